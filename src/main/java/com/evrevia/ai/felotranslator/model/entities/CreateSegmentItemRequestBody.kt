/*
 * Holds a segment's title, summary and a Long gmt_generate value.
 */
package com.evrevia.ai.felotranslator.model.entities

data class CreateSegmentItemRequestBody(
    val gmt_generate: Long,
    val summary: String,
    val title: String
)
