// Stand-in for the Microsoft Cognitive Services Speech SDK (not the real library): only the members
// the app calls. Recognition reads what was said from a text file (see SpeechRecognizer); synthesis
// writes a short silent WAV (see SpeechSynthesizer).
package com.microsoft.cognitiveservices.speech;

/** One interim or final recognition result: the text and the language it was heard in. */
public final class SpeechRecognitionResult {
    private final ResultReason reason;
    private final String text;
    final String language;

    SpeechRecognitionResult(ResultReason reason, String text, String language) {
        this.reason = reason;
        this.text = text;
        this.language = language;
    }

    public ResultReason getReason() {
        return reason;
    }

    public String getText() {
        return text;
    }
}
