// Stand-in for ML Kit on-device translation (com.google.mlkit:translate; not the real library): no
// translation model can be had here, so a Translator answers from the text alone, as
// "[<target language>] <text>", the way the backend stand-in answers. Only the members the app calls.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;

/** Translates between the two languages of its options. */
public final class Translator implements Closeable {
    private final TranslatorOptions options;
    private volatile boolean closed;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    /** There is no model to download: the task succeeds at once. */
    public Task<Void> downloadModelIfNeeded() {
        if (closed) return Tasks.forException(new IllegalStateException("Translator has been closed"));
        return Tasks.forResult(null);
    }

    public Task<String> translate(String input) {
        if (closed) return Tasks.forException(new IllegalStateException("Translator has been closed"));
        if (input == null) return Tasks.forException(new NullPointerException("input"));
        return Tasks.forResult("[" + options.getTargetLanguage() + "] " + input);
    }

    @Override
    public void close() {
        closed = true;
    }
}
