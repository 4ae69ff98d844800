/*
 * Captures every argument of one FeedbackScreenKt.AttachedImageItem call: the image Uri, modifier,
 * click callback, four paddings and the two flag masks. It replays that call with whatever
 * composer it is later given.
 */
package app.feedback;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageWithActionContent extends Lambda implements Function2 {
    public final Uri $imageUri;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final float $topPadding;
    public final float $leftPadding;
    public final float $rightPadding;
    public final float $bottomPadding;
    public final int $$changed;
    public final int $$default;

    public ImageWithActionContent(Uri uri, Modifier modifier, Function0 onClick, float topPadding, float leftPadding, float rightPadding, float bottomPadding, int changed, int defaultMask) {
        super(2);
        this.$imageUri = uri;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$topPadding = topPadding;
        this.$leftPadding = leftPadding;
        this.$rightPadding = rightPadding;
        this.$bottomPadding = bottomPadding;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is forced on before updateChangedFlags, so a stored $$changed of 6
        // becomes 7; $$default is passed through unchanged.
        FeedbackScreenKt.AttachedImageItem(this.$imageUri, this.$modifier, this.$onClick, this.$topPadding, this.$leftPadding, this.$rightPadding, this.$bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
