/*
 * Continuation tied to one MappingCollector: invokeSuspend stores its argument, flags label, then
 * re-enters the collector's emit with a null value.
 */
package app.paymentsheet;

import app.flow.mapper.MappingCollector;

import kotlin.coroutines.Continuation;

public final class StateMachineF extends app.coroutines.ContinuationImpl {

    public Object result;
    public int label;

    public final MappingCollector delegate;

    public StateMachineF(MappingCollector collector, Continuation continuation) {
        super(continuation);
        delegate = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the continuation as resumed for the suspended call.
        this.label |= 0x80000000;

        // Passing this continuation in lets emit find the stored result; its return value goes
        // back unchanged.
        return this.delegate.emit(null, this);
    }
}
