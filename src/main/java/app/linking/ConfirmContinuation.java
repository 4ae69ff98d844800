/*
 * Continuation for SdkConfig.confirm. On resume it records the result, sets the sign bit of label
 * and calls confirm again with null, false and this object.
 */
package app.linking;

import kotlin.coroutines.Continuation;

import E7.ContinuationImpl;

public final class ConfirmContinuation extends ContinuationImpl {
	public SdkConfig L$0;
	public boolean Z$0;
	public Object result;
	/**
	 * The current {@code label} of the current continuation.
	 */
	public int label;
	public final /* synthetic */ SdkConfig this$0;

	public ConfirmContinuation(SdkConfig sdkConfig, Continuation $completion) {
		super($completion);
		this.this$0 = sdkConfig;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		final Object e = this.this$0.confirm(null, false, this);
		// The suspension marker passes straight through; any other value is wrapped in a new
		// y7.Result.
		if (e == D7.CoroutineSingletons.COROUTINE_SUSPENDED) {
			return e;
		}
		return new y7.Result(e);
	}
}
