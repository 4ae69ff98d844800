/*
 * Room calls createOpenDelegate when it opens the database: a new file gets createAllTables, an
 * upgrade runs migrations and then onPostMigrate, and onOpen hooks the connection to the
 * invalidation tracker. One TranscriptDaoImpl runs the queries, and the tracker notifies observers
 * when any of the three tables changes.
 */
package com.evrevia.ai.felotranslator.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.database.dao.TranscriptDaoImpl
import com.evrevia.ai.felotranslator.data.dao.TranscriptDao

/**
 * What room-compiler would generate for AppDatabase (no annotation processing runs in this build):
 * the schema of Transcript ("transcripts"), Segment ("segments") and the FTS index "segmentsFTS"
 * over the segments' title and summary, kept in step by triggers, so its rowids match segments'.
 * Room.databaseBuilder finds this class by name.
 */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Built on the first call and then reused; Kotlin's default lazy is synchronized, so all
     * threads share one instance.
     */
    private val dao: TranscriptDao by lazy { TranscriptDaoImpl(this) }

    override fun transcriptDao(): TranscriptDao = dao

    /**
     * Version 3; on open, Room compares this identity hash with the one stored in the database.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        object : RoomOpenDelegate(3, "translator-v3", "translator-v3") {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `transcripts` (`id` TEXT NOT NULL, `transcriptText` TEXT, `translatedText` TEXT, `isLeft` INTEGER NOT NULL, `isRetrying` INTEGER NOT NULL, `isTranslatedCompleted` INTEGER NOT NULL, `sourceLanguage` TEXT, `targetLanguage` TEXT, `segmentId` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `segments` (`channel` TEXT NOT NULL, `gmt_generate` TEXT NOT NULL, `path` TEXT NOT NULL, `status` TEXT NOT NULL, `subtitle_segment_id` TEXT NOT NULL, `summary` TEXT NOT NULL, `title` TEXT NOT NULL, `uid` TEXT NOT NULL, `user_subtitle_segment_id` TEXT NOT NULL, PRIMARY KEY(`subtitle_segment_id`))")
                // This is an external content index: it holds only terms and reads title and
                // summary from segments by rowid, so the triggers must keep the two in step.
                connection.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `segmentsFTS` USING FTS4(`title` TEXT NOT NULL, `summary` TEXT NOT NULL, content=`segments`)")
                for (trigger in FTS_TRIGGERS) connection.execSQL(trigger)
            }

            // Dropping segments also drops its four triggers, because SQLite removes a table's
            // triggers along with the table.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `segmentsFTS`")
                connection.execSQL("DROP TABLE IF EXISTS `segments`")
                connection.execSQL("DROP TABLE IF EXISTS `transcripts`")
            }

            override fun onCreate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
            override fun onPreMigrate(connection: SQLiteConnection) {}
            // A migration that rebuilds segments loses its triggers, so they are created again
            // here; IF NOT EXISTS makes this harmless when they survived.
            override fun onPostMigrate(connection: SQLiteConnection) {
                for (trigger in FTS_TRIGGERS) connection.execSQL(trigger)
            }
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }

    /**
     * segments is the content table of segmentsFTS, so a write to segments also notifies observers
     * of the index.
     */
    override fun createInvalidationTracker() =
        InvalidationTracker(this, mapOf("segmentsFTS" to "segments"), emptyMap(), "transcripts", "segments", "segmentsFTS")

    override fun clearAllTables() = performClear(false, "transcripts", "segments", "segmentsFTS")

    private companion object {
        // The BEFORE triggers drop the old rowid while segments still holds the old text, which
        // FTS4 needs in order to find the terms to remove. The AFTER triggers then add the new
        // text. For example, updating the title of rowid 5 deletes docid 5 and then inserts docid
        // 5 again with the new title.
        val FTS_TRIGGERS = listOf(
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_segmentsFTS_BEFORE_UPDATE BEFORE UPDATE ON `segments` BEGIN DELETE FROM `segmentsFTS` WHERE `docid`=OLD.`rowid`; END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_segmentsFTS_BEFORE_DELETE BEFORE DELETE ON `segments` BEGIN DELETE FROM `segmentsFTS` WHERE `docid`=OLD.`rowid`; END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_segmentsFTS_AFTER_UPDATE AFTER UPDATE ON `segments` BEGIN INSERT INTO `segmentsFTS`(`docid`, `title`, `summary`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`summary`); END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_segmentsFTS_AFTER_INSERT AFTER INSERT ON `segments` BEGIN INSERT INTO `segmentsFTS`(`docid`, `title`, `summary`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`summary`); END",
        )
    }
}
