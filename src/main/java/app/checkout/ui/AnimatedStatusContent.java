/*
 * Renders one of three animated-visibility bodies chosen by kind: a message text from an
 * OrderSummary, a label from an OrderSummary, or a message text from a Profile. invoke casts its
 * Compose arguments, hands them to renderContent for every kind and returns Unit; the integer
 * third argument is read but not used. state is cast to the type its kind expects, so a kind
 * paired with the wrong UiState subtype fails with ClassCastException.
 */
package app.checkout.ui;

import app.runtime.LambdaBase;

import app.checks.ComposeUtils;

import app.util.DialogsKt;

import app.util.PaymentHelpers;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.b_2;

import androidx.compose.foundation.layout.i0_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.k_2;

import kotlin.jvm.functions.Function3;

import app.checkout.model.OrderSummary;

import app.checkout.model.Profile;

import app.checkout.model.UiState;

import app.core.Unit;

public final class AnimatedStatusContent extends LambdaBase implements Function3 {
    /**
     * Selects the branch in renderContent: 0 and 1 read an OrderSummary, and any other value reads
     * a Profile.
     */
    public final int kind;
    public final UiState state;
    public final float startPadding;

    /**
     * The kind argument comes last in the constructor; super(3) records the arity of the
     * three-argument invoke.
     */
    public AnimatedStatusContent(UiState uiState, float f, int i) {
        super(3);
        this.kind = i;
        this.state = uiState;
        this.startPadding = f;
    }

    public final void renderContent(AnimatedVisibilityScope animatedVisibilityScope, Composer composer) {
        switch (this.kind) {
            case 0:
                ComposeUtils.checkParameterNotNull(animatedVisibilityScope, "$this$AnimatedVisibility");
                String str = ((OrderSummary) this.state).message;
                // A null message renders nothing, and the call returns without emitting any text.
                if (str != null) {
                    k_2 base = k_2.X;
                    DialogsKt.showText(str, b_2.s(b_2.s(base, 0.0f, 2, 1), this.startPadding, 0.0f, 2), composer, 0, 0);
                    return;
                }
                return;
            case 1:
                ComposeUtils.checkParameterNotNull(animatedVisibilityScope, "$this$AnimatedVisibility");
                // The label is passed without a null check, unlike the two message branches, so
                // this branch emits content on every call.
                PaymentHelpers.showLabel(((OrderSummary) this.state).label, b_2.s(b_2.u(i0_2.d(k_2.X, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), this.startPadding, 0.0f, 2), composer, 0, 0);
                return;
            default:
                ComposeUtils.checkParameterNotNull(animatedVisibilityScope, "$this$AnimatedVisibility");
                // Same null rule as case 0, but the modifier applies startPadding to the base
                // without the inner b_2.s call.
                String str2 = ((Profile) this.state).message;
                if (str2 != null) {
                    k_2 base2 = k_2.X;
                    DialogsKt.showText(str2, b_2.s(base2, this.startPadding, 0.0f, 2), composer, 0, 0);
                    return;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj2 must be a Composer and obj3 a Number; any other type raises ClassCastException
        // here.
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                renderContent(animatedVisibilityScope, composer);
                return Unit.INSTANCE;
            case 1:
                renderContent(animatedVisibilityScope, composer);
                return Unit.INSTANCE;
            default:
                renderContent(animatedVisibilityScope, composer);
                return Unit.INSTANCE;
        }
    }
}
