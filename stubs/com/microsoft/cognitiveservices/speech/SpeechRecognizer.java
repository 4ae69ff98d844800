// Stand-in for the Microsoft Cognitive Services Speech SDK (not the real library): only the members
// the app calls. Recognition reads what was said from a text file (see SpeechRecognizer); synthesis
// writes a short silent WAV (see SpeechSynthesizer).
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;
import com.microsoft.cognitiveservices.speech.util.EventHandlerImpl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/**
 * Continuous recognition, stand-in: the microphone and the cloud recognizer can't be had here, so
 * what is "heard" comes from the UTF-8 text file named by the JVM system property
 * {@code speech.input}, one utterance a line, each as {@code <language><TAB><text>}
 * (e.g. {@code en-US\tgood morning}; a line without a tab is in the first configured language;
 * blank lines and lines starting with {@code #} are skipped). The file is read when recognition
 * starts; each line is said once, so a later session goes on with the lines no session has heard
 * yet (lines may be appended meanwhile; if the lines already said change, it starts over). On a background thread, in order: session started; for
 * each line one "recognizing" event per word (the words so far) and one "recognized" event (the
 * whole line); then nothing more is heard until stopContinuousRecognitionAsync; then session
 * stopped. Without the property
 * the session starts and nothing is recognized. An empty authorization token, or an input file
 * that can't be read, cancels the session (AuthenticationFailure / RuntimeError). Between two
 * events the recognizer waits {@code speech.pauseMillis} ms (default 100) and pulls one 100 ms
 * chunk of PCM from the input stream; when the session ends it closes the input stream.
 */
public final class SpeechRecognizer {
    public static final String INPUT_PROPERTY = "speech.input";
    public static final String PAUSE_PROPERTY = "speech.pauseMillis";

    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognizing = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognized = new EventHandlerImpl<>();
    public final EventHandlerImpl<SessionEventArgs> sessionStarted = new EventHandlerImpl<>();
    public final EventHandlerImpl<SessionEventArgs> sessionStopped = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechRecognitionCanceledEventArgs> canceled = new EventHandlerImpl<>();

    /** Per input file: its lines when last read, and how many of them have been said. */
    private static final Map<String, Object[]> SAID = new ConcurrentHashMap<>();

    private final SpeechConfig speechConfig;
    private final AutoDetectSourceLanguageConfig autoDetectConfig;
    private final AudioConfig audioConfig;
    private final byte[] chunk = new byte[3200];
    private Thread worker;
    private volatile boolean stopRequested;

    public SpeechRecognizer(SpeechConfig speechConfig, AutoDetectSourceLanguageConfig autoDetectSourceLangConfig, AudioConfig audioConfig) {
        if (speechConfig == null) throw new NullPointerException("speechConfig");
        if (autoDetectSourceLangConfig == null) throw new NullPointerException("autoDetectSourceLangConfig");
        if (audioConfig == null) throw new NullPointerException("audioConfig");
        this.speechConfig = speechConfig;
        this.autoDetectConfig = autoDetectSourceLangConfig;
        this.audioConfig = audioConfig;
    }

    public synchronized Future<Void> startContinuousRecognitionAsync() {
        if (worker == null) {
            worker = new Thread(this::run, "speech-recognizer");
            worker.setDaemon(true);
            worker.start();
        }
        return CompletableFuture.completedFuture(null);
    }

    /** The future completes once the session has stopped. */
    public synchronized Future<Void> stopContinuousRecognitionAsync() {
        stopRequested = true;
        Thread running = worker;
        if (running == null) return CompletableFuture.completedFuture(null);
        return CompletableFuture.runAsync(() -> {
            try {
                running.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }

    private void run() {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        try {
            sessionStarted.fireEvent(this, new SessionEventArgs(sessionId));
            String token = speechConfig.getAuthorizationToken();
            if (token == null || token.isEmpty()) {
                canceled.fireEvent(this, new SpeechRecognitionCanceledEventArgs(sessionId,
                        CancellationErrorCode.AuthenticationFailure, "Authentication failed: no authorization token."));
                return;
            }
            String path = System.getProperty(INPUT_PROPERTY);
            List<String> lines;
            try {
                lines = path == null || path.isEmpty() ? List.of() : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
            } catch (IOException e) {
                canceled.fireEvent(this, new SpeechRecognitionCanceledEventArgs(sessionId,
                        CancellationErrorCode.RuntimeError, "Can't read " + path + ": " + e));
                return;
            }
            Object[] said = path == null ? null : SAID.get(path);
            int first = 0;
            if (said != null) {
                List<?> before = (List<?>) said[0];
                int count = (Integer) said[1];
                if (lines.size() >= count && lines.subList(0, count).equals(before.subList(0, count))) first = count;
            }
            for (int n = first; n < lines.size(); n++) {
                String line = lines.get(n);
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                int tab = line.indexOf('\t');
                String language = tab < 0 ? autoDetectConfig.getLanguages().get(0) : line.substring(0, tab).trim();
                String text = (tab < 0 ? line : line.substring(tab + 1)).trim();
                String[] words = text.split("\\s+");
                for (int i = 1; i <= words.length; i++) {
                    if (!pause()) return;
                    if (i == 1) SAID.put(path, new Object[]{lines, n + 1});
                    String heard = String.join(" ", Arrays.copyOf(words, i));
                    recognizing.fireEvent(this, new SpeechRecognitionEventArgs(sessionId,
                            new SpeechRecognitionResult(ResultReason.RecognizingSpeech, heard, language)));
                }
                if (!pause()) return;
                recognized.fireEvent(this, new SpeechRecognitionEventArgs(sessionId,
                        new SpeechRecognitionResult(ResultReason.RecognizedSpeech, text, language)));
            }
            while (pause()) {
                // nothing more is heard
            }
        } finally {
            sessionStopped.fireEvent(this, new SessionEventArgs(sessionId));
            PullAudioInputStreamCallback stream = audioConfig.getPullStream();
            if (stream != null) stream.close();
        }
    }

    /** Waits between two events, pulling audio meanwhile; false once stopping was asked for. */
    private boolean pause() {
        if (stopRequested) return false;
        PullAudioInputStreamCallback stream = audioConfig.getPullStream();
        if (stream != null) stream.read(chunk);
        try {
            Thread.sleep(Long.getLong(PAUSE_PROPERTY, 100L));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        return !stopRequested;
    }
}
