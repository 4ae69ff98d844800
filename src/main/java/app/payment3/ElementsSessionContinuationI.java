/*
 * Resume state for ElementsSessionRepository.fetchSession. invokeSuspend re-enters that method
 * with this object and boxes every result except the suspended marker in a ResultBox.
 */
package app.payment3;

import D7.CoroutineSingletons;

import E7.ContinuationImpl;

import y7.ResultBox;

import kotlin.coroutines.Continuation;

public final class ElementsSessionContinuationI extends ContinuationImpl {
    public final /* synthetic */ ElementsSessionRepository owner;
    public Object result;
    public int label;

    public ElementsSessionContinuationI(ElementsSessionRepository elementsSessionRepository, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.owner = elementsSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the re-entry as a resume, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchSession(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
