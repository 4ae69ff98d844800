/*
 * Deletes one segment row, matched by its subtitle_segment_id, inside a database transaction, as a
 * Callable the DAO hands to CoroutinesRoom.execute. It borrows the DAO's shared SegmentDeletion
 * statement, binds the segment, executes and releases the statement, then commits and returns
 * Unit.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public final class SegmentDeleteTask implements Callable {
    public final TranscriptDaoImpl dao;
    public final SegmentListResponse.Data.Segment segment;
 
    public SegmentDeleteTask(TranscriptDaoImpl transcriptDaoImpl, SegmentListResponse.Data.Segment segment) {
        this.dao = transcriptDaoImpl;
        this.segment = segment;
    }
 
    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabaseImplBase = this.dao.database;
        roomDatabaseImplBase.beginTransaction();
        try {
            SegmentDeletion segmentDeletion = this.dao.segmentDeletion;
            SupportSQLiteStatement statement = segmentDeletion.acquire();
            try {
                segmentDeletion.bind(statement, this.segment);
                statement.executeUpdateDelete();
            } finally {
                // Releasing in finally hands the shared statement back even when execution throws,
                // so the next delete can reuse it.
                segmentDeletion.release(statement);
            }
            roomDatabaseImplBase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls the delete back,
            // leaving the table unchanged.
            roomDatabaseImplBase.endTransaction();
        }
    }
}
