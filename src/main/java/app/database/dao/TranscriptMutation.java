/*
 * Holds one of two fixed transcript writes as a Room shared statement, chosen by the int given to
 * the constructor.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TranscriptMutation extends SharedSQLiteStatement {

    public final int queryType;

    public TranscriptMutation(RoomDatabase roomDatabaseImplBase, int i) {
        super(roomDatabaseImplBase);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "DELETE FROM `transcripts` WHERE `id` = ?";
            // Any queryType but 0 gives the full-row update with ten parameters: nine new column
            // values, then the id that picks the row.
            default:
                return "UPDATE OR ABORT `transcripts` SET `id` = ?,`transcriptText` = ?,`translatedText` = ?,`isLeft` = ?,`isRetrying` = ?,`isTranslatedCompleted` = ?,`sourceLanguage` = ?,`targetLanguage` = ?,`segmentId` = ? WHERE `id` = ?";
        }
    }
}
