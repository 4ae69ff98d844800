/*
 * Room adapter that deletes a segment by its subtitle_segment_id; the int constructor argument is
 * not used.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class SegmentDeletion extends EntityDeletionOrUpdateAdapter {

    public SegmentDeletion(RoomDatabase roomDatabaseImplBase, int i) {
        super(roomDatabaseImplBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `segments` WHERE `subtitle_segment_id` = ?";
    }

    public final void bind(
            SupportSQLiteStatement statement,
            Object obj) {
        // The only placeholder is the WHERE key; an object that is not a segment fails the cast
        // with ClassCastException.
        statement.bindString(1, ((SegmentListResponse.Data.Segment) obj).getSubtitle_segment_id());
    }
}
