/*
 * Its first invoke argument is the Transcript itself, not a CoroutineScope: create copies it onto
 * a fresh instance and invokeSuspend reads it back, so one instance can serve many deliveries.
 */
package app.speech;

import kotlin.ResultKt;

import com.evrevia.ai.felotranslator.model.entities.Transcript;
import com.evrevia.ai.felotranslator.service.recognition.TranscriptCallback;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Suspend lambda that takes a Transcript and hands it to the manager's callback as a partial result.
 */
public final class TranscriptDeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on instances made by create; one built through the constructor alone leaves it
     * null.
     */
    public Object transcriptArg;
    public final SpeechRecognitionManager manager;

    public TranscriptDeliveryCoroutine(SpeechRecognitionManager speechRecognitionManager, Continuation continuation) {
        super(2, continuation);
        this.manager = speechRecognitionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fails with ClassCastException if the first argument is not a Transcript.
        TranscriptDeliveryCoroutine transcriptDeliveryCoroutine = (TranscriptDeliveryCoroutine) create((Transcript) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transcriptDeliveryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TranscriptDeliveryCoroutine transcriptDeliveryCoroutine = new TranscriptDeliveryCoroutine(this.manager, continuation);
        transcriptDeliveryCoroutine.transcriptArg = obj;
        return transcriptDeliveryCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Transcript transcript = (Transcript) this.transcriptArg;
        // Read on every delivery, so a callback set or cleared later applies from the next
        // transcript on; with none set, the transcript is dropped.
        TranscriptCallback callback = this.manager.transcriptCallback;
        if (callback != null) {
            callback.onPartialResult(transcript);
        }
        return Unit.INSTANCE;
    }
}
