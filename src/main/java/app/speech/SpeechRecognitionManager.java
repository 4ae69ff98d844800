/*
 * Runs continuous speech recognition with automatic language detection between two languages and
 * turns each result into a Transcript. startRecognition opens a 16 kHz AudioRecord inside the
 * AECAudioRecorder, with an echo canceler where available, then builds a SpeechRecognizer on it.
 * It registers one RecognizerEventListener per event; their coroutines on scope call
 * onRecognitionResult or update isRecognizing. Final transcripts go straight to
 * transcriptCallback, partial ones through a launched coroutine. speechConfig, autoDetectConfig,
 * leftLanguage and rightLanguage must be set before recognition starts; startFlow, stopRecording
 * and refreshNow only launch work on scope and return at once.
 */
package app.speech;

import app.checks.ComposeUtils;
import app.core.DispatcherProvider;
import app.logging.LogLevel;
import app.logging.Logger;
import app.network.AnalyticsReporter;

import cache.AECAudioRecorder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import device.AudioDeviceChecks;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;

import androidx.lifecycle.MutableLiveData;

import com.evrevia.ai.felotranslator.model.entities.Transcript;
import com.evrevia.ai.felotranslator.network.TranslatorApiService;
import com.evrevia.ai.felotranslator.service.recognition.TranscriptCallback;
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageConfig;
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageResult;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public final class SpeechRecognitionManager {
    /**
     * Posted true on session start and false on session stop or cancellation.
     */
    public final MutableLiveData<Boolean> isRecognizing;
    // Until this time the token in speechConfig is taken as valid; SpeechStartCoroutine and
    // SpeechRefreshCoroutine set it to now plus maxSessionMillis with each new token.
    public long tokenValidUntil;
    /**
     * Must be non-null, like speechConfig, when startRecognition runs, or it reports an error and
     * returns without recording.
     */
    public AutoDetectSourceLanguageConfig autoDetectConfig;
    public final TranslatorApiService translatorApi;
    /**
     * May be null; then final transcripts and start-up error messages are skipped, while
     * errorReporter still gets the errors.
     */
    public TranscriptCallback transcriptCallback;
    public SpeechConfig speechConfig;
    /**
     * Replaced on every successful startRecognition; StopRecognitionCoroutine stops whichever
     * recognizer this holds when it runs.
     */
    public SpeechRecognizer recognizer;
    public final AECAudioRecorder audioRecord;
    public final CoroutineScope scope;
    public final AnalyticsReporter errorReporter;
    /**
     * Null between utterances; it is created on the first result with text and cleared after the
     * final one, so partials and their final share an id.
     */
    public String sessionId;
    /**
     * Compared with the detected language to pick the side; it must be set before any result with
     * text arrives, or onRecognitionResult throws.
     */
    public String leftLanguage;
    public String rightLanguage;
    public String targetLanguage;
    /**
     * Replay 0, no extra buffer, SUSPEND: an emit waits until each subscriber has taken the value,
     * and with no subscribers the value is dropped.
     */
    public final MutableSharedFlow<Transcript> eventFlow;
    /**
     * 600000 ms is ten minutes.
     */
    public final int maxSessionMillis;


    public SpeechRecognitionManager(TranslatorApiService translatorApiService, AECAudioRecorder audioRecord, AnalyticsReporter errorReporter) {
        ComposeUtils.checkNotNullParameter(translatorApiService, "translatorApiService");
        ComposeUtils.checkNotNullParameter(audioRecord, "audioRecord");
        this.translatorApi = translatorApiService;
        this.audioRecord = audioRecord;
        this.errorReporter = errorReporter;
        this.scope = CoroutineScopeKt.CoroutineScope(DispatcherProvider.dispatcher);
        this.maxSessionMillis = 600000;
        this.isRecognizing = new MutableLiveData<>();
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranscriptCollectorCoroutine(this, null));
    }

    public final void onRecognitionResult(SpeechRecognitionEventArgs eventArgs, boolean isFinal) {
        SpeechRecognitionResult result = eventArgs.getResult();
        // Language comes from the auto-detect result; an empty or null language or text makes the
        // whole method a no-op.
        AutoDetectSourceLanguageResult fromResult = AutoDetectSourceLanguageResult.fromResult(result);
        String language = fromResult.getLanguage();
        String text = result.getText();
        if (language != null && language.length() > 0 && text != null && text.length() > 0) {
            String left = this.leftLanguage;
            if (left == null) {
                ComposeUtils.throwUninitializedPropertyAccessException("leftLanguage");
                throw null;
            }
            boolean isLeft = ComposeUtils.areEqual(language, left);
            // With left "en-US" and right "ja-JP", detected "ja-JP" gives isLeft false and target
            // "en-US"; any language other than leftLanguage, even a third one, counts as the right
            // side.
            String target = isLeft ? this.rightLanguage : this.leftLanguage;
            if (target == null) {
                if (isLeft) {
                    ComposeUtils.throwUninitializedPropertyAccessException("rightLanguage");
                    throw null;
                }
                ComposeUtils.throwUninitializedPropertyAccessException("leftLanguage");
                throw null;
            }
            if (this.sessionId == null) {
                String uuid = UUID.randomUUID().toString();
                ComposeUtils.checkNotNullExpressionValue(uuid, "also(...)");
                this.sessionId = uuid;
            }
            Transcript transcript = new Transcript(this.sessionId, text, "", isLeft, false, false, language, target, "");
            // A final result reaches the callback within this call, and the id is then cleared so
            // the next utterance gets a new one. A partial goes to a separate coroutine and does
            // not block.
            if (isFinal) {
                TranscriptCallback callback = this.transcriptCallback;
                if (callback != null) {
                    callback.onFinalResult(transcript);
                }
                this.sessionId = null;
            } else {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranscriptEmitCoroutine(this, transcript, null));
            }
        }
    }

    public final void startRecognition() {
        if (this.speechConfig == null || this.autoDetectConfig == null) {
            TranscriptCallback callback = this.transcriptCallback;
            if (callback != null) {
                callback.onError("Speech config is not initialized.");
            }
            this.errorReporter.reportError("Speech config is not initialized.");
            return;
        }
        AECAudioRecorder recorder = this.audioRecord;
        // 16 kHz, mono, 16-bit PCM
        int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
        AudioRecord record = null;
        // A size of zero or less skips every attempt, leaving record null and ending in the
        // failure branch below.
        if (minBufferSize > 0) {
            // Up to three attempts from the voice-communication source
            for (int attempt = 1; attempt < 4; attempt++) {
                AudioRecord candidate = new AudioRecord(7, 16000, 16, 2, minBufferSize);
                // State 1 is AudioRecord.STATE_INITIALIZED; an uninitialized candidate is logged
                // and released before the next try, so at most one AudioRecord stays open.
                if (candidate.getState() == 1) {
                    record = candidate;
                    break;
                }
                Logger.writeLog(ArraysKt.joinToString(new String[]{"AECAudioRecorder",
                        "Initialization failed on attempt " + attempt}, "\n", "", "", -1, "...", null), LogLevel.WARNING);
                candidate.release();
            }
        } else {
            Logger.logError("AECAudioRecorder", "Invalid buffer size: " + minBufferSize);
        }
        // Assigned even when null, so the recorder's field reflects this attempt, failure
        // included.
        recorder.record = record;
        // On failure the error goes to the callback (when set) and to errorReporter, and no
        // recognizer is built.
        if (record == null) {
            Logger.logError("AECAudioRecorder", "Failed to initialize AudioRecord after multiple attempts");
            TranscriptCallback callback = this.transcriptCallback;
            if (callback != null) {
                callback.onError("Failed to initialize AudioRecord.");
            }
            this.errorReporter.reportError("Failed to initialize AudioRecord.");
            return;
        } else {
            recorder.audioSessionId.setValue(record.getAudioSessionId());
            AudioRecord initialized = recorder.record;
            ComposeUtils.checkNotNull(initialized);
            // The canceler is bound to this record's audio session; create returns null where none
            // is available, and recording then goes on without it.
            AcousticEchoCanceler canceler = AcousticEchoCanceler.create(initialized.getAudioSessionId());
            if (canceler != null) {
                recorder.echoCanceler = canceler;
                canceler.setEnabled(!AudioDeviceChecks.shouldDisableEchoCanceler(recorder.context));
            }
            AudioRecord started = recorder.record;
            if (started != null) {
                started.startRecording();
            }
            recorder.isRecording = true;
        }
        // The recognizer reads audio from the AECAudioRecorder object, not from the AudioRecord
        // directly.
        AudioConfig fromStreamInput = AudioConfig.fromStreamInput(this.audioRecord);
        SpeechRecognizer speechRecognizer = new SpeechRecognizer(this.speechConfig, this.autoDetectConfig, fromStreamInput);
        // These numbers match RecognizerEventListener's branches: 0 partial text, 1 final text, 2
        // session start, 3 session stop, 4 cancellation.
        speechRecognizer.recognizing.addEventListener(new RecognizerEventListener(this, 0));
        speechRecognizer.recognized.addEventListener(new RecognizerEventListener(this, 1));
        speechRecognizer.sessionStarted.addEventListener(new RecognizerEventListener(this, 2));
        speechRecognizer.sessionStopped.addEventListener(new RecognizerEventListener(this, 3));
        speechRecognizer.canceled.addEventListener(new RecognizerEventListener(this, 4));
        this.recognizer = speechRecognizer;
        // Not awaited; the returned Future is dropped, and progress shows only through the
        // listeners above.
        speechRecognizer.startContinuousRecognitionAsync();
    }

    /** Stops the running recognizer, if any, on this manager's scope. */
    public final void stopRecording() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopRecognitionCoroutine(this, null));
    }

    /**
     * Restarts recognition, e.g. with a new language pair: the running recognizer is stopped and
     * a new one started, with a fresh token once tokenValidUntil has passed.
     */
    public final void startFlow() {
        // The action passed in calls startRecognition when run.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeechStartCoroutine(this, new RestartRecognitionAction(this, 0), null));
    }

    /** Fetches a new token for speechConfig, then runs action. */
    public final void refreshNow(Function0<?> action) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeechRefreshCoroutine(this, action, null));
    }
}
