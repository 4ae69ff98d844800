/*
 * Pairs a token string and a source string with a nested user record in which only the avatar may
 * be null.
 */
package com.evrevia.ai.felotranslator.model.entities

data class UserInfo(
    val token: String,
    val user: User,
    val from: String
) {
    data class User(
        val uid: String,
        val name: String,
        val email: String,
        val email_verified: Boolean,
        val avatar: String?
    )
}
