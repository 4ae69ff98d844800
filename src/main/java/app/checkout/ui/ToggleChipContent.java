/*
 * Draws the order summary's action button inside an animated-visibility scope, and draws nothing
 * when buttonLabel is null. The click handler is wrapped once in a DismissCallback and kept in the
 * composer, so later passes reuse it. The loading flag feeds two LabelledButton arguments: it is
 * passed negated as the second argument and as-is as the fifth.
 */
package app.checkout.ui;

import app.runtime.LambdaBase;

import app.composition.EmptyMarker;

import app.checks.ComposeUtils;

import app.tasks2.DismissCallback;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.b_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.k_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import app.checkout.model.OrderSummary;

import app.core.Unit;

public final class ToggleChipContent extends LambdaBase implements Function3 {
    public final OrderSummary state;
    public final float padding;
    public final Function1 onClick;

    public ToggleChipContent(OrderSummary orderSummary, float f, Function1 function1) {
        super(3);
        this.state = orderSummary;
        this.padding = f;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposeUtils.checkParameterNotNull(animatedVisibilityScope, "$this$AnimatedVisibility");
        OrderSummary orderSummary = this.state;
        String str = orderSummary.buttonLabel;
        if (str != null) {
            boolean z = orderSummary.loading;
            Modifier modifier = b_2.s(b_2.u(k_2.X, 0.0f, 20, 0.0f, 0.0f, 13), this.padding, 0.0f, 2);
            // The group opened here is closed by composer.F() as soon as the callback has been
            // obtained, so the stored callback sits in a group of its own.
            composer.e(1517535210);
            Function1 function1 = this.onClick;
            boolean changed = composer.k(function1);
            // Reuses the stored click callback unless the handler changed
            Object callback = composer.f();
            // EmptyMarker.EMPTY means nothing has been stored yet, so the first pass always builds
            // a DismissCallback around onClick and stores it.
            if (changed || callback == EmptyMarker.EMPTY) {
                callback = new DismissCallback(8, function1);
                composer.B(callback);
            }
            Function0 clickCallback = (Function0) callback;
            composer.F();
            // With loading true the second argument is false and the fifth is true; with loading
            // false it is the reverse.
            app.util.ComposeUtils.LabelledButton(str, !z, clickCallback, modifier, z, false, composer, 0, 32);
        }
        return Unit.INSTANCE;
    }
}
