/*
 * Draws a close icon as composable content, building its vector on the first render and keeping it
 * in CloseIconCache.icon for every later render. The icon is tinted white and sits on a modifier
 * with a background color and a rounded shape sized from $iconSize. When the change flags allow
 * skipping, nothing is drawn and the composer jumps to the end of the group.
 */
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

import app.util.CloseIconCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CloseIconContent extends Lambda implements Function2 {
    /**
     * Size passed to FeedbackComposeAdapters.roundedShape for the background; it is final, so a
     * different size needs a new instance.
     */
    public final float $iconSize;

    public CloseIconContent(float f) {
        super(2);
        this.$iconSize = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the flags masked with 11 equal exactly 2 while the composer is skipping;
        // for example flags 2 with skipping on jump to the group end, while flags 3 or 4 always
        // draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The close icon vector is built once and cached.
            ImageVector closeIcon = CloseIconCache.icon;
            // Null until a first render stores the built vector, after which this whole block is
            // passed over.
            if (closeIcon == null) {
                ImageVector.Builder imageBuilder = FeedbackComposeAdapters.imageVectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f);
                SolidColor fillBrush = FeedbackComposeAdapters.solidColor(FeedbackComposeAdapters.getBlack());
                PathBuilder pathBuilder = new PathBuilder();
                // Twelve points symmetric about the centre (12, 12) of the 24-unit viewport
                // outline a cross; the Close node appended below joins the last point back to the
                // first.
                pathBuilder.moveTo(19.0f, 6.41f);
                pathBuilder.lineTo(17.59f, 5.0f);
                pathBuilder.lineTo(12.0f, 10.59f);
                pathBuilder.lineTo(6.41f, 5.0f);
                pathBuilder.lineTo(5.0f, 6.41f);
                pathBuilder.lineTo(10.59f, 12.0f);
                pathBuilder.lineTo(5.0f, 17.59f);
                pathBuilder.lineTo(6.41f, 19.0f);
                pathBuilder.lineTo(12.0f, 13.41f);
                pathBuilder.lineTo(17.59f, 19.0f);
                pathBuilder.lineTo(19.0f, 17.59f);
                pathBuilder.lineTo(13.41f, 12.0f);
                List arrayList = pathBuilder.getNodes();
                arrayList.add(PathNode.Close.INSTANCE);
                FeedbackComposeAdapters.addPath(imageBuilder, arrayList, fillBrush);
                closeIcon = imageBuilder.build();
                CloseIconCache.icon = closeIcon;
            }
            long j = FeedbackComposeAdapters.getWhite();
            FeedbackComposeAdapters.Icon(closeIcon, "Close", FeedbackComposeAdapters.background(Modifier.Companion, ColorKt.Color(4283651156L), FeedbackComposeAdapters.roundedShape(this.$iconSize)), j, composer, 3120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
