/*
 * Room insertion adapter that writes a whole segment into the segments table, replacing any
 * conflicting row. SegmentInsertTask acquires its statement, calls bind and runs executeInsert
 * inside a transaction; the int constructor argument is not used.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds a segment to the nine-column insert. Parameters follow the alphabetical column list in
 * createQuery().
 */
public final class SegmentInsertion extends EntityInsertionAdapter {

    public SegmentInsertion(RoomDatabase roomDatabaseImplBase, int i) {
        super(roomDatabaseImplBase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a repeated insert of the same key overwrite the stored row, so storing
        // a refreshed segment needs no separate update.
        return "INSERT OR REPLACE INTO `segments` (`channel`,`gmt_generate`,`path`,`status`,`subtitle_segment_id`,`summary`,`title`,`uid`,`user_subtitle_segment_id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public final void bind(
            SupportSQLiteStatement statement,
            Object obj) {
        SegmentListResponse.Data.Segment segment = (SegmentListResponse.Data.Segment) obj;
        // Positions are 1-based: position 1 is channel and position 9 is user_subtitle_segment_id,
        // every field bound as text.
        statement.bindString(1, segment.getChannel());
        statement.bindString(2, segment.getGmt_generate());
        statement.bindString(3, segment.getPath());
        statement.bindString(4, segment.getStatus());
        statement.bindString(5, segment.getSubtitle_segment_id());
        statement.bindString(6, segment.getSummary());
        statement.bindString(7, segment.getTitle());
        statement.bindString(8, segment.getUid());
        statement.bindString(9, segment.getUser_subtitle_segment_id());
    }
}
