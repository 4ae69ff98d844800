package app.database.dao;

import android.database.Cursor;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import room.PooledQuery;

import app.tasks.ViewScopes;

import app.util.ContextSwitcher;

/**
 * Runs one pooled query and maps its cursor. kind 0 builds Transcript rows; any other kind reads a
 * single EXISTS flag.
 */
public final class TranscriptQueryTask implements Callable {
    public final TranscriptDaoImpl dao;
    // 0: transcripts of a segment, otherwise: whether any transcript exists
    public final int kind;
    public final PooledQuery query;
 
    public TranscriptQueryTask(final TranscriptDaoImpl tDao, final PooledQuery query, final int kind) {
        this.kind = kind;
        this.dao = tDao;
        this.query = query;
    }
 
    @Override // java.util.concurrent.Callable
    public final Object call() {
        final int kind = this.kind;
        final PooledQuery query = this.query;
        final TranscriptDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                final Cursor cursor = ViewScopes.query(dao.database, query);
                try {
                    // Indexes are looked up by name once, before the loop, so the column order of
                    // SELECT * does not matter.
                    final int idColumn = ContextSwitcher.columnIndex(cursor, "id");
                    final int transcriptTextColumn = ContextSwitcher.columnIndex(cursor, "transcriptText");
                    final int translatedTextColumn = ContextSwitcher.columnIndex(cursor, "translatedText");
                    final int isLeftColumn = ContextSwitcher.columnIndex(cursor, "isLeft");
                    final int isRetryingColumn = ContextSwitcher.columnIndex(cursor, "isRetrying");
                    final int isTranslatedCompletedColumn = ContextSwitcher.columnIndex(cursor, "isTranslatedCompleted");
                    final int sourceLanguageColumn = ContextSwitcher.columnIndex(cursor, "sourceLanguage");
                    final int targetLanguageColumn = ContextSwitcher.columnIndex(cursor, "targetLanguage");
                    final int segmentIdColumn = ContextSwitcher.columnIndex(cursor, "segmentId");
                    // Sized to the row count. An empty result gives an empty list, never null.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is read without an isNull check. Every other text column maps SQL
                        // NULL to null.
                        final String id = cursor.getString(idColumn);
                        String transcriptText;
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
                        // Any non-zero stored value reads as true, not only 1.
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
                        list.add(new Transcript(id, transcriptText, translatedText, isLeft, isRetrying, isTranslatedCompleted, sourceLanguage, targetLanguage, segmentId));
                    }
                    return list;
                }
                finally {
                    // Runs on success and on throw, so the cursor is closed and the pooled query
                    // released after every call.
                    cursor.close();
                    query.release();
                }
            }
            default: {
                final Cursor cursor2 = ViewScopes.query(dao.database, query);
                try {
                    // EXISTS yields one row holding 0 or 1. An empty cursor is still treated as
                    // false.
                    if (cursor2.moveToFirst()) {
                        return cursor2.getInt(0) != 0;
                    }
                    return false;
                }
                finally {
                    cursor2.close();
                    query.release();
                }
            }
        }
    }
}
