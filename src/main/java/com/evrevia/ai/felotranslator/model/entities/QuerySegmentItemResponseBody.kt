/*
 * Holds a reply with code, message and status around one segment, typed as
 * SegmentListResponse.Data.Segment.
 */
package com.evrevia.ai.felotranslator.model.entities

data class QuerySegmentItemResponseBody(
    val code: String,
    val data: SegmentListResponse.Data.Segment,
    val message: String,
    val status: Int
)
