/*
 * Captures the arguments of one showLoadingButton call and replays that call each time it is
 * invoked with a Composer, returning Unit; the second invoke argument is unboxed but never used.
 */
package app.ui.listeners;

import app.compose.ComposerChangedFlags;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.util.ComposeUtilsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda extends Lambda implements Function2 {
    public final Function0 onClick;
    public final long containerColor;
    public final String text;
    public final Modifier modifier;
    public final long contentColor;
    public final long progressColor;
    public final int changed;
    public final int defaults;

    public ComposeLambda(Function0 onClick, long containerColor, String text, Modifier modifier, long contentColor, long progressColor, int changed, int defaults) {
        // Arity 2 matches invoke, which takes the Composer and an int.
        super(2);
        this.onClick = onClick;
        this.containerColor = containerColor;
        this.text = text;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.progressColor = progressColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the captured mask before updateChangedFlags rewrites it, so a
        // captured 6 goes in as 7; defaults is passed through untouched.
        int updatedChanged = ComposerChangedFlags.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.showLoadingButton(this.onClick, this.containerColor, this.text, this.modifier, this.contentColor, this.progressColor, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
