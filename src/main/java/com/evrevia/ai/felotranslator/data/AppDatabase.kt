package com.evrevia.ai.felotranslator.data

import androidx.room.Database
import com.evrevia.ai.felotranslator.data.dao.TranscriptDao
import com.evrevia.ai.felotranslator.model.entities.SegmentFts
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse
import com.evrevia.ai.felotranslator.model.entities.Transcript
import androidx.room.RoomDatabase

/**
 * Bump version whenever an entity's schema changes, because Room checks it against the stored
 * database.
 */
@Database(
    entities = [Transcript::class, SegmentListResponse.Data.Segment::class, SegmentFts::class],
    version = 3
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun transcriptDao(): TranscriptDao
}
