/*
 * Resumes ToolbarMenuProvider.load: invokeSuspend records the resumed value in result, sets
 * label's sign bit, and calls owner.load again with null and this continuation.
 */
package app.payment;

import kotlin.coroutines.Continuation;

public final class ChipLoaderContinuation extends E7.c_2 {
    public ToolbarMenuProvider loader;
    public Object result;
    public int label;
    public final ToolbarMenuProvider owner;

    public ChipLoaderContinuation(ToolbarMenuProvider provider, Continuation continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
