/*
 * Starts one animation run on an AnimatedFloatState. It seeds the velocity, target and running
 * flag, builds a fresh MotionState from the holder's current one and drives Animations.animate
 * with a step that can raise a finished flag. It then ends the animation and returns the new state
 * with a label.
 */
package app.support3

import androidx.compose.animation.core.Animation
import app.dimens.DimensResources
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

class AnimationStateRunner(
    val holder: AnimatedFloatState,
    val targetValue: Any?,
    val animation: Animation<*, *>,
    val startTime: Long,
    val onFrame: (Any?) -> Any?
) {

    suspend operator fun invoke(): AnimationResult {
        val holder = holder
        try {
            // The converter's toVector function turns the target value into the starting velocity,
            // and the cast fails unless it yields a MotionVector.
            holder.state.velocity =
                holder.converter.toVector().invoke(targetValue) as MotionVector
            val animationTarget = animation.targetValue
            holder.target.setValue(animationTarget)
            holder.running.setValue(true)
            var then = holder.state
            val value = then.valueState.getValue()
            val endVelocity = DimensResources.copyVector(then.velocity)
            val lastFrameTime = then.lastFrameTime
            val running = then.running
            // The new state keeps the value, velocity, last frame time and running flag but passes
            // Long.MIN_VALUE in the fifth position; the result carries this copy, not
            // holder.state.
            then = MotionState(
                then.converter,
                value,
                endVelocity,
                lastFrameTime,
                Long.MIN_VALUE,
                running
            )
            val finished = Ref.BooleanRef()
            Animations.animate(
                then,
                animation,
                startTime,
                LoopStep(this.holder, then, onFrame, finished, 0)
            )
            // 1 when the step raised the flag, 2 otherwise
            val label = if (!finished.element) {
                2
            } else {
                1
            }
            AnimatedFloatState.endAnimation(holder)
            return AnimationResult(then, label)
        } catch (e: CancellationException) {
            // Cancellation still ends the animation on the holder before the exception is
            // rethrown.
            AnimatedFloatState.endAnimation(holder)
            throw e
        }
    }
}
