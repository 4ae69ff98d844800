/*
 * Calls PaymentMethodsContent again with the state, provider, modifier and callbacks captured at
 * construction. This lets the composition repeat the call with the same inputs. changedBits is
 * ORed with 1 and converted by ComposerChangedFlags.changedFlags before the call, while
 * defaultBits is passed through unchanged. The integer argument to invoke is read but ignored.
 */
package app.checkout.ui;

import app.runtime.LambdaBase;

import app.composition.ComposerChangedFlags;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.checkout.model.UiState;

import app.core.Unit;

public final class StatusContentHost extends LambdaBase implements Function2 {
    public final UiState uiState;
    public final Provider viewModelProvider;
    public final Modifier modifier;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final int changedBits;
    public final int defaultBits;

    public StatusContentHost(UiState uiState, Provider provider, Modifier modifier, Function1 function1, Function1 function12, int i, int i2) {
        super(2);
        this.uiState = uiState;
        this.viewModelProvider = provider;
        this.modifier = modifier;
        this.onRetry = function1;
        this.onDismiss = function12;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, changedBits 0 becomes 1 and 6 becomes 7 before conversion, and a value
        // whose lowest bit is already set goes in unchanged.
        int changed = ComposerChangedFlags.changedFlags(this.changedBits | 1);
        Function1 function1 = this.onRetry;
        Function1 function12 = this.onDismiss;
        CheckoutScreensKt.PaymentMethodsContent(this.uiState, this.viewModelProvider, this.modifier, function1, function12, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
