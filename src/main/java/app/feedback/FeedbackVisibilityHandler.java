/*
 * Handles one boolean emission for a FeedbackFragment: true dismisses the fragment, and false
 * shows a short Snackbar with the generic error string on the fragment's view. Each invoke builds
 * a new instance through create, storing the boolean in visible, then runs invokeSuspend at once
 * with Unit as its result.
 */
package app.feedback;

import com.google.android.material.snackbar.Snackbar;
import com.evrevia.ai.felotranslator.R;

import app.checks.ComposeUtils;
import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FeedbackVisibilityHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final FeedbackFragment fragment;

    public FeedbackVisibilityHandler(FeedbackFragment feedbackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FeedbackVisibilityHandler feedbackVisibilityHandler = new FeedbackVisibilityHandler(this.fragment, continuation);
        feedbackVisibilityHandler.visible = ((Boolean) value).booleanValue();
        return feedbackVisibilityHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // Unboxing the argument means a null value throws before any instance is made, and a
        // non-Boolean value fails the cast.
        FeedbackVisibilityHandler feedbackVisibilityHandler = (FeedbackVisibilityHandler) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        feedbackVisibilityHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (this.visible) {
            this.fragment.dismiss();
        } else {
            FeedbackFragment feedbackFragment = this.fragment;
            String errorMessage = feedbackFragment.getString(R.string.generic_error);
            ComposeUtils.requireNonNullConcat(errorMessage, "getString(...)");
            // requireView throws if the fragment has no view at this point, so a false that
            // arrives after the view is gone fails here.
            Snackbar.make(feedbackFragment.requireView(), errorMessage, Snackbar.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
