/*
 * Provides empty slot content for the image composable's box scope: it draws nothing and only
 * honours the composer's skip request. kind selects the case in drawContent and invoke, but kind
 * 0, kind 1 and any other value all take the same path.
 */
package app.image;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import app.checks.ComposeUtils;

import app.functions.LambdaBase;

import kotlin.jvm.functions.Function3;

import app.core.Unit;

public final class ContentSlotLambda extends LambdaBase implements Function3 {
    public final int kind;

    /**
     * These shared instances are wrapped as composable lambdas in ImageComposables.
     */
    public static final ContentSlotLambda defaultContent = new ContentSlotLambda(0);
    public static final ContentSlotLambda alternateContent = new ContentSlotLambda(1);

    public ContentSlotLambda(int kind) {
        super(3);
        this.kind = kind;
    }

    public final void drawContent(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // The receiver is checked for null before the flags are examined.
                ComposeUtils.checkParameterNotNull(boxWithConstraintsScope, "$this$null");
                // Nothing to draw; only skip when the composer allows it
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                return;
            default:
                ComposeUtils.checkParameterNotNull(boxWithConstraintsScope, "$this$null");
                // Uses the same mask test as kind 0. With changed 16, 16 & 81 is 16, so the group
                // is skipped if the composer allows it. With 17, bit 1 keeps the result at 17, and
                // the method returns without skipping.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object intValue) {
        switch (this.kind) {
            case 0:
                // invoke unboxes the flags integer and returns Unit for every kind.
                drawContent((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) intValue).intValue());
                return Unit.INSTANCE;
            case 1:
                drawContent((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) intValue).intValue());
                return Unit.INSTANCE;
            default:
                drawContent((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) intValue).intValue());
                return Unit.INSTANCE;
        }
    }
}
