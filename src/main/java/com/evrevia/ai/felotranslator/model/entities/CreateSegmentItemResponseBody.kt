/*
 * Wraps a segment creation reply: code, message and status, plus a nested Data carrying channel,
 * upload_url and user_subtitle_segment_id.
 */
package com.evrevia.ai.felotranslator.model.entities

data class CreateSegmentItemResponseBody(
    val code: String,
    val data: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val channel: String,
        val upload_url: String,
        val user_subtitle_segment_id: String
    )
}
