/*
 * Models a response of code, message and numeric status around one non-null Data holding five
 * strings.
 */
package com.evrevia.ai.felotranslator.model.entities

data class AuthorizationResponse(
    val code: String,
    val data: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val client_id: String,
        val location: String,
        val oauth_app_id: String,
        val provider: String,
        val state: String
    )
}
