/*
 * A coroutine body that applies color, scaled by the current value of alphaState, to the
 * SystemUiController. Each invoke builds a fresh instance through create with the same controller,
 * color and alphaState, then runs it once without suspending.
 */
package app.payment.ui;

import app.lambdas.TextFieldState;
import app.systemui.SystemBarColors;
import app.util.ResultUtils;

import androidx.compose.runtime.State;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StatusBarColorUpdate extends SuspendLambda implements Function2 {
    public final State alphaState;
    public final SystemUiController controller;
    public final long color;

    public StatusBarColorUpdate(SystemUiController controller, long color, State alphaState, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.color = color;
        this.alphaState = alphaState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The CoroutineScope argument is not kept; only the captured fields and the new
        // continuation carry over.
        return new StatusBarColorUpdate(this.controller, this.color, this.alphaState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object argument2) {
        return ((StatusBarColorUpdate) create((CoroutineScope) value, (Continuation) argument2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The alpha is read when the body runs, not when the object is built, so a later change to
        // alphaState is seen only on a later run. A non-Number value throws ClassCastException.
        float floatValue = ((Number) this.alphaState.getValue()).floatValue();
        // withAlpha combines color with that float, for example 0.5f, before controller.b receives
        // the result with false and SystemBarColors.contrastTransform.
        this.controller.b(TextFieldState.withAlpha(this.color, floatValue), false, SystemBarColors.contrastTransform);
        return Unit.INSTANCE;
    }
}
