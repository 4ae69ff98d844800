/*
 * Converts each page of transcripts rows into Transcript objects for Room's limit/offset paging.
 * The DAO's observeTranscripts builds it for one segmentId and names transcripts as the observed
 * table, so Room can invalidate the source when that table changes. convertRows then maps the
 * cursor of every page that is loaded.
 */
package app.database.dao;

import android.database.Cursor;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;

public final class TranscriptCursorMapper extends LimitOffsetPagingSource {
    public TranscriptCursorMapper(RoomSQLiteQuery query, RoomDatabase roomDatabaseImplBase, String[] tables) {
        super(query, roomDatabaseImplBase, tables);
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final ArrayList convertRows(Cursor cursor) {
        // Lookups by name run once per page; a column missing from the result throws
        // IllegalArgumentException.
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int transcriptTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptText");
        int translatedTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "translatedText");
        int isLeftColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLeft");
        int isRetryingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRetrying");
        int isTranslatedCompletedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatedCompleted");
        int sourceLanguageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLanguage");
        int targetLanguageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "targetLanguage");
        int segmentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "segmentId");
        // Sized to the page's row count; an empty page yields an empty list.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // id is read directly, the five optional text columns map SQL NULL to null, and the
            // three flags are integers where any nonzero value is true, so 1 gives true and 0
            // gives false.
            arrayList.add(new Transcript(
                cursor.getString(idColumn),
                cursor.isNull(transcriptTextColumn) ? null : cursor.getString(transcriptTextColumn),
                cursor.isNull(translatedTextColumn) ? null : cursor.getString(translatedTextColumn),
                cursor.getInt(isLeftColumn) != 0,
                cursor.getInt(isRetryingColumn) != 0,
                cursor.getInt(isTranslatedCompletedColumn) != 0,
                cursor.isNull(sourceLanguageColumn) ? null : cursor.getString(sourceLanguageColumn),
                cursor.isNull(targetLanguageColumn) ? null : cursor.getString(targetLanguageColumn),
                cursor.isNull(segmentIdColumn) ? null : cursor.getString(segmentIdColumn)));
        }
        return arrayList;
    }
}
