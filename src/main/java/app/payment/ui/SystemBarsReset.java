/*
 * A coroutine body that sends TextFieldState.DEFAULT_COLOR to the SystemUiController through
 * controller.a, with no alpha scaling and no state read. invoke creates a fresh instance holding
 * the same controller and runs it once without suspending.
 */
package app.payment.ui;

import app.lambdas.TextFieldState;
import app.systemui.SystemBarColors;
import app.util.ResultUtils;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SystemBarsReset extends SuspendLambda implements Function2 {
    public final SystemUiController controller;

    public SystemBarsReset(SystemUiController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SystemBarsReset(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object value, Object argument2) {
        // value must be a CoroutineScope or the cast throws; create then drops it.
        return ((SystemBarsReset) create((CoroutineScope) value, (Continuation) argument2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The arguments false and true are fixed here. StatusBarColorUpdate, by contrast, passes
        // only false and scales its color by alpha.
        this.controller.a(TextFieldState.DEFAULT_COLOR, false, true, SystemBarColors.contrastTransform);
        return Unit.INSTANCE;
    }
}
