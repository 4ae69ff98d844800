// Stand-in for the Microsoft Cognitive Services Speech SDK (not the real library): only the members
// the app calls. Recognition reads what was said from a text file (see SpeechRecognizer); synthesis
// writes a short silent WAV (see SpeechSynthesizer).
package com.microsoft.cognitiveservices.speech;

public class SpeechRecognitionEventArgs extends SessionEventArgs {
    private final SpeechRecognitionResult result;

    SpeechRecognitionEventArgs(String sessionId, SpeechRecognitionResult result) {
        super(sessionId);
        this.result = result;
    }

    public SpeechRecognitionResult getResult() {
        return result;
    }
}
