package app.database.dao;

import android.database.Cursor;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import room.PooledQuery;
import room.RoomDatabaseImplBase;

import app.tasks.ViewScopes;

import app.util.ContextSwitcher;

/**
 * Loads every segment row into one list in a single call.
 */
public final class SegmentListQueryTask implements Callable {
    public final TranscriptDaoImpl dao;
    public final PooledQuery query;
 
    public SegmentListQueryTask(TranscriptDaoImpl transcriptDaoImpl, PooledQuery query) {
        this.dao = transcriptDaoImpl;
        this.query = query;
    }
 
    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabaseImplBase roomDatabaseImplBase = this.dao.database;
        PooledQuery query = this.query;
        Cursor cursor = ViewScopes.query(roomDatabaseImplBase, query);
        try {
            // Indexes are found by name, so the column order in the table does not matter.
            int channelColumn = ContextSwitcher.columnIndex(cursor, "channel");
            int gmtGenerateColumn = ContextSwitcher.columnIndex(cursor, "gmt_generate");
            int pathColumn = ContextSwitcher.columnIndex(cursor, "path");
            int statusColumn = ContextSwitcher.columnIndex(cursor, "status");
            int subtitleSegmentIdColumn = ContextSwitcher.columnIndex(cursor, "subtitle_segment_id");
            int summaryColumn = ContextSwitcher.columnIndex(cursor, "summary");
            int titleColumn = ContextSwitcher.columnIndex(cursor, "title");
            int uidColumn = ContextSwitcher.columnIndex(cursor, "uid");
            int userSubtitleSegmentIdColumn = ContextSwitcher.columnIndex(cursor, "user_subtitle_segment_id");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments go in alphabetical column order, matching SegmentInsertion. Every
                // column is read with getString and no isNull check.
                arrayList.add(new SegmentListResponse.Data.Segment(cursor.getString(channelColumn), cursor.getString(gmtGenerateColumn), cursor.getString(pathColumn), cursor.getString(statusColumn), cursor.getString(subtitleSegmentIdColumn), cursor.getString(summaryColumn), cursor.getString(titleColumn), cursor.getString(uidColumn), cursor.getString(userSubtitleSegmentIdColumn)));
            }
            return arrayList;
        } finally {
            // Runs even if mapping throws. The cursor is closed and the pooled query released each
            // time.
            cursor.close();
            query.release();
        }
    }
}
