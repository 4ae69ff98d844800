/*
 * The object is invoked as the content lambda of a lazy grid. It adds one item for each entry of
 * images, then at most one add tile. images and maxImages are read on every invocation. This
 * object never changes images itself: it only hands removals to onRemoveImage and starts the
 * picker through launcher.
 */
package handlers;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import com.evrevia.ai.felotranslator.R;

import java.util.List;

import app.feedback.FeedbackComposeAdapters;
import app.feedback.FeedbackScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The feedback sheet's attachment grid: one AttachedImageItem per picked image, whose close button
 * hands the image to onRemoveImage, then, while fewer than maxImages are attached, a tile that
 * opens the image picker.
 */
public final class AttachmentRowContent implements Function1<LazyGridScope, Unit> {
    /**
     * Uris of the attached images in grid order; entry i fills cell i.
     */
    private final List images;
    private final Function1 onRemoveImage;
    private final ManagedActivityResultLauncher launcher;
    private final Context context;
    /**
     * Cap on attachments; once images reaches it, the add tile is left out.
     */
    private final int maxImages;

    public AttachmentRowContent(List images, Function1 onRemoveImage, ManagedActivityResultLauncher launcher, Context context, int maxImages) {
        this.images = images;
        this.onRemoveImage = onRemoveImage;
        this.launcher = launcher;
        this.context = context;
        this.maxImages = maxImages;
    }

    @Override
    public Unit invoke(LazyGridScope scope) {
        // Items have no keys or spans and share a null content type. Each slot looks up its Uri by
        // index when it is composed.
        scope.items(images.size(), null, null, (Function1<Integer, Object>) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1180520941, true,
                (Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>) (item, index, composer, changed) -> {
                    // Any entry in images that is not a Uri fails this cast during composition.
                    final Uri uri = (Uri) images.get(index);
                    // Defaults for modifier (2) and the four sizes (8, 16, 32, 64).
                    FeedbackScreenKt.AttachedImageItem(uri, null, () -> {
                        // The Uri is captured for each item, so closing a tile hands onRemoveImage
                        // the image shown in that tile.
                        onRemoveImage.invoke(uri);
                        return Unit.INSTANCE;
                    }, 0f, 0f, 0f, 0f, composer, 0, 122);
                    return Unit.INSTANCE;
                }));
        // With maxImages of 3, two images show the add tile as the third cell; a third image hides
        // it.
        if (images.size() < maxImages) {
            scope.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1180520942, true,
                    (Function3<LazyGridItemScope, Composer, Integer, Unit>) (item, composer, changed) -> {
                        // Same footprint as an attached image: 58 square below 12 of top padding.
                        Modifier tile = FeedbackComposeAdapters.padding(FeedbackComposeAdapters.size(Modifier.Companion, 58), 0, 12, 0, 0);
                        Modifier background = FeedbackComposeAdapters.background(tile, ColorKt.Color(4293256677L), FeedbackComposeAdapters.roundedShape(4));
                        Modifier clickable = FeedbackComposeAdapters.clickable(background, () -> {
                            // The MIME pattern limits the picker to images. Whatever the picker
                            // returns goes to the launcher's own result callback.
                            launcher.launch("image/*");
                            return Unit.INSTANCE;
                        });
                        // Centers the plus icon inside the tile.
                        BoxKt.Box(clickable, Alignment.Companion.getCenter(), false, (Function3) ComposableLambdaKt.composableLambda(composer, -1180520943, true,
                                (Function3<BoxScope, Composer, Integer, Unit>) (box, c, flags) -> {
                                    // The content description comes from resources, so screen
                                    // readers announce what the tile does.
                                    FeedbackComposeAdapters.Icon(AddKt.getAdd(Icons.Filled.INSTANCE),
                                            context.getString(R.string.feedback_add_media_desc), Modifier.Companion,
                                            FeedbackComposeAdapters.getBlack(), c, 0);
                                    return Unit.INSTANCE;
                                }), composer, 3072, 0);
                        return Unit.INSTANCE;
                    }));
        }
        return Unit.INSTANCE;
    }
}
