/*
 * Models a config response whose Data may be null and otherwise holds a public key.
 */
package com.evrevia.ai.felotranslator.model.entities

data class CheckoutConfigResponse(
    val code: String,
    val data: Data?,
    val message: String,
    val status: Int
) {
    data class Data(
        val public_key: String
    )
}
