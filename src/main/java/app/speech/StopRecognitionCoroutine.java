/*
 * Stops the manager's current recognizer from a coroutine on its scope, launched by stopRecording.
 * It blocks on the SDK's Future until the stop completes; when no recognizer has been created it
 * returns null.
 */
package app.speech;

import kotlin.ResultKt;

import com.microsoft.cognitiveservices.speech.SpeechRecognizer;

import java.util.concurrent.Future;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class StopRecognitionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeechRecognitionManager manager;

    public StopRecognitionCoroutine(SpeechRecognitionManager speechRecognitionManager, Continuation continuation) {
        super(2, continuation);
        this.manager = speechRecognitionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other event coroutines, invoke returns invokeSuspend's value.
        return ((StopRecognitionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Future<Void> future = null;
            SpeechRecognizer speechRecognizer = this.manager.recognizer;
            if (speechRecognizer != null) {
                future = speechRecognizer.stopContinuousRecognitionAsync();
            }
            // get() blocks the dispatcher thread until stopping finishes; an InterruptedException
            // or ExecutionException leaves through the catch below.
            return future != null ? future.get() : null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopRecognitionCoroutine(this.manager, continuation);
    }

    // Rethrows checked exceptions from Future.get() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
