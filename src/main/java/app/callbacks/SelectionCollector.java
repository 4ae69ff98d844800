/*
 * Reacts to a flow of Boolean values by starting or stopping text input. A true value while the
 * action host is active starts input using the controller's current edit state; any other case
 * stops input. The five references are set once in the constructor and shared by every emission.
 */
package app.callbacks;

import androidx.compose.foundation.text.selection.Q_2;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import base.UnitValue;
import input.EditState;
import input.TextInputModifier;
import input.TextInputSession;
import selection.SelectionHelper;

public final class SelectionCollector implements FlowCollector {
    public final ActionHost actionHost;
    public final TextInputSession session;
    public final Q_2 controller;
    public final TextInputModifier inputModifier;
    public final OffsetMapping offsetMapping;

    public SelectionCollector(ActionHost actionHost, TextInputSession textInputSession,
            Q_2 textSelectionController,
            TextInputModifier textInputModifier, OffsetMapping offsetMapping) {
        this.actionHost = actionHost;
        this.session = textInputSession;
        this.controller = textSelectionController;
        this.inputModifier = textInputModifier;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both conditions are needed to start input, so a true value that arrives while the host
        // is inactive falls through to the stop branch.
        if (((Boolean) obj).booleanValue() && actionHost.isActive()) {
            // The edit state is read at each emission, so every start uses the controller's
            // current value rather than one captured at construction.
            EditState originalEditState = this.controller.k();
            ActionHost actionHost = this.actionHost;
            SelectionHelper.startInput(this.session, actionHost,
                    originalEditState, this.inputModifier, this.offsetMapping);
        } else {
            SelectionHelper.stopInput(this.actionHost);
        }
        // Returns the unit value directly without suspending, and the continuation is not used.
        return UnitValue.INSTANCE;
    }
}
