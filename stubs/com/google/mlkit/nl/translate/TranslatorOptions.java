// Stand-in for ML Kit on-device translation (com.google.mlkit:translate; not the real library): no
// translation model can be had here, so a Translator answers from the text alone, as
// "[<target language>] <text>", the way the backend stand-in answers. Only the members the app calls.
package com.google.mlkit.nl.translate;

/** A source and a target language (ML Kit codes such as "en", "ja", "zh"). */
public final class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public static final class Builder {
        private String sourceLanguage;
        private String targetLanguage;

        public Builder setSourceLanguage(String language) {
            this.sourceLanguage = language;
            return this;
        }

        public Builder setTargetLanguage(String language) {
            this.targetLanguage = language;
            return this;
        }

        public TranslatorOptions build() {
            if (sourceLanguage == null) throw new NullPointerException("sourceLanguage");
            if (targetLanguage == null) throw new NullPointerException("targetLanguage");
            return new TranslatorOptions(sourceLanguage, targetLanguage);
        }
    }
}
