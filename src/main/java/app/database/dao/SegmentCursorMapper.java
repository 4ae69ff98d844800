package app.database.dao;

import android.database.Cursor;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import java.util.ArrayList;

import room.PooledQuery;
import room.RoomDatabaseImplBase;

import app.util.ContextSwitcher;

/**
 * Paging source for segments. Rows are mapped exactly as in SegmentListQueryTask, so change both
 * together.
 */
public final class SegmentCursorMapper extends paging.QueryPagingSource {
    public SegmentCursorMapper(PooledQuery query, RoomDatabaseImplBase roomDatabaseImplBase, String[] tables) {
        super(query, roomDatabaseImplBase, tables);
    }

    @Override // paging.QueryPagingSource
    public final ArrayList convertRows(Cursor cursor) {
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
            // Argument order is alphabetical by column name. Swapping two strings would put fields
            // in the wrong slot without any error.
            arrayList.add(new SegmentListResponse.Data.Segment(cursor.getString(channelColumn), cursor.getString(gmtGenerateColumn), cursor.getString(pathColumn), cursor.getString(statusColumn), cursor.getString(subtitleSegmentIdColumn), cursor.getString(summaryColumn), cursor.getString(titleColumn), cursor.getString(uidColumn), cursor.getString(userSubtitleSegmentIdColumn)));
        }
        return arrayList;
    }
}
