/*
 * Composable text labels read from string resources of a Context captured at construction.
 * caseIndex 0 shows the add-media description, and any other index shows the portrait-mode text,
 * each drawn through FeedbackComposeAdapters.Text. The string is fetched from the Context again on
 * every render that is not skipped.
 */
package app.feedback;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.evrevia.ai.felotranslator.R;

import app.checks.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextLabelContent extends Lambda implements Function2 {
    public final int caseIndex;
    /**
     * Used only for getString, so this Context's resources decide the text of both labels.
     */
    public final Context $context;

    public TextLabelContent(Context context, int i) {
        super(2);
        this.caseIndex = i;
        this.$context = context;
    }

    public final void showAddMediaLabel(Composer composer, int i) {
        // Drawing happens unless the masked flags equal 2 while the composer is skipping; flags 0
        // or 3, for instance, always draw.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            String string = this.$context.getString(R.string.feedback_add_media_desc);
            ComposeUtils.requireNonNullConcat(string, "getString(...)");
            FeedbackComposeAdapters.Text(string, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void showPortraitModeLabel(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            String string = this.$context.getString(R.string.audio_portrait_mode);
            ComposeUtils.requireNonNullConcat(string, "getString(...)");
            FeedbackComposeAdapters.Text(string, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                showAddMediaLabel((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                showPortraitModeLabel((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
