/*
 * Continuation for SdkConfig.linkAccount, with slots typed SdkConfig, LinkSession and
 * AccountDetails. invokeSuspend stores the resumed result, sets the sign bit of label and
 * re-enters linkAccount with null and itself.
 */
package app.linking;

import app.account.AccountDetails;

import app.api.LinkSession;

import kotlin.coroutines.Continuation;

import E7.ContinuationImpl;

public final class LinkAccountContinuation extends ContinuationImpl {
    public SdkConfig L$0;
    public LinkSession L$1;
    public AccountDetails L$2;
    public Object result;
    public int label;
    public final /* synthetic */ SdkConfig this$0;

    public LinkAccountContinuation(SdkConfig sdkConfig, Continuation $completion) {
		super($completion);
		this.this$0 = sdkConfig;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		final Object b = this.this$0.linkAccount(null, this);
		// If linkAccount suspends again, the marker is passed up; otherwise its value is wrapped
		// in a new y7.Result.
		if (b == D7.CoroutineSingletons.COROUTINE_SUSPENDED) {
			return b;
		}
		return new y7.Result(b);
	}
}
