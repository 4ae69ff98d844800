/*
 * Keeps the suspended state of HomeViewModel.resolveLanguageName, with languageCode saved across a
 * suspension. A resume stores the value and calls the method again.
 */
package app.viewmodel.jobs;

import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HomeFetchContinuation extends ContinuationImpl {
    public String languageCode;
    public final HomeViewModel viewModel;
    public Object result;
    public int label;

    public HomeFetchContinuation(HomeViewModel homeviewmodel, Continuation continuation) {
        super(continuation);
        viewModel = homeviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        // Both arguments are null on resume, so the method has to take its state, such as
        // languageCode, from this object.
        Object obj1 = HomeViewModel.resolveLanguageName(viewModel, null, null, this);
        return obj1;
    }

}
