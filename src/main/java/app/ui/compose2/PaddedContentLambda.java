/*
 * Captures every argument of a padded content section and, when invoked with a composer, forwards
 * them unchanged to one of two show functions picked by variant. Both targets take the same
 * parameter list in the same order, so one instance can drive either. Only the captured
 * changedFlags, with bit 0 set, reach the callee; the changed value given at call time is ignored.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import common.Unit;
import composing.ComposerChangedFlags;
import functions.LambdaBase;
import panels.ContentPanel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaddedContentLambda extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final Function2 title;
    public final Function2 content;
    public final Function3 indicatorContent;
    public final Function2 header;
    public final Function2 footer;
    public final boolean enabled;
    public final float cornerRadius;
    public final PaddingValues padding;
    /**
     * Flags captured at construction; render ORs in bit 0 before updateChangedFlags, so 4 becomes
     * 5 and 5 stays 5.
     */
    public final int changedFlags;
    /**
     * 0 selects PaddedSection; any other value, not only 1, selects ContentPanel.
     */
    public final int variant;

    public PaddedContentLambda(
        Modifier modifier,
        Function2 title,
        Function2 content,
        Function3 indicatorContent,
        Function2 header,
        Function2 footer,
        boolean enabled,
        float cornerRadius,
        PaddingValues padding,
        int changedFlags,
        int variant
    ) {
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.indicatorContent = indicatorContent;
        this.header = header;
        this.footer = footer;
        this.enabled = enabled;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed parameter is not read in either branch; both pass changedFlags instead.
     */
    public final void render(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                PaddedSection.show(
                    modifier,
                    title,
                    content,
                    indicatorContent,
                    header,
                    footer,
                    enabled,
                    cornerRadius,
                    padding,
                    composer,
                    ComposerChangedFlags.updateChangedFlags(changedFlags | 1));
                return;
            default:
                ContentPanel.show(
                    modifier,
                    title,
                    content,
                    indicatorContent,
                    header,
                    footer,
                    enabled,
                    cornerRadius,
                    padding,
                    composer,
                    ComposerChangedFlags.updateChangedFlags(changedFlags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // Throws ClassCastException for a non-Composer first argument or a non-Number second one;
        // Unit.INSTANCE is returned in every case.
        render((Composer)composer, ((Number)intValue).intValue());
        return Unit.INSTANCE;
    }
}
