/*
 * Models the JSON reply to a third-party sign-in: a status envelope whose Data payload pairs the
 * issued session token with the signed-in user's profile, which AccountApiService.googleSignIn
 * hands back inside a Retrofit Response.
 */
package com.evrevia.ai.felotranslator.model.entities

data class UserThirdPartySignInResponseBody(
    val code: String,
    val data: Data,
    val message: String,
    val status: Int,
) {
    data class Data(
        val token: Token,
        val user: User
    ) {
        data class Token(
            val token_name: String,
            val token_timeout: Int,
            val token_value: String
        )
        data class User(
            val email: String,
            val email_verified: Boolean,
            val is_new: Boolean,
            val name: String,
            val picture: String,
            val redirect_uri: String,
            val uid: String
        )
    }
}
