// Stand-in for the Microsoft Cognitive Services Speech SDK (not the real library): only the members
// the app calls. Recognition reads what was said from a text file (see SpeechRecognizer); synthesis
// writes a short silent WAV (see SpeechSynthesizer).
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Text to speech, stand-in: no voice can be had here, so SpeakText writes 250 ms of silence as a
 * WAV file (16 kHz, 16-bit, mono) where the AudioConfig says, whatever the text, and answers
 * SynthesizingAudioCompleted; an empty authorization token or a file that can't be written
 * answers Canceled.
 */
public final class SpeechSynthesizer {
    private static final int SAMPLE_RATE = 16000;
    private static final int DATA_BYTES = SAMPLE_RATE / 4 * 2;

    private final SpeechConfig speechConfig;
    private final AudioConfig audioConfig;

    public SpeechSynthesizer(SpeechConfig speechConfig, AudioConfig audioConfig) {
        if (speechConfig == null) throw new NullPointerException("speechConfig");
        this.speechConfig = speechConfig;
        this.audioConfig = audioConfig;
    }

    /** Synthesizes text and returns when the audio is written. */
    public SpeechSynthesisResult SpeakText(String text) {
        if (text == null) throw new NullPointerException("text");
        String token = speechConfig.getAuthorizationToken();
        if (token == null || token.isEmpty()) {
            return new SpeechSynthesisResult(ResultReason.Canceled, CancellationErrorCode.AuthenticationFailure,
                    "Authentication failed: no authorization token.");
        }
        String path = audioConfig == null ? null : audioConfig.getWavFileOutput();
        if (path != null) {
            try (OutputStream out = new FileOutputStream(path)) {
                out.write(silentWav());
            } catch (IOException e) {
                return new SpeechSynthesisResult(ResultReason.Canceled, CancellationErrorCode.RuntimeError,
                        "Can't write " + path + ": " + e);
            }
        }
        return new SpeechSynthesisResult(ResultReason.SynthesizingAudioCompleted, CancellationErrorCode.NoError, "");
    }

    private static byte[] silentWav() {
        ByteBuffer b = ByteBuffer.allocate(44 + DATA_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + DATA_BYTES).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(DATA_BYTES);
        return b.array();
    }

    /** The stand-in holds no native handle, so there is nothing to release. */
    public void close() {
    }
}
