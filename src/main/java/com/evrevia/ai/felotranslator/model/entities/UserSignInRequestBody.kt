/*
 * Bundles credentials with device, client, app and invitation fields, all as non-null strings.
 */
package com.evrevia.ai.felotranslator.model.entities

data class UserSignInRequestBody(
    val app_id: String,
    val client_type: String,
    val device_id: String, //device ID
    val email: String,
    val invitation_code: String,
    val password: String
)
