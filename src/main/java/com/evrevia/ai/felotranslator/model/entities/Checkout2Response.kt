/*
 * Wraps a checkout id and a token in a code, message and status response.
 */
package com.evrevia.ai.felotranslator.model.entities

data class Checkout2Response(
    val code: String,
    val data: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val checkout_id: String,
        val token_third: String
    )
}
