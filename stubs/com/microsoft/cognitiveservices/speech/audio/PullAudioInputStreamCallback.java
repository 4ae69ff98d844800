// Stand-in for the Microsoft Cognitive Services Speech SDK (not the real library): only the members
// the app calls. Recognition reads what was said from a text file (see SpeechRecognizer); synthesis
// writes a short silent WAV (see SpeechSynthesizer).
package com.microsoft.cognitiveservices.speech.audio;

/** The app's audio source: the recognizer pulls PCM (16 kHz, 16-bit, mono) from it. */
public abstract class PullAudioInputStreamCallback {
    /** Fills dataBuffer and returns the number of bytes read; 0 means the end of the stream. */
    public abstract int read(byte[] dataBuffer);

    /** The recognizer no longer needs the stream. */
    public abstract void close();
}
