/*
 * Value holder whose code, message and status wrap a nested Data holding one flag and two strings.
 */
package com.evrevia.ai.felotranslator.model.entities

data class EscapeMethodResponse(
    val code: String,
    val data: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val check_escape: Boolean,
        val escape_method: String,
        val word_method: String
    )
}
