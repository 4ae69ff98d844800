/*
 * Keeps the suspended state of HomeViewModel.translateTranscript, with transcript, savedViewModel
 * and savedState holding values across a suspension. A resume calls the method again with this
 * object.
 */
package app.viewmodel.jobs;

import com.evrevia.ai.felotranslator.model.entities.Transcript;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HomeSaveContinuation extends ContinuationImpl {
    public Object savedState;
    public Transcript transcript;
    public final HomeViewModel viewModel;
    public Object result;
    public int label;
    public HomeViewModel savedViewModel;

    public HomeSaveContinuation(HomeViewModel homeviewmodel, Continuation continuation) {
        super(continuation);
        viewModel = homeviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        // The transcript argument is null on resume, so at that point the method has only this
        // object's fields to work from.
        Object obj1 = HomeViewModel.translateTranscript(viewModel, null, this);
        return obj1;
    }

}
