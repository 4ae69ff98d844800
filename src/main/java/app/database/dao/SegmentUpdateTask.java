/*
 * Updates one stored segment inside a transaction, as a Callable the DAO hands to
 * CoroutinesRoom.execute. It acquires the DAO's shared SegmentUpdate statement, binds all fields
 * plus the key, runs it, releases the statement and commits, returning Unit.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public final class SegmentUpdateTask implements Callable {
    public final TranscriptDaoImpl dao;
    public final SegmentListResponse.Data.Segment segment;
 
    public SegmentUpdateTask(TranscriptDaoImpl transcriptDaoImpl, SegmentListResponse.Data.Segment segment) {
        this.dao = transcriptDaoImpl;
        this.segment = segment;
    }
 
    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabaseImplBase = this.dao.database;
        roomDatabaseImplBase.beginTransaction();
        try {
            SegmentUpdate segmentUpdate = this.dao.segmentUpdate;
            SupportSQLiteStatement statement = segmentUpdate.acquire();
            try {
                segmentUpdate.bind(statement, this.segment);
                // The affected-row count is discarded, so zero matching rows is not reported to
                // the caller.
                statement.executeUpdateDelete();
            } finally {
                segmentUpdate.release(statement);
            }
            roomDatabaseImplBase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; an exception from bind
            // or execute rolls back.
            roomDatabaseImplBase.endTransaction();
        }
    }
}
