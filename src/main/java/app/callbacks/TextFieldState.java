/*
 * Bundles what a text field needs in order to edit text: the action host and its edit processor,
 * two selection controllers, the starting edit state, flags, offset mapping, menu provider and
 * callbacks. applyCommands runs a list of edit commands through the host's processor and hands the
 * resulting edit state to onValueChange. Every field is set once in the constructor.
 */
package app.callbacks;

import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.foundation.text.selection.Q_2;
import androidx.compose.foundation.text.selection.W_2;
import androidx.compose.ui.text.input.OffsetMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.s_2;
import kotlin.jvm.functions.Function1;

import input.EditProcessor;
import input.EditState;
import input.EmptyEditCommand;

public final class TextFieldState {

    public final ActionHost actionHost;

    public final Q_2 selectionManager;

    public final EditState editState;

    public final boolean editable;

    public final boolean singleLine;

    public final W_2 selectionController;

    public final OffsetMapping offsetMapping;

    public final SelectionSpec selectionSpec;

    public final ToolbarMenuProvider toolbarMenuProvider;

    public final KeyMapping keyMapping;

    public final Function1 onValueChange;

    public final int imeAction;

    public TextFieldState(ActionHost actionHost, Q_2 textSelectionController, EditState editState, boolean z9, boolean z10, W_2 textSelectionController2, OffsetMapping offsetMapping, SelectionSpec selectionSpec, ToolbarMenuProvider toolbarMenuProvider, Function1 function1, int i8) {
        // The key mapping is always KeyMappings.defaultKeyMapping, because the constructor takes
        // no parameter for it.
        DefaultKeyMapping defaultKeyMapping = KeyMappings.defaultKeyMapping;
        this.actionHost = actionHost;
        this.selectionManager = textSelectionController;
        this.editState = editState;
        this.editable = z9;
        this.singleLine = z10;
        this.selectionController = textSelectionController2;
        this.offsetMapping = offsetMapping;
        this.selectionSpec = selectionSpec;
        this.toolbarMenuProvider = toolbarMenuProvider;
        this.keyMapping = defaultKeyMapping;
        this.onValueChange = function1;
        this.imeAction = i8;
    }

    public final void applyCommands(List list) {
        EditProcessor editProcessor = this.actionHost.editProcessor;
        // The result of s_2.Q0 is cast to ArrayList so that a command can be inserted at the
        // front, and the cast throws if a different list type comes back.
        List list2 = s_2.Q0((Collection) list);
        ((ArrayList) list2).add(0, new EmptyEditCommand());
        // EmptyEditCommand is applied before the caller's commands, so even an empty list sends
        // one command to the processor.
        EditState editState = editProcessor.apply(list2);
        // The new state goes to the callback rather than into a field, so editState keeps the
        // value given at construction.
        this.onValueChange.invoke(editState);
    }
}
