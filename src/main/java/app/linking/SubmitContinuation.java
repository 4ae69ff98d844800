/*
 * Continuation for SdkConfig.submit, with one SdkConfig slot. invokeSuspend records the result,
 * sets the sign bit of label and re-enters submit with five nulls and itself.
 */
package app.linking;

import kotlin.coroutines.Continuation;

import E7.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
	public SdkConfig L$0;
	public Object result;
	/**
	 * The current {@code label} of the current continuation.
	 */
	public int label;
	public final /* synthetic */ SdkConfig this$0;

	public SubmitContinuation(SdkConfig sdkConfig, Continuation $completion) {
		super($completion);
		this.this$0 = sdkConfig;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		final Object h = this.this$0.submit(null, null, null, null, null, this);
		// Only a non-suspended value gets wrapped in a new y7.Result; COROUTINE_SUSPENDED goes
		// back unchanged.
		if (h == D7.CoroutineSingletons.COROUTINE_SUSPENDED) {
			return h;
		}
		return new y7.Result(h);
	}
}
