/*
 * Groups every field of a sign-up request, from account credentials to app and device identifiers.
 */
package com.evrevia.ai.felotranslator.model.entities

data class UserSignUpRequestBody(
   val app_id: String,
   val client_type: String,
   val device_id: String,
   val email: String,
   val invitation_code: String,
   val name: String,
   val password: String
)
