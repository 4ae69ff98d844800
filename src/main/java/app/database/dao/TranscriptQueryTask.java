/*
 * Runs a prepared transcripts query for the DAO and shapes the result by a kind code: kind 0 reads
 * every row into a Transcript list, any other kind reads the first column of the first row as a
 * Boolean. TranscriptDaoImpl builds and binds the query, then passes this Callable to
 * CoroutinesRoom.execute, which calls it off the main thread. The task releases the query when
 * done, so each instance is meant for one call.
 */
package app.database.dao;

import android.database.Cursor;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class TranscriptQueryTask implements Callable {
    public final TranscriptDaoImpl dao;
    // 0: transcripts of a segment, otherwise: whether any transcript exists
    public final int kind;
    public final RoomSQLiteQuery query;
 
    public TranscriptQueryTask(final TranscriptDaoImpl tDao, final RoomSQLiteQuery query, final int kind) {
        this.kind = kind;
        this.dao = tDao;
        this.query = query;
    }
 
    @Override // java.util.concurrent.Callable
    public final Object call() {
        final int kind = this.kind;
        final RoomSQLiteQuery query = this.query;
        final TranscriptDaoImpl dao = this.dao;
        // Any kind other than 0 takes the Boolean path; the DAO passes 1 only with the EXISTS
        // query.
        switch (kind) {
            case 0: {
                // false skips copying the cursor into memory, and the null signal means nothing
                // here cancels the read mid-query.
                final Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Indexes are resolved by column name once, so SELECT * works whatever the
                    // column order; a missing column throws before any row is built.
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int transcriptTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptText");
                    final int translatedTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "translatedText");
                    final int isLeftColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLeft");
                    final int isRetryingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRetrying");
                    final int isTranslatedCompletedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatedCompleted");
                    final int sourceLanguageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLanguage");
                    final int targetLanguageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "targetLanguage");
                    final int segmentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "segmentId");
                    // Sized to the row count; a segment with no transcripts yields an empty list.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String id = cursor.getString(idColumn);
                        String transcriptText;
                        // Each optional text column is checked for SQL NULL first, so a stored
                        // NULL becomes a Java null instead of being read as text.
                        if (cursor.isNull(transcriptTextColumn)) {
                            transcriptText = null;
                        }
                        else {
                            transcriptText = cursor.getString(transcriptTextColumn);
                        }
                        String translatedText;
                        if (cursor.isNull(translatedTextColumn)) {
                            translatedText = null;
                        }
                        else {
                            translatedText = cursor.getString(translatedTextColumn);
                        }
                        // Flags are stored as integers; any nonzero value, such as 1, reads as
                        // true and 0 reads as false.
                        final boolean isLeft = cursor.getInt(isLeftColumn) != 0;
                        final boolean isRetrying = cursor.getInt(isRetryingColumn) != 0;
                        final boolean isTranslatedCompleted = cursor.getInt(isTranslatedCompletedColumn) != 0;
                        String sourceLanguage;
                        if (cursor.isNull(sourceLanguageColumn)) {
                            sourceLanguage = null;
                        }
                        else {
                            sourceLanguage = cursor.getString(sourceLanguageColumn);
                        }
                        String targetLanguage;
                        if (cursor.isNull(targetLanguageColumn)) {
                            targetLanguage = null;
                        }
                        else {
                            targetLanguage = cursor.getString(targetLanguageColumn);
                        }
                        String segmentId;
                        if (cursor.isNull(segmentIdColumn)) {
                            segmentId = null;
                        }
                        else {
                            segmentId = cursor.getString(segmentIdColumn);
                        }
                        // Argument order must match the Transcript constructor: id, the two texts,
                        // the three flags, the two languages, then segmentId.
                        list.add(new Transcript(id, transcriptText, translatedText, isLeft, isRetrying, isTranslatedCompleted, sourceLanguage, targetLanguage, segmentId));
                    }
                    return list;
                }
                finally {
                    // Runs after return or exception; release gives the query back to Room's pool,
                    // after which it must not be reused.
                    cursor.close();
                    query.release();
                }
            }
            default: {
                final Cursor cursor2 = DBUtil.query(dao.database, query, false, null);
                try {
                    // The EXISTS query yields one row holding 1 if some transcript has the
                    // segmentId and 0 otherwise; a cursor with no rows falls through to false.
                    if (cursor2.moveToFirst()) {
                        // Returned boxed as a Boolean because call declares Object.
                        return cursor2.getInt(0) != 0;
                    }
                    return false;
                }
                finally {
                    // As in kind 0, the cursor is closed and the query released whether the read
                    // succeeds or throws.
                    cursor2.close();
                    query.release();
                }
            }
        }
    }
}
