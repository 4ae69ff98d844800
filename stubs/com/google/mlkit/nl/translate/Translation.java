// Stand-in for ML Kit on-device translation (com.google.mlkit:translate; not the real library): no
// translation model can be had here, so a Translator answers from the text alone, as
// "[<target language>] <text>", the way the backend stand-in answers. Only the members the app calls.
package com.google.mlkit.nl.translate;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        if (options == null) throw new NullPointerException("options");
        return new Translator(options);
    }
}
