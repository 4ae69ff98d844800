/*
 * Runs a prepared SELECT on the segments table and returns every matching row as a list of segment
 * objects. The DAO builds and binds the query, then passes this Callable to
 * CoroutinesRoom.execute; both the full listing and the full-text search use it. Once called, the
 * task owns the query and releases it, so each instance is meant for one call.
 */
package app.database.dao;

import android.database.Cursor;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class SegmentListQueryTask implements Callable {
    public final TranscriptDaoImpl dao;
    public final RoomSQLiteQuery query;
 
    public SegmentListQueryTask(TranscriptDaoImpl transcriptDaoImpl, RoomSQLiteQuery query) {
        this.dao = transcriptDaoImpl;
        this.query = query;
    }
 
    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabaseImplBase = this.dao.database;
        RoomSQLiteQuery query = this.query;
        // false skips Room's in-memory cursor copy, and the null signal means no cancellation
        // reaches the read itself.
        Cursor cursor = DBUtil.query(roomDatabaseImplBase, query, false, null);
        try {
            // Indexes come from column names, so a query selecting segments.* works whatever its
            // column order; a missing column throws before any row is read.
            int channelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
            int gmtGenerateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gmt_generate");
            int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int subtitleSegmentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle_segment_id");
            int summaryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int userSubtitleSegmentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_subtitle_segment_id");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new SegmentListResponse.Data.Segment(cursor.getString(channelColumn), cursor.getString(gmtGenerateColumn), cursor.getString(pathColumn), cursor.getString(statusColumn), cursor.getString(subtitleSegmentIdColumn), cursor.getString(summaryColumn), cursor.getString(titleColumn), cursor.getString(uidColumn), cursor.getString(userSubtitleSegmentIdColumn)));
            }
            // An empty result gives an empty list, never null.
            return arrayList;
        } finally {
            // Closing and releasing in finally runs on success and on error; release returns the
            // RoomSQLiteQuery to Room's pool, so it must not be used after this.
            cursor.close();
            query.release();
        }
    }
}
