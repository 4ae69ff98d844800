package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import room.RoomDatabaseImplBase;

public final class SegmentDeletion extends room.EntityAdapter {

    public SegmentDeletion(RoomDatabaseImplBase roomDatabaseImplBase, int i) {
        super(roomDatabaseImplBase, i);
    }

    @Override
    public final String f() {
        // Only subtitle_segment_id identifies the row. Other segment fields are ignored.
        return "DELETE FROM `segments` WHERE `subtitle_segment_id` = ?";
    }

    public final void bind(
            SupportSQLiteStatement statement,
            Object obj) {
        statement.bindString(1, ((SegmentListResponse.Data.Segment) obj).getSubtitle_segment_id());
    }
}
