/*
 * Models a response whose nested data pairs an auth token with an id string.
 */
package com.evrevia.ai.felotranslator.model.entities

data class PhoneLoginAuthTokenResponse(
    val code: String,
    val `data`: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val auth_token: String,
        val id: String
    )
}
