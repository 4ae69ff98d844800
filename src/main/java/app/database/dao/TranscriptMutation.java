package app.database.dao;

import room.RoomDatabaseImplBase;

/**
 * queryType 0 deletes a transcript by id. Any other value updates all nine columns.
 */
public final class TranscriptMutation extends room.EntityAdapter {

    public final int queryType;

    public TranscriptMutation(RoomDatabaseImplBase roomDatabaseImplBase, int i) {
        // The superclass always receives 0 here, whatever i is.
        super(roomDatabaseImplBase, 0);
        this.queryType = i;
    }

    @Override
    public final String f() {
        switch (this.queryType) {
            case 0:
                return "DELETE FROM `transcripts` WHERE `id` = ?";
            default:
                // There are ten parameters. The last is the WHERE id, so parameter 1 can give the
                // row a new id.
                return "UPDATE OR ABORT `transcripts` SET `id` = ?,`transcriptText` = ?,`translatedText` = ?,`isLeft` = ?,`isRetrying` = ?,`isTranslatedCompleted` = ?,`sourceLanguage` = ?,`targetLanguage` = ?,`segmentId` = ? WHERE `id` = ?";
        }
    }
}
