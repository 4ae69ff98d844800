/*
 * Room insertion adapter that writes a Transcript into the transcripts table, replacing any
 * conflicting row. TranscriptDaoImpl calls its insert for a single transcript and for a list, each
 * inside a transaction; the int constructor argument is not used.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds a Transcript to the nine-column insert. Parameter positions follow the column list in createQuery().
 */
public final class TranscriptInsertion extends EntityInsertionAdapter {

    public TranscriptInsertion(RoomDatabase roomDatabaseImplBase, int i) {
        super(roomDatabaseImplBase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a second insert with a conflicting key overwrites the stored transcript
        // instead of failing.
        return "INSERT OR REPLACE INTO `transcripts` (`id`,`transcriptText`,`translatedText`,`isLeft`,`isRetrying`,`isTranslatedCompleted`,`sourceLanguage`,`targetLanguage`,`segmentId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public final void bind(
            SupportSQLiteStatement statement,
            Object obj) {
        Transcript transcript = (Transcript) obj;
        // id is bound directly, while each of the five optional text fields below binds SQL NULL
        // when absent, so reading it back gives null.
        statement.bindString(1, transcript.getId());
        if (transcript.getTranscriptText() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, transcript.getTranscriptText());
        }
        if (transcript.getTranslatedText() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, transcript.getTranslatedText());
        }
        // Booleans are stored as 1 or 0, matching the readers, which treat any nonzero integer as
        // true.
        statement.bindLong(4, transcript.isLeft() ? 1L : 0L);
        statement.bindLong(5, transcript.isRetrying() ? 1L : 0L);
        statement.bindLong(6, transcript.isTranslatedCompleted() ? 1L : 0L);
        if (transcript.getSourceLanguage() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, transcript.getSourceLanguage());
        }
        if (transcript.getTargetLanguage() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, transcript.getTargetLanguage());
        }
        // A null segmentId stores a transcript linked to no segment; a segmentId = ? comparison
        // never matches NULL, so queries by segment do not return such rows.
        if (transcript.getSegmentId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, transcript.getSegmentId());
        }
    }
}
