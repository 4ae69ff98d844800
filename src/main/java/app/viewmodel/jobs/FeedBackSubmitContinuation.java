/*
 * Keeps the suspended state of FeedBackViewModel.uploadImage, with uri and images holding values
 * needed after a resume. invokeSuspend stores the resume value and calls uploadImage again with
 * this object.
 */
package app.viewmodel.jobs;

import android.net.Uri;

import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FeedBackSubmitContinuation extends ContinuationImpl {
    public Object images;
    public final FeedBackViewModel viewModel;
    public Object result;
    public int label;
    public Uri uri;

    public FeedBackSubmitContinuation(FeedBackViewModel feedbackviewmodel, Continuation continuation) {
        super(continuation);
        viewModel = feedbackviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        result = resumeValue;
        // Setting the sign bit tells uploadImage it is being resumed, while the low bits still
        // hold the saved step.
        label |= 0x80000000;
        Object uploadResult = viewModel.uploadImage(uri, this);
        return uploadResult;
    }

}
