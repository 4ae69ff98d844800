/*
 * Continuation for SdkConfig.resolveLink. invokeSuspend records the result, turns on the sign bit
 * of label and calls resolveLink again with three nulls and this object.
 */
package app.linking;

import kotlin.coroutines.Continuation;

import E7.ContinuationImpl;

public final class ResolveLinkContinuation extends ContinuationImpl {
	public Object result;
	/**
	 * The current {@code label} of the current continuation.
	 */
	public int label;
	public final /* synthetic */ SdkConfig this$0;

	public ResolveLinkContinuation(SdkConfig sdkConfig, Continuation $completion) {
		super($completion);
		this.this$0 = sdkConfig;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		final Object d = this.this$0.resolveLink(null, null, null, this);
		// COROUTINE_SUSPENDED is passed up unchanged; any other value is wrapped in a new
		// y7.Result.
		if (d == D7.CoroutineSingletons.COROUTINE_SUSPENDED) {
			return d;
		}
		return new y7.Result(d);
	}
}
