/*
 * Runs on the manager's scope when the recognizer reports a cancellation.
 * RecognizerEventListener's default branch launches it. It marks recognition as stopped, logs the
 * error code and details, and sends both to errorReporter as one JSON-shaped string.
 */
package app.speech;

import app.logging.Logger;
import kotlin.ResultKt;

import com.microsoft.cognitiveservices.speech.SpeechRecognitionCanceledEventArgs;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class CanceledEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeechRecognitionManager manager;
    /**
     * Arguments of the canceled event, read once for the log and once for the report.
     */
    public final SpeechRecognitionCanceledEventArgs canceledArgs;

    public CanceledEventCoroutine(SpeechRecognitionManager speechRecognitionManager, SpeechRecognitionCanceledEventArgs speechRecognitionCanceledEventArgs, Continuation continuation) {
        super(2, continuation);
        this.manager = speechRecognitionManager;
        this.canceledArgs = speechRecognitionCanceledEventArgs;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each launch gets its own instance carrying the same manager and arguments; the value
        // invokeSuspend returns is discarded and Unit is returned.
        CanceledEventCoroutine canceledEventCoroutine = (CanceledEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        canceledEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CanceledEventCoroutine(this.manager, this.canceledArgs, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes through unless the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        this.manager.isRecognizing.postValue(Boolean.FALSE);
        Logger.logError("Session canceled.", "errorCodes: " + this.canceledArgs.getErrorCode(), "errorDetails: " + this.canceledArgs.getErrorDetails());
        // For details "Bad key" the report reads {"errorCodes": "<code>", "errorDetails": "Bad
        // key"}, with the error code's string form in place of <code>.
        this.manager.errorReporter.reportError("{\"errorCodes\": \"" + this.canceledArgs.getErrorCode() + "\", \"errorDetails\": \"" + this.canceledArgs.getErrorDetails() + "\"}");
        return Unit.INSTANCE;
    }
}
