// Stand-in for the Microsoft Cognitive Services Speech SDK (not the real library): only the members
// the app calls. Recognition reads what was said from a text file (see SpeechRecognizer); synthesis
// writes a short silent WAV (see SpeechSynthesizer).
package com.microsoft.cognitiveservices.speech.audio;

/** Where a recognizer's audio comes from, or where a synthesizer's audio goes. */
public final class AudioConfig {
    final PullAudioInputStreamCallback pullStream;
    final String wavFileOutput;

    private AudioConfig(PullAudioInputStreamCallback pullStream, String wavFileOutput) {
        this.pullStream = pullStream;
        this.wavFileOutput = wavFileOutput;
    }

    public static AudioConfig fromStreamInput(PullAudioInputStreamCallback callback) {
        if (callback == null) throw new NullPointerException("callback");
        return new AudioConfig(callback, null);
    }

    public static AudioConfig fromWavFileOutput(String fileName) {
        if (fileName == null) throw new NullPointerException("fileName");
        return new AudioConfig(null, fileName);
    }

    /** The input stream, or null (read by the stand-in recognizer). */
    public PullAudioInputStreamCallback getPullStream() {
        return pullStream;
    }

    /** The output file, or null (read by the stand-in synthesizer). */
    public String getWavFileOutput() {
        return wavFileOutput;
    }

    /** The stand-in holds no native handle, so there is nothing to release. */
    public void close() {
    }
}
