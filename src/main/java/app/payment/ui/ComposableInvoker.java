/*
 * A two-argument composable function that calls ComposeUtils.LabelledButton again with the button
 * text, flags, click handler, modifier and change masks captured at construction. It ignores the
 * integer it is passed.
 */
package app.payment.ui;

import app.composer.ComposerChangedFlags;
import app.runtime.LambdaBase;
import app.util.ComposeUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker extends LambdaBase implements Function2 {
    public final String $buttonText;
    public final int $changed;
    public final int $changed1;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final boolean $outlined;
    public final boolean $primary;
    public final boolean $wantFeatureButton;

    public ComposableInvoker(String str, boolean z, Function0 function0, Modifier modifier, boolean z2, boolean z3, int i, int i2) {
        super(2);
        this.$buttonText = str;
        this.$wantFeatureButton = z;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$outlined = z2;
        this.$primary = z3;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object argument0, Object argument1) {
        Composer composer = (Composer) argument0;
        ((Number) argument1).intValue();
        // $changed | 1 turns the lowest bit on before updateChangedFlags, so 0 becomes 1 and 6
        // becomes 7; $changed1 is passed unchanged.
        ComposeUtils.LabelledButton(this.$buttonText, this.$wantFeatureButton, this.$onClick, this.$modifier, this.$outlined, this.$primary, composer, ComposerChangedFlags.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
