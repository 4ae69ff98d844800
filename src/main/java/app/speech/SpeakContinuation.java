/*
 * Keeps the state of a suspended SpeechQueue.speak call; on resume it saves the value and calls
 * speak again with itself as continuation and null for the three strings.
 */
package app.speech;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SpeakContinuation extends ContinuationImpl {
    public SpeechQueue savedWrapper;
    public Object result;
    public String arg1;
    public String arg2;
    public String arg3;
    public int label;
    public final SpeechQueue owner;

    public SpeakContinuation(SpeechQueue speechQueue, Continuation continuation) {
        super(continuation);
        this.owner = speechQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31 of label, leaving its lower bits alone.
        this.label |= Integer.MIN_VALUE;
        return this.owner.speak(null, null, null, this);
    }
}
