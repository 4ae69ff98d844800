// Stand-in for the Microsoft Cognitive Services Speech SDK (not the real library): only the members
// the app calls. Recognition reads what was said from a text file (see SpeechRecognizer); synthesis
// writes a short silent WAV (see SpeechSynthesizer).
package com.microsoft.cognitiveservices.speech;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The languages a recognizer may hear. */
public final class AutoDetectSourceLanguageConfig {
    private final List<String> languages;

    private AutoDetectSourceLanguageConfig(List<String> languages) {
        this.languages = languages;
    }

    public static AutoDetectSourceLanguageConfig fromLanguages(List<String> languages) {
        if (languages == null || languages.isEmpty()) throw new IllegalArgumentException("languages");
        return new AutoDetectSourceLanguageConfig(Collections.unmodifiableList(new ArrayList<>(languages)));
    }

    public List<String> getLanguages() {
        return languages;
    }
}
