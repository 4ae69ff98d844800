// Stand-in for the Microsoft Cognitive Services Speech SDK (not the real library): only the members
// the app calls. Recognition reads what was said from a text file (see SpeechRecognizer); synthesis
// writes a short silent WAV (see SpeechSynthesizer).
package com.microsoft.cognitiveservices.speech.util;

/** A listener of one recognizer event. */
public interface EventHandler<T> {
    void onEvent(Object sender, T e);
}
