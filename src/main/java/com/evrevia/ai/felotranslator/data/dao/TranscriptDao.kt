package com.evrevia.ai.felotranslator.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse
import com.evrevia.ai.felotranslator.model.entities.Transcript
import datasource.ObservableResult
import datasource.PagedResult

@Dao
interface TranscriptDao {
    /**
     * REPLACE deletes and reinserts any row whose primary key already exists, so its rowid can
     * change.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTranscript(transcript: Transcript)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSegments(segments: List<SegmentListResponse.Data.Segment>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSegment(segment: SegmentListResponse.Data.Segment)

    @Query("SELECT * FROM transcripts WHERE transcript_id = :transcriptId")
    suspend fun findTranscript(transcriptId: String): Transcript?

    @Query("SELECT * FROM segments WHERE transcript_id = :transcriptId AND segment_id = :segmentId")
    suspend fun findSegment(
        transcriptId: String,
        segmentId: String
    ): SegmentListResponse.Data.Segment?

    @Update
    suspend fun updateSegment(segment: SegmentListResponse.Data.Segment)

    @Delete
    suspend fun deleteSegment(segment: SegmentListResponse.Data.Segment)

    /**
     * Removes segments of every transcript, while rows in transcripts are kept.
     */
    @Query("DELETE FROM segments")
    suspend fun deleteAll()

    /**
     * The join works only while segmentsFTS rowids match segments rowids. The query must use FTS
     * MATCH syntax, not LIKE patterns.
     */
    @Query(
        "SELECT segments.* FROM segments " +
                "JOIN segmentsFTS ON segments.rowid = segmentsFTS.rowid " +
                "WHERE segmentsFTS MATCH :query"
    )
    suspend fun queryTranscripts(query: String): List<SegmentListResponse.Data.Segment>

    /**
     * Sorted by start_time so each page follows time order within one transcript.
     */
    @Query("SELECT segments.* FROM segments WHERE transcript_id = :transcriptId ORDER BY start_time ASC")
    fun getPagedSegments(transcriptId: String): PagedResult

    /**
     * Reads only five columns, so consumers must not expect other transcript fields.
     */
    @Query("SELECT transcript_id, profile_url, avatar_url, nickname, updated_at FROM transcripts ORDER BY updated_at DESC")
    fun observeTranscripts(): ObservableResult

    /**
     * If no row has transcriptId, nothing changes and no error is raised.
     */
    @Query("UPDATE transcripts SET nickname = :nickname, avatar_url = :avatarUrl, profile_url = :profileUrl, created_at = :createdAt WHERE transcript_id = :transcriptId")
    fun updateTranscriptFields(
        transcriptId: String,
        nickname: String,
        avatarUrl: String,
        profileUrl: String,
        createdAt: String,
    )
}
