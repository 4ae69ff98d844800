// Stand-in for the Microsoft Cognitive Services Speech SDK (not the real library): only the members
// the app calls. Recognition reads what was said from a text file (see SpeechRecognizer); synthesis
// writes a short silent WAV (see SpeechSynthesizer).
package com.microsoft.cognitiveservices.speech;

/** The language detected for a recognition result. */
public final class AutoDetectSourceLanguageResult {
    private final String language;

    private AutoDetectSourceLanguageResult(String language) {
        this.language = language;
    }

    public static AutoDetectSourceLanguageResult fromResult(SpeechRecognitionResult result) {
        if (result == null) throw new NullPointerException("result");
        return new AutoDetectSourceLanguageResult(result.language);
    }

    public String getLanguage() {
        return language;
    }
}
