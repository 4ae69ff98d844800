/*
 * Packs the arguments of one of three composable draw calls into a single Compose lambda so the
 * call can be replayed later with a new Composer. Each constructor fixes kind and fills the shared
 * fields in its own order. invoke unboxes the Composer and int, and render switches on kind to
 * cast the fields back. It forwards them, with the stored changed and defaults masks, to
 * FieldLayout.draw, ChipComponents.drawChip or TextFieldSection.draw.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callback.Callback;

import com.stripe.android.uicore.elements.TextFieldController;

import core.UnitValue;

import fields.FieldConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambda.LambdaBase;

import app.payment.ChipComponents;

import recompose.ComposerChangedFlags;

import app.ui.selector.TextFieldSection;

import state.ChipState;

public final class ComposableContent extends LambdaBase implements Function2 {
    // Selects which composable this instance renders.
    public final int kind;
    /**
     * primary, secondary, extra and trailing hold different types per kind, for example a
     * ChipState in primary for kind 1 but a Modifier for kind 2. Each field must be written by its
     * constructor with the type its render branch casts to, or that cast throws
     * ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final int number;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object extra;
    public final Object trailing;
    /**
     * changed and defaults are kept as the caller gave them and passed as the last two arguments
     * of the draw call.
     */
    public final int changed;
    public final int defaults;

    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // Setting bit 0 before updateChangedFlags means a stored changed of 6 is passed on
                // as 7, and one of 7 stays 7.
                int h = ComposerChangedFlags.updateChangedFlags(this.changed | 1);
                FieldLayout.draw(this.firstFlag, (TextFieldController) this.primary, (FieldConfig) this.secondary, this.number, (Callback) this.extra, this.secondFlag, (Function2) this.trailing, composer, h, this.defaults);
                return;
            case 1:
                int h2 = ComposerChangedFlags.updateChangedFlags(this.changed | 1);
                ChipComponents.drawChip(this.firstFlag, this.secondFlag, this.number, (ChipState) this.primary, (String) this.secondary, (Function0) this.extra, (Modifier) this.trailing, composer, h2, this.defaults);
                return;
            // Any kind other than 0 and 1 takes this branch; only the third constructor sets such
            // a value, namely 2.
            default:
                int h3 = ComposerChangedFlags.updateChangedFlags(this.changed | 1);
                TextFieldSection.draw((Modifier) this.primary, (TextFieldController) this.secondary, this.number, this.firstFlag, this.secondFlag, (Integer) this.extra, (Function1) this.trailing, composer, h3, this.defaults);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        // All three branches act alike: the second argument must be a Number, whose int value is
        // handed to render along with the Composer.
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public ComposableContent(boolean z, TextFieldController textFieldController, FieldConfig fieldConfig, int i, Callback callback, boolean z2, Function2 function2, int i2, int i3) {
        super(2);
        this.kind = 0;
        this.primary = textFieldController;
        this.secondary = fieldConfig;
        this.number = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.extra = callback;
        this.trailing = function2;
        this.changed = i2;
        this.defaults = i3;
    }

    public ComposableContent(boolean z, boolean z2, int i, ChipState chipState, String str, Function0 function0, Modifier modifier, int i2, int i3) {
        super(2);
        this.kind = 1;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.number = i;
        this.primary = chipState;
        this.secondary = str;
        this.extra = function0;
        this.trailing = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    public ComposableContent(Modifier modifier, TextFieldController textFieldController, int i, boolean z, boolean z2, Integer num, Function1 function1, int i2, int i3) {
        super(2);
        this.kind = 2;
        this.primary = modifier;
        this.secondary = textFieldController;
        this.number = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.extra = num;
        this.trailing = function1;
        this.changed = i2;
        this.defaults = i3;
    }
}
