/*
 * Closure that redraws one payment option row. It stores every argument of
 * ResultUtils.paymentOption and, when invoked with a Composer, replays that call with the same
 * values. Only the first changed-flags value is adjusted before the replay; the second is
 * forwarded as stored.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import functional.LambdaBase;

import composition.ComposerChangedFlags;

import app.util.ResultUtils;

import app.image.ImageRepository;

import core.Unit;

public final class PaymentMethodContent extends LambdaBase implements Function2 {
    public final float width;
    public final int index;
    public final String label;
    public final ImageRepository option;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final boolean checked;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Changed-bit mask from the original call; this is the only mask altered on replay.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public PaymentMethodContent(float width, int index, String label, ImageRepository option, String subtitle, boolean selected, boolean enabled, boolean checked, Modifier modifier, Function0 onClick, int changedFlags, int changedFlags2) {
        super(2);
        this.width = width;
        this.index = index;
        this.label = label;
        this.option = option;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Bit 1 is ORed in before updateChangedFlags, so the replay is built from a mask with its
        // lowest bit set; the int the caller passes as p1 plays no part in it.
        int modifiedFlags = ComposerChangedFlags.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        ResultUtils.paymentOption(this.width, this.index, this.label, this.option, this.subtitle, this.selected, this.enabled, this.checked, modifier, onClick, composer, modifiedFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
