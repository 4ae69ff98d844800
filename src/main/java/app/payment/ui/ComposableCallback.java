/*
 * Closure that replays one of two composables, chosen by mode. Mode 0 calls StatusRows.StatusRow
 * with a Typography, and mode 1 calls SelectorKt.SelectorContent with an Integer. Each constructor
 * fixes the mode and stores the arguments. invoke passes the Composer to render, which ORs bit 1
 * into the stored flags before updateChangedFlags.
 */
package app.payment.ui;

import text.Typography;

import composition.ComposerChangedFlags;

import screens.StatusRows;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.ui.selector.SelectorKt;

import functional.LambdaBase;

import core.Unit;

public final class ComposableCallback extends LambdaBase implements Function2 {
    public final int mode;
    /**
     * Holds a Typography in mode 0 and an Integer in mode 1; render casts it according to mode.
     */
    public final Object content;
    public final boolean enabled;
    public final String text;
    public final long color;
    public final boolean flag1;
    public final boolean flag2;
    public final int flags;

    /**
     * Arguments shift between fields here: flag1 goes to enabled, flag2 to flag1 and flag3 to
     * flag2. render passes them back out in that field order.
     */
    public ComposableCallback(String label, long color, Typography typography, boolean flag1, boolean flag2, boolean flag3, int flags) {
        super(2);
        this.mode = 0;
        this.text = label;
        this.color = color;
        this.content = typography;
        this.enabled = flag1;
        this.flag1 = flag2;
        this.flag2 = flag3;
        this.flags = flags;
    }

    public ComposableCallback(Integer number, boolean enabled, String text, long color, boolean flag1, boolean flag2, int flags) {
        super(2);
        this.mode = 1;
        this.content = number;
        this.enabled = enabled;
        this.text = text;
        this.color = color;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flags = flags;
    }

    /**
     * The changed argument is not read; the stored flags drive both branches.
     */
    public final void render(Composer composer, int changed) {
        switch (mode) {
            case 0:
                Typography n = (Typography) content;
                StatusRows.StatusRow(this.text, this.color, n, this.enabled, this.flag1, this.flag2, composer, ComposerChangedFlags.updateChangedFlags(this.flags | 1));
                return;
            default:
                Integer number = (Integer) content;
                SelectorKt.SelectorContent(number, enabled, text, color, flag1, flag2, composer, ComposerChangedFlags.updateChangedFlags(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                render((Composer) p0, ((Number) p1).intValue());
                return unit;
            default:
                render((Composer) p0, ((Number) p1).intValue());
                return unit;
        }
    }
}
