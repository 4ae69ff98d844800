/*
 * Continuation for SdkConfig.create, with public slots L$0 to L$6 typed SdkConfig, four Strings,
 * SignUpOption and String. invokeSuspend re-enters create with null arguments and this object.
 */
package app.linking;

import app.ui.components.SignUpOption;

import kotlin.coroutines.Continuation;

import E7.ContinuationImpl;

public final class CreateContinuation extends ContinuationImpl {
	public SdkConfig L$0;
	public String L$1;
	public String L$2;
	public String L$3;
	public String L$4;
	public SignUpOption L$5;
	public String L$6;
	public Object result;
	/**
	 * The current {@code label} of the current continuation.
	 */
	public int label;
	public final /* synthetic */ SdkConfig this$0;

	public CreateContinuation(SdkConfig sdkConfig, Continuation $completion) {
		super($completion);
		this.this$0 = sdkConfig;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// OR-ing with Integer.MIN_VALUE keeps the low bits of label and only turns on the sign
		// bit.
		this.label |= Integer.MIN_VALUE;
		final Object i = this.this$0.create(null, null, null, null, null, this);
		// Unless create reports COROUTINE_SUSPENDED, its value is wrapped in a new y7.Result.
		if (i == D7.CoroutineSingletons.COROUTINE_SUSPENDED) {
			return i;
		}
		return new y7.Result(i);
	}
}
