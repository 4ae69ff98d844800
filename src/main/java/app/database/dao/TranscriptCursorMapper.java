package app.database.dao;

import android.database.Cursor;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import java.util.ArrayList;

import room.PooledQuery;
import room.RoomDatabaseImplBase;

import app.util.ContextSwitcher;

/**
 * Paging source for transcripts. Its row mapping must stay in step with TranscriptQueryTask kind 0
 * and the columns written by TranscriptInsertion.
 */
public final class TranscriptCursorMapper extends paging.QueryPagingSource {
    public TranscriptCursorMapper(PooledQuery query, RoomDatabaseImplBase roomDatabaseImplBase, String[] tables) {
        super(query, roomDatabaseImplBase, tables);
    }

    @Override // paging.QueryPagingSource
    public final ArrayList convertRows(Cursor cursor) {
        int idColumn = ContextSwitcher.columnIndex(cursor, "id");
        int transcriptTextColumn = ContextSwitcher.columnIndex(cursor, "transcriptText");
        int translatedTextColumn = ContextSwitcher.columnIndex(cursor, "translatedText");
        int isLeftColumn = ContextSwitcher.columnIndex(cursor, "isLeft");
        int isRetryingColumn = ContextSwitcher.columnIndex(cursor, "isRetrying");
        int isTranslatedCompletedColumn = ContextSwitcher.columnIndex(cursor, "isTranslatedCompleted");
        int sourceLanguageColumn = ContextSwitcher.columnIndex(cursor, "sourceLanguage");
        int targetLanguageColumn = ContextSwitcher.columnIndex(cursor, "targetLanguage");
        int segmentIdColumn = ContextSwitcher.columnIndex(cursor, "segmentId");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Constructor arguments follow the insert column order. Only id skips the isNull
            // check, and a non-zero int is true.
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
