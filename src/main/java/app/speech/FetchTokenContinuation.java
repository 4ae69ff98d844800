/*
 * Keeps the state of a suspended SpeechQueue.fetchToken call; on resume it saves the value and
 * re-enters fetchToken with itself as continuation.
 */
package app.speech;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchTokenContinuation extends ContinuationImpl {
    public SpeechQueue savedWrapper;
    public Object result;
    public int label;
    public final SpeechQueue owner;

    public FetchTokenContinuation(SpeechQueue speechQueue, Continuation continuation) {
        super(continuation);
        this.owner = speechQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31 of label; the lower bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchToken(this);
    }
}
