/*
 * Emits a single Transcript into the manager's eventFlow from a coroutine. invoke makes a fresh
 * instance through create, carrying the same manager and transcript, and runs it from label 0.
 * invokeSuspend calls emit once. If emit suspends, invokeSuspend returns COROUTINE_SUSPENDED and
 * later resumes in case 1, which only checks for a failure before returning Unit.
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

/**
 * Emits one interim Transcript to the manager's eventFlow, suspending until the collector has
 * taken it.
 */
public final class TranscriptEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SpeechRecognitionManager manager;
    public final Transcript transcript;

    public TranscriptEmitCoroutine(SpeechRecognitionManager speechRecognitionManager, Transcript transcript, Continuation continuation) {
        super(2, continuation);
        this.manager = speechRecognitionManager;
        this.transcript = transcript;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TranscriptEmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance starts with label 0, so each launch emits the transcript once even when
        // this instance has already run.
        return new TranscriptEmitCoroutine(this.manager, this.transcript, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (this.manager.eventFlow.emit(this.transcript, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // This case runs on resumption after emit suspended; a failure result, such as
            // cancellation while waiting, is rethrown here.
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
