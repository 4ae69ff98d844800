/*
 * Collects the manager's eventFlow as a coroutine state machine. invoke builds a fresh instance
 * bound to the same manager and starts it. invokeSuspend then either finishes at once or parks on
 * collectLatest and later resumes in its second state. With collectLatest, a new value cancels the
 * per-value block still running for the previous one, so only the newest transcript's block runs
 * to completion.
 */
package app.speech;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Collects the manager's eventFlow for the manager's lifetime and hands each interim Transcript
 * to TranscriptDeliveryCoroutine.
 */
public final class TranscriptCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SpeechRecognitionManager manager;

    /**
     * Arity 2 matches invoke(scope, continuation); the continuation is the caller resumed when
     * this lambda ends.
     */
    public TranscriptCollectorCoroutine(SpeechRecognitionManager speechRecognitionManager, Continuation continuation) {
        super(2, continuation);
        this.manager = speechRecognitionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TranscriptCollectorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranscriptCollectorCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label moves to 1 before the call, so a resume after suspension enters case 1
                // instead of collecting again.
                this.label = 1;
                // Suspends for as long as the scope lives: the flow never completes.
                if (FlowKt.collectLatest(this.manager.eventFlow, new TranscriptDeliveryCoroutine(this.manager, null), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // No other label is ever set by this state machine.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
