/*
 * Moves one partial recognition event from the SDK's recognizing callback onto the manager's
 * scope. There, onRecognitionResult builds a transcript and hands it to TranscriptEmitCoroutine
 * while keeping the current session id.
 */
package app.speech;

import app.checks.ComposeUtils;
import kotlin.ResultKt;

import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class RecognizingEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeechRecognitionManager manager;
    public final SpeechRecognitionEventArgs eventArgs;

    public RecognizingEventCoroutine(SpeechRecognitionManager speechRecognitionManager, SpeechRecognitionEventArgs speechRecognitionEventArgs, Continuation continuation) {
        super(2, continuation);
        this.manager = speechRecognitionManager;
        this.eventArgs = speechRecognitionEventArgs;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per launch holds the same manager and event; invokeSuspend's result is
        // dropped and Unit returned.
        RecognizingEventCoroutine recognizingEventCoroutine = (RecognizingEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recognizingEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecognizingEventCoroutine(this.manager, this.eventArgs, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeechRecognitionEventArgs speechRecognitionEventArgs = this.eventArgs;
        // Throws on null event arguments before the manager is called.
        ComposeUtils.checkNotNullExpressionValue(speechRecognitionEventArgs, "$eventArgs");
        // false keeps sessionId, so the later partials and the closing final result of one
        // utterance share one id.
        this.manager.onRecognitionResult(speechRecognitionEventArgs, false);
        return Unit.INSTANCE;
    }
}
