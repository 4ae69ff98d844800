package app.database.dao;

import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.measurement.internal.u2_2;
import com.evrevia.ai.felotranslator.data.dao.TranscriptDao;
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;
import com.evrevia.ai.felotranslator.model.entities.Transcript;

import coroutines.ContinuationImpl;

import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import queries.QueryFactory;

import room.PooledQuery;
import room.RoomDatabaseImplBase;

import app.sync.SegmentSyncContinuationG;

import util.ToolbarMenuProvider;

/**
 * Writes go through ToolbarMenuProvider.execute with a Callable. Reads go through
 * ToolbarMenuProvider.query with a fresh CancellationSignal.
 */
public final class TranscriptDaoImpl implements TranscriptDao {

    public final RoomDatabaseImplBase database;
    public final TranscriptInsertion transcriptInsertion;
    public final SegmentInsertion segmentInsertion;
    public final SegmentDeletion segmentDeletion;
    public final SegmentUpdate segmentUpdate;
    public final PreparedUpdateStatement transcriptSegmentIdUpdate;
    public final PreparedUpdateStatement updateSegmentByUserId;

    public TranscriptDaoImpl(final RoomDatabaseImplBase database) {
        super();
        this.database = database;
        this.transcriptInsertion = new TranscriptInsertion(database, 1);
        this.segmentInsertion = new SegmentInsertion(database, 1);
        new TranscriptMutation(database, 0);
        this.segmentDeletion = new SegmentDeletion(database, 0);
        new TranscriptMutation(database, 1);
        this.segmentUpdate = new SegmentUpdate(database, 0);
        new PreparedUpdateStatement(database, 1);
        // Type 2 moves transcripts from one segmentId to another. Type 0 updates a segment matched
        // by user_subtitle_segment_id.
        this.transcriptSegmentIdUpdate = new PreparedUpdateStatement(database, 2);
        new PreparedUpdateStatement(database, 3);
        this.updateSegmentByUserId = new PreparedUpdateStatement(database, 0);
    }

    @Override
    public final Object insertSegment(final SegmentListResponse.Data.Segment segment, final Continuation continuation) {
        return ToolbarMenuProvider.execute(this.database, new SegmentInsertTask(this, segment), continuation);
    }

    @Override
    public final Object insertSegments(final List list, final Continuation continuation) {
        return ToolbarMenuProvider.execute(this.database, new androidx.camera.core.impl.utils.executor.b_2(this, 6, list), continuation);
    }

    @Override
    public final Object insertTranscript(final Transcript transcript, final Continuation continuation) {
        return ToolbarMenuProvider.execute(this.database, new androidx.camera.core.impl.utils.executor.b_2(this, 5, transcript), continuation);
    }

    @Override
    public final Object updateTranscriptsSegmentId(final String s, final String s2, final Continuation continuation) {
        return ToolbarMenuProvider.execute(this.database, new u2_2(this, s2, s), continuation);
    }

    @Override
    public final Object findTranscript(final String s, final Continuation continuation) {
        TreeMap queryPool = PooledQuery.queryPool;
        // The first argument to acquire equals the number of ? placeholders, here 1. The query
        // returns one row, 0 or 1, which kind 1 turns into a Boolean.
        final PooledQuery query = QueryFactory.acquire(1, "SELECT EXISTS(SELECT 1 FROM transcripts WHERE segmentId = ? LIMIT 1)");
        query.bindString(1, s);
        return ToolbarMenuProvider.query(this.database, new CancellationSignal(), new TranscriptQueryTask(this, query, 1), continuation);
    }

    @Override
    public final void updateSegmentFields(final String s, final String s2, final String s3, final String s4, final String s5) {
        // Runs synchronously, unlike the other writes, so it must be called off the main thread.
        this.database.assertNotMainThread();
        final PreparedUpdateStatement updateSegmentByUserId = this.updateSegmentByUserId;
        final SupportSQLiteStatement statement = updateSegmentByUserId.c();
        // s2 to s5 become subtitle_segment_id, title, summary and path. s is the
        // user_subtitle_segment_id that selects the row.
        statement.bindString(1, s2);
        statement.bindString(2, s3);
        statement.bindString(3, s4);
        statement.bindString(4, s5);
        statement.bindString(5, s);
        try {
            this.database.beginTransaction();
            try {
                statement.s();
                // Marked successful only after execution. A throw ends the transaction with the
                // update rolled back.
                this.database.setTransactionSuccessful();
            }
            finally {
                this.database.endTransaction();
            }
        }
        finally {
            // Runs whether execution or the transaction throws.
            updateSegmentByUserId.o(statement);
        }
    }

    @Override
    public final Object queryTranscripts(final String s, final ContinuationImpl continuation) {
        TreeMap queryPool = PooledQuery.queryPool;
        // Same SQL as observeTranscripts. This one returns a single list; observeTranscripts
        // returns a paging source.
        final PooledQuery query = QueryFactory.acquire(1, "SELECT * FROM transcripts WHERE segmentId = ?");
        query.bindString(1, s);
        return ToolbarMenuProvider.query(this.database, new CancellationSignal(), new TranscriptQueryTask(this, query, 0), continuation);
    }

    @Override
    public final Object updateSegment(final SegmentListResponse.Data.Segment segment, final SegmentSyncContinuationG segmentSyncContinuationG) {
        return ToolbarMenuProvider.execute(this.database, new SegmentUpdateTask(this, segment), segmentSyncContinuationG);
    }

    @Override
    public final Object deleteSegment(final SegmentListResponse.Data.Segment segment, final Continuation continuation) {
        return ToolbarMenuProvider.execute(this.database, new SegmentDeleteTask(this, segment), continuation);
    }

    @Override
    public final Object getAllSegments(final Continuation continuation) {
        TreeMap queryPool = PooledQuery.queryPool;
        // There are no placeholders, so 0 parameters are declared.
        final PooledQuery query = QueryFactory.acquire(0, "SELECT * FROM segments");
        return ToolbarMenuProvider.query(this.database, new CancellationSignal(), new SegmentListQueryTask(this, query), continuation);
    }

    @Override
    public final TranscriptCursorMapper observeTranscripts(final String s) {
        TreeMap queryPool = PooledQuery.queryPool;
        final PooledQuery query = QueryFactory.acquire(1, "SELECT * FROM transcripts WHERE segmentId = ?");
        query.bindString(1, s);
        return new TranscriptCursorMapper(query, this.database, new String[] { "transcripts" });
    }

    @Override
    public final SegmentCursorMapper getPagedSegments() {
        TreeMap queryPool = PooledQuery.queryPool;
        // Newest first by gmt_generate. The table list names "segments", the only table read.
        return new SegmentCursorMapper(QueryFactory.acquire(0, "SELECT * FROM segments order by gmt_generate desc"), this.database, new String[] { "segments" });
    }
}
