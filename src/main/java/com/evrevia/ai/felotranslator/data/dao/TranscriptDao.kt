/*
 * Room access for segments and their transcripts. Inserts replace on key conflicts, transcripts
 * are looked up and re-keyed by segmentId, and two PagingSource queries feed paged lists that Room
 * invalidates when their tables change.
 */
package com.evrevia.ai.felotranslator.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse
import com.evrevia.ai.felotranslator.model.entities.Transcript
import androidx.paging.PagingSource

@Dao
interface TranscriptDao {
    /**
     * REPLACE deletes any row with the same primary key and then inserts, so saving again
     * overwrites instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTranscript(transcript: Transcript)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSegments(segments: List<Transcript>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSegment(segment: SegmentListResponse.Data.Segment)

    /**
     * EXISTS yields 0 or 1, which maps to Boolean: true when any transcript has this segmentId.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM transcripts WHERE segmentId = :segmentId LIMIT 1)")
    suspend fun findTranscript(segmentId: String): Boolean

    /**
     * Re-keys every transcript of the old segment id; with no match, nothing changes.
     */
    @Query("UPDATE transcripts SET segmentId = :newSegmentId WHERE segmentId = :oldSegmentId")
    suspend fun updateTranscriptsSegmentId(
        oldSegmentId: String,
        newSegmentId: String
    )

    @Update
    suspend fun updateSegment(segment: SegmentListResponse.Data.Segment)

    @Delete
    suspend fun deleteSegment(segment: SegmentListResponse.Data.Segment)

    /**
     * Clears the segments table only; rows in transcripts stay.
     */
    @Query("DELETE FROM segments")
    suspend fun deleteAll()

    /**
     * The query goes straight to FTS MATCH, so SQLite full-text syntax applies; segments joins its
     * FTS table by rowid.
     */
    @Query(
        "SELECT segments.* FROM segments " +
                "JOIN segmentsFTS ON segments.rowid = segmentsFTS.rowid " +
                "WHERE segmentsFTS MATCH :query"
    )
    suspend fun searchSegments(query: String): List<SegmentListResponse.Data.Segment>

    @Query("SELECT * FROM transcripts WHERE segmentId = :segmentId")
    suspend fun queryTranscripts(segmentId: String): List<Transcript>

    @Query("SELECT * FROM segments")
    suspend fun getAllSegments(): List<SegmentListResponse.Data.Segment>

    /**
     * Newest first by gmt_generate.
     */
    @Query("SELECT * FROM segments order by gmt_generate desc")
    fun getPagedSegments(): PagingSource<Int, SegmentListResponse.Data.Segment>

    /**
     * Same rows as queryTranscripts, but paged and re-queried when transcripts change.
     */
    @Query("SELECT * FROM transcripts WHERE segmentId = :segmentId")
    fun observeTranscripts(segmentId: String): PagingSource<Int, Transcript>

    /**
     * If no row has userSubtitleSegmentId, nothing changes and no error is raised.
     */
    @Query("UPDATE segments SET subtitle_segment_id = :subtitleSegmentId , title = :title , summary = :summary , path = :path WHERE user_subtitle_segment_id = :userSubtitleSegmentId")
    fun updateSegmentFields(
        userSubtitleSegmentId: String,
        subtitleSegmentId: String,
        title: String,
        summary: String,
        path: String,
    )
}
