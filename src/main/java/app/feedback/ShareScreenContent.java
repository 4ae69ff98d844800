/*
 * A Compose content lambda for ShareFragment. Two instances cooperate: an outer one passed to
 * ThemedContent creates an inner variant 0 instance, which calls shareScreen with the fragment's
 * view model.
 */
package app.feedback;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.theme.ThemedContent;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.evrevia.ai.felotranslator.ui.fragments.ShareFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import kotlin.jvm.functions.Function2;

public final class ShareScreenContent extends Lambda implements Function2 {
    public final int variant;
    public final ShareFragment fragment;

    public ShareScreenContent(ShareFragment fragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    // Variant 0 draws the share screen itself; any other variant wraps variant 0 in the themed container.
    public final void render(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // Skips only when the changed flags masked with 11 equal 2 and the composer allows
                // skipping. For example, i = 2 can skip, while i = 3 masks to 3 and always
                // renders.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The view model is fetched from the fragment on every render that is not
                    // skipped.
                    ShareComposables.shareScreen(this.fragment.getViewModel(), composer, 8);
                }
                return;
            default:
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new inner lambda is created on each pass here and handed to
                    // composableLambda with a fixed key.
                    ThemedContent.ThemedContent(false, ComposableLambdaKt.composableLambda(composer, 1317241482, true, new ShareScreenContent(this.fragment, 0)), composer, 48, 1);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both variants go through render and always return Unit.INSTANCE.
        int i = this.variant;
        Unit result = Unit.INSTANCE;
        switch (i) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return result;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return result;
        }
    }
}
