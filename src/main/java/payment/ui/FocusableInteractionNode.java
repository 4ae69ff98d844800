package payment.ui;

import app.interaction.Focus;
import app.interaction.Unfocus;
import app.tasks2.ModifierNode;
import app.tasks2.NodeCoordinator;
import app.util.CoroutineLauncher;
import app.checks.ComposeUtils;
import app.support3.DispatchTask;
import app.focusevents.FocusEventState;
import app.focusevents.FocusEventDelegate;
import app.focus.FocusStatus;
import app.functions.FlowRef;
import app.semantics.SemanticsConfig;
import app.traversal.NodeTraversal;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class FocusableInteractionNode extends ModifierNode implements FocusEventModifierNode, LayoutAwareModifierNode, SemanticsModifierNode, GlobalPositionAwareModifierNode {
    public final FieldLayout inner;
    /**
     * Holds the last state handled by I. It is compared first, so an unchanged state returns
     * before any side effect, and it is assigned last.
     */
    public FocusState cachedFocusState;
    public final FocusRequesterNode focusRequester;
    public final LayoutCoordinatesObserverNode layout;
    public final PinnableContainerNode pinnable;
    public final FocusEventState state;
    public final FocusEventDelegate focusEventNode;

    public FocusableInteractionNode(MutableInteractionSource onFocusChange) {
        FocusRequesterNode focusRequester = new FocusRequesterNode();
        new LinkedHashMap();
        attachNode(focusRequester);
        this.focusRequester = focusRequester;
        FieldLayout fieldLayout = new FieldLayout();
        fieldLayout.interactionSource = onFocusChange;
        attachNode(fieldLayout);
        this.inner = fieldLayout;
        PinnableContainerNode pinnedHandle = new PinnableContainerNode();
        attachNode(pinnedHandle);
        this.pinnable = pinnedHandle;
        LayoutCoordinatesObserverNode layoutCoordinatesObserverNode = new LayoutCoordinatesObserverNode();
        attachNode(layoutCoordinatesObserverNode);
        this.layout = layoutCoordinatesObserverNode;
        // The FocusEventState is created here and handed to the delegate, so each node has its own
        // state and delegate pair.
        this.state = new FocusEventState();
        FocusEventDelegate focusEventDelegate = new FocusEventDelegate(this.state);
        attachNode(focusEventDelegate);
        this.focusEventNode = focusEventDelegate;
    }

    /**
     * Stores the coordinator on the focus event delegate; nothing else is notified.
     */
    @Override
    public final void C(NodeCoordinator coordinates) {
        this.focusEventNode.coordinates = coordinates;
    }

    /**
     * Passes the coordinator to the observer, which caches it and reports it only while its
     * isAttached flag is set.
     */
    @Override
    public final void K0(NodeCoordinator coordinates) {
        this.layout.K0(coordinates);
    }

    @Override
    public final void I(FocusStatus focusState) {
        if (ComposeUtils.nullSafeEquals(this.cachedFocusState, focusState)) {
            return;
        }
        // Only isFocused matters below; every delegate update is driven by this one boolean.
        boolean z = focusState.isFocused();
        PinnableContainer.PinnedHandle pinnedHandle = null;
        if (z) {
            // On gaining focus, a FocusGainedTask is launched in this node's coroutine scope and
            // is not awaited here.
            CoroutineLauncher.launch$default(coroutineScope(), null, 0, new FocusGainedTask(this, null), 3);
        }
        if (this.nodeAttached) {
            androidx.camera.core.impl.utils.j_2.B(this).G();
        }
        // Emit focus / unfocus interactions to the interaction source, if any.
        FieldLayout fieldLayout = this.inner;
        MutableInteractionSource mutableInteractionSource = fieldLayout.interactionSource;
        if (mutableInteractionSource != null) {
            // Any Focus still open is closed with an Unfocus before a new Focus is emitted, so the
            // source sees at most one open Focus from this node. For example, two focused states
            // in a row emit Focus, Unfocus, Focus.
            if (z) {
                Focus focus = fieldLayout.interaction;
                if (focus != null) {
                    fieldLayout.emitInteraction(mutableInteractionSource, new Unfocus(focus));
                    fieldLayout.interaction = null;
                }
                Focus focus2 = new Focus();
                fieldLayout.emitInteraction(mutableInteractionSource, focus2);
                fieldLayout.interaction = focus2;
            } else {
                // On loss, the saved Focus is ended and cleared; if none is saved, nothing is
                // emitted.
                Focus focus3 = fieldLayout.interaction;
                if (focus3 != null) {
                    fieldLayout.emitInteraction(mutableInteractionSource, new Unfocus(focus3));
                    fieldLayout.interaction = null;
                }
            }
        }
        LayoutCoordinatesObserverNode layoutCoordinatesObserverNode = this.layout;
        // The observer is touched only when focus differs from its isAttached flag, which is then
        // set to match. The Function1 read through m(coordinatesKey) gets null on loss. On gain it
        // gets the cached coordinates, but only when they exist and C() is true.
        if (z != layoutCoordinatesObserverNode.isAttached) {
            if (!z) {
                Function1 function12 = !layoutCoordinatesObserverNode.nodeAttached ? null : (Function1) layoutCoordinatesObserverNode.m(ModifierLocalKeys.coordinatesKey);
                if (function12 != null) {
                    function12.invoke(null);
                }
            } else {
                LayoutCoordinates layoutCoordinates = layoutCoordinatesObserverNode.coordinates;
                if (layoutCoordinates != null && layoutCoordinates.C()) {
                    Function1 function1 = !layoutCoordinatesObserverNode.nodeAttached ? null : (Function1) layoutCoordinatesObserverNode.m(ModifierLocalKeys.coordinatesKey);
                    if (function1 != null) {
                        function1.invoke(layoutCoordinatesObserverNode.coordinates);
                    }
                }
            }
            layoutCoordinatesObserverNode.isAttached = z;
        }
        PinnableContainerNode pinnableContainerNode = this.pinnable;
        // On gain, the PinnableContainer is looked up by traversal and a handle is taken from its
        // b(); if none is found, the handle stays null.
        if (z) {
            pinnableContainerNode.getClass();
            FlowRef flowRef = new FlowRef();
            NodeTraversal.traverse(pinnableContainerNode, new DispatchTask(flowRef, 1, pinnableContainerNode));
            PinnableContainer pinnableContainer = (PinnableContainer) flowRef.value;
            if (pinnableContainer != null) {
                pinnedHandle = pinnableContainer.b();
            }
        } else {
            // On loss, a() is called on the held handle; the local pinnedHandle is still null
            // here, so the field is cleared below.
            PinnableContainer.PinnedHandle pinnedHandle2 = pinnableContainerNode.pinnedHandle;
            if (pinnedHandle2 != null) {
                pinnedHandle2.a();
            }
        }
        pinnableContainerNode.pinnedHandle = pinnedHandle;
        // shouldPin records the focus state, so PinnableContainerNode.S0 renews the handle only
        // while the element is focused.
        pinnableContainerNode.shouldPin = z;
        // The requester's flag is updated so that its next T reports the new focus.
        this.focusRequester.focused = z;
        this.cachedFocusState = focusState;
    }

    /**
     * Semantics come only from the focus requester: the Focused property and the RequestFocus
     * action.
     */
    @Override
    public final void T(SemanticsConfig semanticsConfig) {
        this.focusRequester.T(semanticsConfig);
    }
}
