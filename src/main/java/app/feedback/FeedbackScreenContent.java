/*
 * Composable content for the feedback screen, with caseIndex choosing the role. Index 0 draws
 * FeedbackScreen with the fragment's FeedBackViewModel. Any other index wraps a fresh index-0
 * instance in ThemedContent, so the themed outer instance and the screen-drawing inner one are the
 * same class.
 */
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel;

import app.theme.ThemedContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FeedbackScreenContent extends Lambda implements Function2 {
    public final int caseIndex;
    public final FeedbackFragment fragment;

    public FeedbackScreenContent(FeedbackFragment feedbackFragment, int i) {
        super(2);
        this.caseIndex = i;
        this.fragment = feedbackFragment;
    }

    public final void showFeedbackScreen(Composer composer, int i) {
        // Skips only when the masked flags equal 2 and the composer allows skipping; otherwise the
        // screen is drawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FeedbackScreenKt.FeedbackScreen(this.fragment.getFeedBackViewModel(), composer, 8);
        }
    }

    public final void showThemedScreen(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The inner lambda must get index 0; any other index would nest the theme wrapper
            // again instead of drawing the screen.
            ThemedContent.ThemedContent(false, ComposableLambdaKt.composableLambda(composer, 131578858, true, new FeedbackScreenContent(this.fragment, 0)), composer, 48, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                showFeedbackScreen((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                showThemedScreen((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
