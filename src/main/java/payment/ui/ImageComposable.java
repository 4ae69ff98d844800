/*
 * Captures the arguments of an image call and replays them when invoked with a Composer, changing
 * only the change flags.
 */
package payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;

import app.functions.LambdaBase;
import app.compose.ComposerChangedFlags;
import app.lambdas.ColorFilter;
import app.painter.Painter;
import app.core.Unit;

public final class ImageComposable extends LambdaBase implements Function2 {
    public final Painter painter;
    public final String description;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float factor;
    public final ColorFilter colorFilter;
    public final int changed;
    public final int extraFlags;

    public ImageComposable(Painter painter, String str, Modifier modifier, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int i, int i2) {
        super(2);
        this.painter = painter;
        this.description = str;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.factor = f;
        this.colorFilter = colorFilter;
        this.changed = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of changed is forced on before updateChanged; for example, changed 6 becomes
        // 7, while 7 stays 7.
        int updateChanged = ComposerChangedFlags.updateChanged(this.changed | 1);
        float f = this.factor;
        ColorFilter colorFilter = this.colorFilter;
        // The captured values go to a_2.c in their stored order, followed by the composer and both
        // flag words.
        androidx.compose.foundation.a_2.c(this.painter, this.description, this.modifier, this.alignment, this.contentScale, f, colorFilter, composer, updateChanged, this.extraFlags);
        return Unit.INSTANCE;
    }
}
