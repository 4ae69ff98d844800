/*
 * Implements AnimatedVisibilityScope with a single snapshot state field, sizeState.
 */
package animation.transition;

import androidx.compose.animation.AnimatedVisibilityScope;

import runtime.SnapshotState;
import runtime.StructuralPolicy;
import state.DimensResources;
import app.support2.AnimationTarget;

public final class VisibilityScopeImpl implements AnimatedVisibilityScope {

    /**
     * Starts at AnimationTarget(0L) under StructuralPolicy.INSTANCE and is created once per
     * instance.
     */
    public final SnapshotState sizeState = DimensResources.mutableStateOf(new AnimationTarget(0L), StructuralPolicy.INSTANCE);


}
