/*
 * Holds one of four fixed SQL writes as a Room shared statement, chosen by the int passed to the
 * constructor; callers acquire it, bind its placeholders, execute it and release it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PreparedUpdateStatement extends SharedSQLiteStatement {

    public final int queryType;

    public PreparedUpdateStatement(RoomDatabase roomDatabaseImplBase, int i) {
        super(roomDatabaseImplBase);
        this.queryType = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                // Parameters: 1 new subtitle_segment_id, 2 title, 3 summary, 4 path, 5 the
                // user_subtitle_segment_id that picks the rows.
                return "UPDATE segments SET subtitle_segment_id = ? , title = ? , summary = ? , path = ? WHERE user_subtitle_segment_id = ?";
            case 1:
                return "DELETE FROM transcripts WHERE segmentId = ?";
            case 2:
                return "UPDATE transcripts SET segmentId = ? WHERE segmentId = ?";
            // Any queryType other than 0, 1 or 2 lands here; the DAO passes 3 for it, which clears
            // every row of segments.
            default:
                return "DELETE FROM segments";
        }
    }
}
