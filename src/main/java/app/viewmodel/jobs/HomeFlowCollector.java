package app.viewmodel.jobs;

import com.evrevia.ai.felotranslator.model.entities.Plan;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

/**
 * Flow collector whose kind picks which HomeViewModel value an emission feeds.
 */
public final class HomeFlowCollector implements FlowCollector {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeFlowCollector(HomeViewModel homeviewmodel, int kind) {
        this.kind = kind;
        viewModel = homeviewmodel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        HomeViewModel homeviewmodel = viewModel;
        switch (kind) {
            case 0: {
                String s = (String) obj;
                Object obj1 = homeviewmodel.eventFlow.emit(s, continuation);
                // Returning the suspend marker makes the caller suspend until eventFlow accepts
                // the value.
                return obj1 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj1 : unit;
            }

            case 1:
                ((Number) obj).intValue();
                homeviewmodel.updateTimeRemaining((Plan) homeviewmodel.plan.getValue());
                return unit;

            case 2:
                homeviewmodel.planData.setValue((Plan) obj);
                return unit;

            default:
                // A null value throws on unboxing; false emits nothing.
                if ((Boolean) obj) {
                    Object obj1 = homeviewmodel.eventFlow.emit("firstGiftTrailPro", continuation);
                    if (obj1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        unit = obj1;
                    }
                }
                return unit;
        }
    }
}
