/*
 * Adapts a call with a composer and changed flags into ShareComposables.inviteContent, passing the
 * stored title, message and size.
 */
package app.feedback;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class TextContentLambda extends Lambda implements Function2 {
    public final String title;
    public final String message;
    public final float size;
    public final int changed;

    public TextContentLambda(String title, String message, float size, int changed) {
        super(2);
        this.title = title;
        this.message = message;
        this.size = size;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming flag value is discarded after unboxing. The stored flags get bit 1 set
        // before updateChangedFlags, so 6 becomes 7.
        ShareComposables.inviteContent(this.title, this.message, this.size, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
