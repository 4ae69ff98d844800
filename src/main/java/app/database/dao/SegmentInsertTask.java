/*
 * Inserts or replaces one segment row inside a database transaction, as a Callable the DAO passes
 * to CoroutinesRoom.execute. It acquires the DAO's shared SegmentInsertion statement, binds the
 * nine fields, executes and releases the statement, then marks the transaction successful and
 * returns Unit.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public final class SegmentInsertTask implements Callable {
    public final TranscriptDaoImpl dao;
    public final SegmentListResponse.Data.Segment segment;
 
    public SegmentInsertTask(TranscriptDaoImpl transcriptDaoImpl, SegmentListResponse.Data.Segment segment) {
        this.dao = transcriptDaoImpl;
        this.segment = segment;
    }
 
    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabaseImplBase = this.dao.database;
        roomDatabaseImplBase.beginTransaction();
        try {
            SegmentInsertion segmentInsertion = this.dao.segmentInsertion;
            SupportSQLiteStatement statement = segmentInsertion.acquire();
            try {
                segmentInsertion.bind(statement, this.segment);
                // Because the SQL is INSERT OR REPLACE, a row that conflicts on a unique key is
                // replaced rather than raising an error.
                statement.executeInsert();
            } finally {
                segmentInsertion.release(statement);
            }
            // Reached only when the insert did not throw; otherwise endTransaction below rolls
            // back.
            roomDatabaseImplBase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabaseImplBase.endTransaction();
        }
    }
}
