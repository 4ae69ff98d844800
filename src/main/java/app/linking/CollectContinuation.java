/*
 * Continuation that D_2.a uses while it suspends. On resume, invokeSuspend stores the result,
 * turns on the sign bit of label and calls a again, passing null and this object.
 */
package app.linking;

import androidx.compose.foundation.text.selection.D_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import E7.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public FlowCollector L$0;
	public final /* synthetic */ D_2 this$0;

	public CollectContinuation(D_2 collector, Continuation $completion) {
		super($completion);
		this.this$0 = collector;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		// Whatever a returns goes back unchanged, whether it is the suspension marker or a value.
		return this.this$0.a(null, this);
	}
}
