/*
 * Wraps a single token string in a code, message and status envelope.
 */
package com.evrevia.ai.felotranslator.model.entities

data class TokenResponseData(
    val code: String,
    val `data`: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val token: String
    )
}
