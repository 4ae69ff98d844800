/*
 * Resume state for ElementsSessionRepository.loadElementsSession, with public slots for the
 * repository and an ElementsSessionParams. invokeSuspend re-enters that method and wraps any
 * non-suspended outcome in a ResultBox.
 */
package app.payment3;

import D7.CoroutineSingletons;

import com.stripe.android.model.ElementsSessionParams;

import E7.ContinuationImpl;

import y7.ResultBox;

import kotlin.coroutines.Continuation;

public final class ElementsSessionContinuationK extends ContinuationImpl {
    public ElementsSessionRepository savedOwner;
    public final /* synthetic */ ElementsSessionRepository owner;
    public Object result;
    public ElementsSessionParams params;
    public int label;

    public ElementsSessionContinuationK(ElementsSessionRepository elementsSessionRepository, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.owner = elementsSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, e.g. label 1 becomes 0x80000001; params and savedOwner are
        // not touched here.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.loadElementsSession(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
