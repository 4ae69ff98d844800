/*
 * Room update adapter that rewrites all nine columns of the segment row whose subtitle_segment_id
 * matches the given segment. SegmentUpdateTask acquires its statement, calls bind and runs
 * executeUpdateDelete inside a transaction; the int constructor argument is not used.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class SegmentUpdate extends EntityDeletionOrUpdateAdapter {

    public SegmentUpdate(RoomDatabase roomDatabaseImplBase, int i) {
        super(roomDatabaseImplBase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its change, instead
        // of replacing other rows.
        return "UPDATE OR ABORT `segments` SET `channel` = ?,`gmt_generate` = ?,`path` = ?,`status` = ?,`subtitle_segment_id` = ?,`summary` = ?,`title` = ?,`uid` = ?,`user_subtitle_segment_id` = ? WHERE `subtitle_segment_id` = ?";
    }

    public final void bind(
            SupportSQLiteStatement statement,
            Object obj) {
        SegmentListResponse.Data.Segment segment = (SegmentListResponse.Data.Segment) obj;
        statement.bindString(1, segment.getChannel());
        statement.bindString(2, segment.getGmt_generate());
        statement.bindString(3, segment.getPath());
        statement.bindString(4, segment.getStatus());
        statement.bindString(5, segment.getSubtitle_segment_id());
        statement.bindString(6, segment.getSummary());
        statement.bindString(7, segment.getTitle());
        statement.bindString(8, segment.getUid());
        statement.bindString(9, segment.getUser_subtitle_segment_id());
        // The tenth placeholder is the WHERE key and repeats the value of position 5, so this
        // update cannot change subtitle_segment_id; a segment with no stored row updates nothing.
        statement.bindString(10, segment.getSubtitle_segment_id());
    }
}
