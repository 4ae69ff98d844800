/*
 * Adapts three Compose calls (a checkbox, a primary button and a selector) to a two-argument
 * function that runs them with a Composer. Each constructor fixes callMethod: 0 for the checkbox,
 * 1 for the button, 2 for the selector. It also spreads its arguments over the shared generic
 * slots, so a slot's meaning depends on which constructor ran. invoke casts its arguments and
 * calls renderContent. renderContent switches on callMethod, casts the slots back to their
 * original types and calls the matching composable with the stored flag words.
 */
package app.ui.compose2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;

import app.paymentsheet2.PrimaryButtonComposables;
import app.ui.selector.SelectorComposables;
import M7.h_2;
import P.q_2;
import y7.x_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda extends h_2 implements Function2 {
    // Selects which composable this shared lambda class calls.
    public final int callMethod;
    /**
     * The contents of this slot depend on the constructor: a Modifier for the checkbox and the
     * selector, a PrimaryButtonProcessingState for the button. renderContent casts it back by the
     * same mapping, so a change to one side alone fails with ClassCastException.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final boolean firstFlag;
    public final Object thirdCapture;
    public final boolean secondFlag;
    public final Object fourthCapture;
    public final int changed;
    public final int defaultFlags;

    /**
     * Selector form: callMethod 2 reaches the default branch of renderContent, and no other
     * constructor reaches it.
     */
    public ComposeDispatchLambda(Modifier modifier, String str, boolean z, String str2, boolean z2, Function1 function1, int i, int i2) {
        super(2);
        this.callMethod = 2;
        this.firstCapture = modifier;
        this.secondCapture = str;
        this.firstFlag = z;
        this.thirdCapture = str2;
        this.secondFlag = z2;
        this.fourthCapture = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Checkbox form (callMethod 0): the checked state goes in firstFlag and the callback in
     * fourthCapture.
     */
    public ComposeDispatchLambda(boolean z, Function1 function1, Modifier modifier, boolean z2, MutableInteractionSource mutableInteractionSource, CheckboxColors checkboxColors, int i, int i2) {
        super(2);
        this.callMethod = 0;
        this.firstFlag = z;
        this.fourthCapture = function1;
        this.firstCapture = modifier;
        this.secondFlag = z2;
        this.secondCapture = mutableInteractionSource;
        this.thirdCapture = checkboxColors;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Button form (callMethod 1): the text goes in fourthCapture, and the two callbacks go in
     * secondCapture and thirdCapture in that order.
     */
    public ComposeDispatchLambda(String str, boolean z, boolean z2, PrimaryButtonProcessingState primaryButtonProcessingState, Function0 function0, Function0 function02, int i, int i2) {
        super(2);
        this.callMethod = 1;
        this.fourthCapture = str;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstCapture = primaryButtonProcessingState;
        this.secondCapture = function0;
        this.thirdCapture = function02;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * The int argument is never read. Each branch sets bit 0 of changed before calling q_2.h, so a
     * stored 4 goes in as 5; defaultFlags is passed as stored.
     */
    public final void renderContent(Composer composer, int i) {
        switch (this.callMethod) {
            case 0:
                Function1 function1 = (Function1) this.fourthCapture;
                Modifier modifier = (Modifier) this.firstCapture;
                CheckboxComposables.Checkbox(this.firstFlag, function1, modifier, this.secondFlag, (MutableInteractionSource) this.secondCapture, (CheckboxColors) this.thirdCapture, composer, q_2.h(this.changed | 1), this.defaultFlags);
                return;
            case 1:
                String str = (String) this.fourthCapture;
                Function0 function0 = (Function0) this.secondCapture;
                Function0 function02 = (Function0) this.thirdCapture;
                PrimaryButtonProcessingState primaryButtonProcessingState = (PrimaryButtonProcessingState) this.firstCapture;
                PrimaryButtonComposables.PrimaryButton(str, this.firstFlag, this.secondFlag, primaryButtonProcessingState, function0, function02, composer, q_2.h(this.changed | 1), this.defaultFlags);
                return;
            default:
                String str2 = (String) this.secondCapture;
                SelectorComposables.Selector((Modifier) this.firstCapture, str2, this.firstFlag, (String) this.thirdCapture, this.secondFlag, (Function1) this.fourthCapture, composer, q_2.h(this.changed | 1), this.defaultFlags);
                return;
        }
    }

    /**
     * All three branches make the same call. obj must be a Composer and obj2 a Number, or a
     * ClassCastException is thrown. The method always returns x_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.callMethod;
        x_2 unit = x_2.a;
        switch (i) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
