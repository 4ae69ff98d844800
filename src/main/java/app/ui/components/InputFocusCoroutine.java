/*
 * Coroutine body that reads the current FieldRowState from a Compose State. When the primary field
 * is being entered and an active value is present, it clears focus through the captured
 * FocusManager and then calls an optional callback. create rebinds the captured values to a new
 * continuation, and invoke runs the body at once without suspending.
 */
package app.ui.components;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

import app.coroutines.SuspendLambda;

import app.focus.FocusCallback;

import app.util.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.lang.Unit;

import app.ui.fields.FieldConfig;

public final class InputFocusCoroutine extends SuspendLambda implements Function2 {
    public final FocusCallback $onFocusCleared;
    public final FocusManager $this_ConditionalFocusEffect;
    public final State $this_run;

    public InputFocusCoroutine(FocusManager focusManager, FocusCallback focusCallback, State state, Continuation continuation) {
        super(2, continuation);
        this.$this_ConditionalFocusEffect = focusManager;
        this.$onFocusCleared = focusCallback;
        this.$this_run = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InputFocusCoroutine(this.$this_ConditionalFocusEffect, this.$onFocusCleared, this.$this_run, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        InputFocusCoroutine inputFocusCoroutine = (InputFocusCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        inputFocusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        State state = this.$this_run;
        // Each check calls state.getValue() separately. The body does nothing unless fieldConfig
        // is InputtingPrimaryField and activeValue is non-null.
        if (((FieldRowState) state.getValue()).fieldConfig == FieldConfig.InputtingPrimaryField && ((FieldRowState) state.getValue()).activeValue != null) {
            // Passing true forces focus to clear, and the callback runs only after this call
            // returns; a null callback is skipped.
            this.$this_ConditionalFocusEffect.clearFocus(true);
            FocusCallback callback = this.$onFocusCleared;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
