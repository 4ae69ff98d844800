/*
 * Routes values from flows into HomeViewModel, with kind picking the handling. Kind 0 forwards a
 * string to eventFlow, 1 recomputes remaining time from the current plan, 2 stores a Plan in
 * planData, and any other kind emits "firstGiftTrailPro" when the value is true.
 */
package app.viewmodel.jobs;

import com.evrevia.ai.felotranslator.model.entities.Plan;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class HomeFlowCollector implements FlowCollector {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeFlowCollector(HomeViewModel homeviewmodel, int kind) {
        this.kind = kind;
        viewModel = homeviewmodel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        HomeViewModel homeviewmodel = viewModel;
        switch (kind) {
            case 0: {
                String event = (String) value;
                Object emitResult = homeviewmodel.eventFlow.emit(event, continuation);
                // When eventFlow.emit suspends, the suspension marker is passed up so the caller
                // waits; otherwise Unit is returned.
                return emitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? emitResult : unit;
            }

            case 1:
                ((Number) value).intValue();
                homeviewmodel.updateTimeRemaining(homeviewmodel.plan.getValue());
                return unit;

            case 2:
                homeviewmodel.planData.setValue((Plan) value);
                return unit;

            default:
                // A null value throws when unboxed, and false emits nothing.
                if ((Boolean) value) {
                    Object emitResult = homeviewmodel.eventFlow.emit("firstGiftTrailPro", continuation);
                    if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        unit = emitResult;
                    }
                }
                return unit;
        }
    }
}
