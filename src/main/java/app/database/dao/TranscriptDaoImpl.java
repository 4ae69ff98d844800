/*
 * Implements the transcript and segment DAO on a Room database, holding one shared insert, update,
 * delete or raw statement per kind of write. Suspend methods take a Continuation and hand a
 * Callable to CoroutinesRoom.execute: writes pass true and wrap their statement in begin/end
 * transaction, reads pass false with a query that the task releases. Paged methods return Room
 * paging sources that run their query later, page by page. updateSegmentFields is the one blocking
 * method and must be called off the main thread.
 */
package app.database.dao;

import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrevia.ai.felotranslator.data.dao.TranscriptDao;
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;
import com.evrevia.ai.felotranslator.model.entities.Transcript;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

/**
 * Writes go through CoroutinesRoom.execute with a Callable in a transaction. Reads go through
 * CoroutinesRoom.execute with a fresh CancellationSignal.
 */
public final class TranscriptDaoImpl implements TranscriptDao {

    /**
     * Every adapter and task reaches the database through this field, so all statements share its
     * connections and transactions.
     */
    public final RoomDatabase database;
    public final TranscriptInsertion transcriptInsertion;
    public final SegmentInsertion segmentInsertion;
    public final SegmentDeletion segmentDeletion;
    public final SegmentUpdate segmentUpdate;
    /**
     * Shared statements are reused across calls, so each use must acquire, bind, execute and
     * release in that order; acquiring again before release makes Room compile a separate
     * statement.
     */
    public final PreparedUpdateStatement transcriptSegmentIdUpdate;
    public final PreparedUpdateStatement updateSegmentByUserId;
    public final PreparedUpdateStatement deleteAllSegments;

    public TranscriptDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.transcriptInsertion = new TranscriptInsertion(database, 1);
        this.segmentInsertion = new SegmentInsertion(database, 1);
        new TranscriptMutation(database, 0);
        this.segmentDeletion = new SegmentDeletion(database, 0);
        new TranscriptMutation(database, 1);
        this.segmentUpdate = new SegmentUpdate(database, 0);
        new PreparedUpdateStatement(database, 1);
        // Type 2 moves transcripts between segmentIds, type 3 clears segments and type 0 updates a
        // segment by its user id.
        this.transcriptSegmentIdUpdate = new PreparedUpdateStatement(database, 2);
        this.deleteAllSegments = new PreparedUpdateStatement(database, 3);
        this.updateSegmentByUserId = new PreparedUpdateStatement(database, 0);
    }

    @Override
    public final Object insertSegment(final SegmentListResponse.Data.Segment segment, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SegmentInsertTask(this, segment), continuation);
    }

    @Override
    public final Object insertSegments(final List list, final Continuation continuation) {
        // Every element of the list goes through the transcript insertion adapter in one
        // transaction, so if any insert throws, none of the list is kept.
        return CoroutinesRoom.execute(this.database, true, () -> inTransaction(() -> this.transcriptInsertion.insert(list)), continuation);
    }

    @Override
    public final Object insertTranscript(final Transcript transcript, final Continuation continuation) {
        // With INSERT OR REPLACE, a transcript that conflicts on a key overwrites the stored one.
        return CoroutinesRoom.execute(this.database, true, () -> inTransaction(() -> this.transcriptInsertion.insert(transcript)), continuation);
    }

    @Override
    public final Object updateTranscriptsSegmentId(final String s, final String s2, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            // s is the old segmentId and s2 the new one.
            final SupportSQLiteStatement statement = this.transcriptSegmentIdUpdate.acquire();
            // Position 1 is the SET value and 2 the WHERE value, so s2 is bound first; renaming A
            // to B moves every transcript of segment A to B.
            statement.bindString(1, s2);
            statement.bindString(2, s);
            try {
                // The statement runs in its own transaction and is released in finally whether or
                // not it throws.
                return inTransaction(statement::executeUpdateDelete);
            } finally {
                this.transcriptSegmentIdUpdate.release(statement);
            }
        }, continuation);
    }

    @Override
    public final Object findTranscript(final String s, final Continuation continuation) {
        // EXISTS with LIMIT 1 stops at the first match and yields one row holding 1 or 0, which
        // TranscriptQueryTask kind 1 turns into a Boolean.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM transcripts WHERE segmentId = ? LIMIT 1)", 1);
        query.bindString(1, s);
        // A fresh CancellationSignal per call lets cancelling the coroutine cancel this read.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new TranscriptQueryTask(this, query, 1), continuation);
    }

    @Override
    public final void updateSegmentFields(final String s, final String s2, final String s3, final String s4, final String s5) {
        // The method blocks, so it throws when called on the main thread unless the database
        // allows main-thread queries.
        this.database.assertNotMainThread();
        final PreparedUpdateStatement updateSegmentByUserId = this.updateSegmentByUserId;
        final SupportSQLiteStatement statement = updateSegmentByUserId.acquire();
        // Bindings follow the SQL: s2 becomes subtitle_segment_id, s3 title, s4 summary, s5 path,
        // and s picks the rows by user_subtitle_segment_id.
        statement.bindString(1, s2);
        statement.bindString(2, s3);
        statement.bindString(3, s4);
        statement.bindString(4, s5);
        statement.bindString(5, s);
        // The outer finally releases the statement even if the transaction throws; the inner one
        // ends the transaction, rolling back unless setTransactionSuccessful ran.
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            }
            finally {
                this.database.endTransaction();
            }
        }
        finally {
            updateSegmentByUserId.release(statement);
        }
    }

    @Override
    public final Object queryTranscripts(final String s, final Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM transcripts WHERE segmentId = ?", 1);
        query.bindString(1, s);
        // Kind 0 maps every row to a Transcript and returns a list, empty when the segment has
        // none.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new TranscriptQueryTask(this, query, 0), continuation);
    }

    @Override
    public final Object updateSegment(final SegmentListResponse.Data.Segment segment, final Continuation continuation) {
        // Update and delete match on subtitle_segment_id, so the segment passed must carry the id
        // of the stored row.
        return CoroutinesRoom.execute(this.database, true, new SegmentUpdateTask(this, segment), continuation);
    }

    @Override
    public final Object deleteSegment(final SegmentListResponse.Data.Segment segment, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SegmentDeleteTask(this, segment), continuation);
    }

    @Override
    public final Object getAllSegments(final Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM segments", 0);
        // No arguments are bound; the task closes the cursor and releases the query after reading.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SegmentListQueryTask(this, query), continuation);
    }

    @Override
    public final TranscriptCursorMapper observeTranscripts(final String s) {
        // Bound here but run later by the returned paging source; naming the transcripts table
        // lets Room invalidate it when that table changes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM transcripts WHERE segmentId = ?", 1);
        query.bindString(1, s);
        return new TranscriptCursorMapper(query, this.database, new String[] { "transcripts" });
    }

    @Override
    public final SegmentCursorMapper getPagedSegments() {
        // Rows come newest first by gmt_generate, ordered by SQLite's comparison of the stored
        // values.
        return new SegmentCursorMapper(RoomSQLiteQuery.acquire("SELECT * FROM segments order by gmt_generate desc", 0), this.database, new String[] { "segments" });
    }

    @Override
    public final Object deleteAll(final Continuation continuation) {
        // Deletes every segments row in one transaction; this statement does not touch the
        // transcripts table.
        return CoroutinesRoom.execute(this.database, true, () -> {
            final SupportSQLiteStatement statement = this.deleteAllSegments.acquire();
            try {
                return inTransaction(statement::executeUpdateDelete);
            } finally {
                this.deleteAllSegments.release(statement);
            }
        }, continuation);
    }

    @Override
    public final Object searchSegments(final String s, final Continuation continuation) {
        // The FTS table is joined back to segments on rowid, so a search returns full segment
        // rows; s goes to MATCH unchanged, so FTS query syntax inside it applies.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT segments.* FROM segments JOIN segmentsFTS ON segments.rowid = segmentsFTS.rowid WHERE segmentsFTS MATCH ?", 1);
        query.bindString(1, s);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SegmentListQueryTask(this, query), continuation);
    }

    /** Runs body inside a transaction of its own, as the insert/update/delete tasks do. */
    private Unit inTransaction(final Runnable body) {
        this.database.beginTransaction();
        try {
            body.run();
            // Reached only if body returned normally; a thrown exception skips it and
            // endTransaction rolls back.
            this.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.endTransaction();
        }
    }
}
