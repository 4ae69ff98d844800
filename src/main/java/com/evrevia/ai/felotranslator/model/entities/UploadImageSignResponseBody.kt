/*
 * Signing reply with code, message and status, plus nested data holding one url.
 */
package com.evrevia.ai.felotranslator.model.entities

data class UploadImageSignResponseBody(
    val code: String,
    val data: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val url: String
    )
}
