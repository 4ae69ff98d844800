/*
 * Turns each page of segments rows into segment objects for Room's limit/offset paging. The base
 * class runs the query with a LIMIT and OFFSET for each page it loads and hands the resulting
 * cursor to convertRows. convertRows reads nine text columns by name and builds one segment per
 * row.
 */
package app.database.dao;

import android.database.Cursor;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;

public final class SegmentCursorMapper extends LimitOffsetPagingSource {
    public SegmentCursorMapper(RoomSQLiteQuery query, RoomDatabase roomDatabaseImplBase, String[] tables) {
        super(query, roomDatabaseImplBase, tables);
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final ArrayList convertRows(Cursor cursor) {
        // Column indexes are looked up by name once per page, so the SELECT's column order does
        // not matter, but a missing column throws IllegalArgumentException before any row is read.
        int channelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
        int gmtGenerateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gmt_generate");
        int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "path");
        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int subtitleSegmentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle_segment_id");
        int summaryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
        int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        int userSubtitleSegmentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_subtitle_segment_id");
        // Presized to the cursor's row count; an empty page gives an empty list.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Constructor arguments follow the alphabetical column order of the index lookups
            // above, so the two lists must stay in step.
            arrayList.add(new SegmentListResponse.Data.Segment(cursor.getString(channelColumn), cursor.getString(gmtGenerateColumn), cursor.getString(pathColumn), cursor.getString(statusColumn), cursor.getString(subtitleSegmentIdColumn), cursor.getString(summaryColumn), cursor.getString(titleColumn), cursor.getString(uidColumn), cursor.getString(userSubtitleSegmentIdColumn)));
        }
        return arrayList;
    }
}
