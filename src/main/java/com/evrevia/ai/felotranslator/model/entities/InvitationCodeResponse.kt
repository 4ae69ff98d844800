/*
 * Wraps an invitation code and its domain, alongside the response's code, message and status.
 */
package com.evrevia.ai.felotranslator.model.entities

data class  InvitationCodeResponse (
    val code: String,
    val data: Data,
    val message: String,
    val status: Int
){
    data class Data(
        val code: String,
        val domain: String
    )
}
