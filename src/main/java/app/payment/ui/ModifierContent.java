/*
 * A two-argument composable function that calls ComposeUtils.SectionTitle again with the modifier,
 * the long $currentLoadingStatus and the change masks captured at construction.
 */
package app.payment.ui;

import app.checks.ComposeUtils;
import app.composer.ComposerChangedFlags;
import app.runtime.LambdaBase;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent extends LambdaBase implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final long $currentLoadingStatus;
    public final Modifier $modifier;

    public ModifierContent(Modifier modifier, long j, int i, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$currentLoadingStatus = j;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object argument0, Object argument1) {
        Composer composer = (Composer) argument0;
        ((Number) argument1).intValue();
        // The received flags are ignored. $changed | 1 sets the lowest bit before
        // updateChangedFlags, so 4 becomes 5; $changed1 is passed unchanged.
        ComposeUtils.SectionTitle(this.$modifier, this.$currentLoadingStatus, composer, ComposerChangedFlags.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
