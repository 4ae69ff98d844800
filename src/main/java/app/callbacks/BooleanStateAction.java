/*
 * A zero-argument callback whose behaviour is fixed by switchId at construction. Id 0 reads the
 * held state and returns it as a List. Every other id writes a fixed Boolean into the same
 * MutableState and returns the unit value. invoke sends the writing ids to updateState, which maps
 * each id to TRUE or FALSE, so one class serves many call sites and each creator's id decides
 * whether the callback reads or writes.
 */
package app.callbacks;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.ui.selector.SelectorKt;
import app.ui.selector.TextFieldSection;
import base.UnitValue;
import lambda.LambdaBase;
import runtime.CompositionLocal;

public final class BooleanStateAction extends LambdaBase implements Function0 {
    /**
     * Selects the branch in both invoke and updateState and never changes after construction.
     */
    public final int switchId;
    /**
     * Read as a List for id 0 and written as a Boolean for every other id, so each instance must
     * be built with a state of the matching type or the cast in invoke fails.
     */
    public final MutableState state;

    public BooleanStateAction(MutableState mutableState, int i8) {
        super(0);
        this.switchId = i8;
        this.state = mutableState;
    }

    /**
     * Maps the id to a value: 1, 3, 4, 5, 8, 10, 12 and 13 set TRUE, while 2, 6, 7, 9 and 11 set
     * FALSE. For example, id 9 sets FALSE and id 10 sets TRUE.
     */
    public final void updateState() {
        switch (switchId) {
            case 1:
                state.setValue(Boolean.TRUE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            case 3:
                state.setValue(Boolean.TRUE);
                break;
            case 4:
                state.setValue(Boolean.TRUE);
                break;
            case 5:
                state.setValue(Boolean.TRUE);
                break;
            case 6:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 8: {
                float spacing = SelectorKt.itemSpacing;
                state.setValue(Boolean.TRUE);
                break;
            }
            case 9: {
                float spacing = SelectorKt.itemSpacing;
                state.setValue(Boolean.FALSE);
                break;
            }
            case 10: {
                CompositionLocal compositionLocal = TextFieldSection.compositionLocal;
                state.setValue(Boolean.TRUE);
                break;
            }
            case 11: {
                CompositionLocal compositionLocal = TextFieldSection.compositionLocal;
                state.setValue(Boolean.FALSE);
                break;
            }
            case 12:
                state.setValue(Boolean.TRUE);
                break;
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            // Catches id 0 if this method is called directly, and any id outside 0–13, so those
            // write FALSE.
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int i8 = switchId;
        switch (i8) {
            case 0:
                // This is the only branch that returns something other than the unit value, and
                // the cast throws if the state holds anything but a List.
                return (List) this.state.getValue();
            case 1:
                updateState();
                return unit;
            case 2:
                updateState();
                return unit;
            case 3:
                updateState();
                return unit;
            case 4:
                updateState();
                return unit;
            case 5:
                updateState();
                return unit;
            case 6:
                updateState();
                return unit;
            case 7:
                updateState();
                return unit;
            case 8:
                updateState();
                return unit;
            case 9:
                updateState();
                return unit;
            case 10:
                updateState();
                return unit;
            case 11:
                // Ids 11 and above break out to the shared unit return below, which gives the same
                // result as the earlier returning cases.
                updateState();
                break;
            case 12:
                updateState();
                break;
            case 13:
                updateState();
                break;
            default:
                updateState();
                break;
        }
        return unit;
    }
}
