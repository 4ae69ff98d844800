/*
 * Read-only record pairing an original text and language with a target text and language, plus
 * ids, two Ints and three gmt strings.
 */
package com.evrevia.ai.felotranslator.model.entities

data class JsonTranscript(
    val id: Int,
    val app_id: String,
    val original_text: String,
    val original_lang: String,
    val target_text: String,
    val target_lang: String,
    val correct: Int,
    val manual_correct: Int,
    val gmt_gen: String,
    val gmt_create: String,
    val gmt_modified: String
)
