/*
 * Holds the resume state of HomeViewModel.fetchRemainingMinutes. invokeSuspend stores the resume
 * value, marks the resume in label and calls the method again with this object.
 */
package app.viewmodel.jobs;

import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HomeLoadContinuation extends ContinuationImpl {
    public final HomeViewModel viewModel;
    public Object result;
    public int label;

    public HomeLoadContinuation(HomeViewModel homeviewmodel, Continuation continuation) {
        super(continuation);
        viewModel = homeviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR keeps the low bits that name the step to continue from.
        label |= 0x80000000;
        return viewModel.fetchRemainingMinutes(this);
    }
}
