package app.database.dao;

import room.RoomDatabaseImplBase;

/**
 * Holds one of four fixed SQL statements; queryType picks which one f() returns.
 */
public final class PreparedUpdateStatement extends androidx.appcompat.view.menu.e_2 {

    public final int queryType;

    public PreparedUpdateStatement(RoomDatabaseImplBase roomDatabaseImplBase, int i) {
        super(roomDatabaseImplBase);
        this.queryType = i;
    }

    @Override // androidx.appcompat.view.menu.e_2
    public final String f() {
        // Only 0, 1 and 2 are matched. Type 3 and any unknown value fall through to deleting every
        // segment row.
        switch (this.queryType) {
            case 0:
                // Parameter 5 is the user_subtitle_segment_id that selects the row. Parameters 1
                // to 4 are the new values.
                return "UPDATE segments SET subtitle_segment_id = ? , title = ? , summary = ? , path = ? WHERE user_subtitle_segment_id = ?";
            case 1:
                return "DELETE FROM transcripts WHERE segmentId = ?";
            case 2:
                return "UPDATE transcripts SET segmentId = ? WHERE segmentId = ?";
            default:
                return "DELETE FROM segments";
        }
    }
}
