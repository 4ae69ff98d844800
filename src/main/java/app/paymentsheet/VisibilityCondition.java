/*
 * Combines four boolean inputs with the parent's capture and flash settings into one visibility
 * result. The entry point l unboxes the four values, copies them into a new instance bound to the
 * same parent and runs invokeSuspend at once, which reads the flags and returns a Boolean without
 * suspending.
 */
package app.paymentsheet;

import app.intrinsics.CoroutineSingletons;

import app.payment.CaptureMode;
import app.payment.FlashMode;

import app.util.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

public final class VisibilityCondition extends app.coroutines.SuspendLambda implements Function5 {

    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public final ModeSettingsOwner parent;

    public VisibilityCondition(ModeSettingsOwner owner, Continuation continuation) {
        super(5, continuation);
        parent = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        boolean first = this.firstFlag;
        boolean second = this.secondFlag;
        boolean third = this.thirdFlag;
        boolean fourth = this.fourthFlag;
        boolean visible = false;
        // The first two flags are required; the capture and flash modes only block when their flags are off.
        if (first && second) {
            ModeSettingsOwner owner = parent;
            // For example, with the first two flags true and the third false, captureMode Always
            // gives false; with any other captureMode the flash check alone decides.
            if ((third || owner.settings.captureMode != CaptureMode.Always) && (fourth || owner.settings.flashMode != FlashMode.Full)) {
                visible = true;
            }
        }
        return Boolean.valueOf(visible);
    }

    @Override
    public final Object l(Object first, Object second, Object third,
                          Object fourth, Object continuation) {
        // A null or non-Boolean argument fails here with an exception before any instance is made.
        boolean firstValue = (Boolean) first;
        boolean secondValue = (Boolean) second;
        boolean thirdValue = (Boolean) third;
        boolean fourthValue = (Boolean) fourth;
        // A fresh instance per call keeps flags from leaking between evaluations.
        VisibilityCondition condition =
                new VisibilityCondition(parent, (Continuation) continuation);
        condition.firstFlag = firstValue;
        condition.secondFlag = secondValue;
        condition.thirdFlag = thirdValue;
        condition.fourthFlag = fourthValue;
        return condition.invokeSuspend(app.core.Unit.a);
    }
}
