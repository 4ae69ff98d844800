/*
 * Keeps a MediatorLiveData holding a (time remaining, plan) pair up to date from two sources. The
 * mode decides which source this instance handles. Each call takes the newly emitted value and
 * reads the other half from the home view model's current state.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.model.entities.Plan;
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CombinedStateMapper extends Lambda implements Function1 {

    public final int mode;

    public final MediatorLiveData liveData;

    public final HomeFragment fragment;

    public CombinedStateMapper(MediatorLiveData mediatorLiveData, HomeFragment homeFragment, int mode) {
        super(1);
        this.mode = mode;
        this.liveData = mediatorLiveData;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MediatorLiveData mediatorLiveData = this.liveData;
        HomeFragment homeFragment = this.fragment;
        switch (this.mode) {
            case 0:
                String timeRemaining = (String) value;
                // Mode 0 receives the time string and reads the plan from the view model, which is
                // null until it holds a value. For example, "05:00" with no plan yet gives
                // Pair("05:00", null).
                mediatorLiveData.setValue(new Pair(timeRemaining, homeFragment.getViewModel().plan.getValue()));
                return unit;
            default:
                // Any mode other than 0 receives the plan and fills the first half from the
                // current time remaining.
                Plan plan = (Plan) value;
                mediatorLiveData.setValue(new Pair(homeFragment.getViewModel().timeRemaining.getValue(), plan));
                return unit;
        }
    }
}
