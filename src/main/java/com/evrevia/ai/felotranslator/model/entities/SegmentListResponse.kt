/*
 * Models a paged list reply, in which a code, message and status wrap one page of segment records,
 * each of which is also a Room entity.
 */
package com.evrevia.ai.felotranslator.model.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

data class SegmentListResponse(
    val code: String,
    val `data`: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val current: Int,
        val has_next: Boolean,
        val pages: Int,
        val records: List<Segment>,
        val size: Int,
        val total: Int
    ) {
        /**
         * Rows are stored in the segments table keyed by subtitle_segment_id, so records sharing
         * that id share one key, and the var fields can be reassigned after creation.
         */
        @Entity(tableName = "segments")
        data class Segment(
            var channel: String,
            val gmt_generate: String,
            var path: String,
            var status: String,
            @PrimaryKey var subtitle_segment_id: String,
            val summary: String,
            val title: String,
            val uid: String,
            var user_subtitle_segment_id: String
        )
    }
}
