/*
 * Runs an endless frame loop that stops only when a call in it throws, as on cancellation. Each
 * pass awaits one frame with a LoopStep given the state, the host, the scope and a scale box that
 * starts at 1. A zero in that box makes the loop wait on an observed flow before the next frame.
 */
package app.support3

import androidx.compose.runtime.MutableState
import app.dimens.DimensResources
import app.util.CoroutineRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AnimationLoop(val state: MutableState<Any?>, val animatable: AnimationHost) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val frameScale = Ref.FloatRef().apply { element = 1.0f }
        while (true) {
            FrameScheduler.awaitFrame(LoopStep(state, animatable, frameScale, coroutineScope, 1))
            // A zero scale pauses the loop until the observed value lets it go on
            if (frameScale.element == 0.0f) {
                val valueFlow = DimensResources.observe(
                    ScopeValueReader(
                        0,
                        coroutineScope
                    )
                )
                CoroutineRunner.awaitFirst(valueFlow, FlowPredicate(2, null))
            }
        }
    }
}
