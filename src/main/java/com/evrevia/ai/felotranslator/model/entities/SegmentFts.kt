package com.evrevia.ai.felotranslator.model.entities

import androidx.room.Entity
import androidx.room.Fts4

/**
 * The full-text index "segmentsFTS" over the titles and summaries of "segments", which
 * TranscriptDao.searchSegments matches against.
 */
@Fts4(contentEntity = SegmentListResponse.Data.Segment::class)
@Entity(tableName = "segmentsFTS")
data class SegmentFts(
    val title: String,
    val summary: String
)
