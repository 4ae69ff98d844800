package app.feedback;

import com.google.android.material.snackbar.Snackbar;
import com.evrevia.ai.felotranslator.R;

import app.checks.ComposeUtils;
import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A true value closes the fragment, and false shows the generic error in a snackbar.
 */
public final class FeedbackVisibilityHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final FeedbackFragment fragment;

    public FeedbackVisibilityHandler(FeedbackFragment feedbackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FeedbackVisibilityHandler feedbackVisibilityHandler = new FeedbackVisibilityHandler(this.fragment, continuation);
        // Unboxing throws a NullPointerException if a null Boolean is emitted.
        feedbackVisibilityHandler.visible = ((Boolean) obj).booleanValue();
        return feedbackVisibilityHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FeedbackVisibilityHandler feedbackVisibilityHandler = (FeedbackVisibilityHandler) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        feedbackVisibilityHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        if (this.visible) {
            this.fragment.dismiss();
        } else {
            FeedbackFragment feedbackFragment = this.fragment;
            String strP = feedbackFragment.getString(R.string.generic_error);
            ComposeUtils.requireNonNullConcat(strP, "getString(...)");
            // requireView throws IllegalStateException when the fragment has no view, for example
            // after it has been destroyed.
            Snackbar.make(feedbackFragment.requireView(), strP, Snackbar.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
