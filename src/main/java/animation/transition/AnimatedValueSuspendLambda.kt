/*
 * Runs a suspendable resize animation. It animates the animatable in animationData toward
 * targetValue using the node's animationSpec. When the run reaches its target, it passes the
 * stored startValue and the final value to the node's finishedListener, if one is set.
 */
package animation.transition

import app.support2.AnimationTarget
import kotlinx.coroutines.CoroutineScope

class AnimatedValueSuspendLambda(
    val animationData: AnimationData,
    val targetValue: Long,
    val node: AnimatedResizeNode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = animationData.animatable.animateTo(AnimationTarget(targetValue), node.animationSpec)
        // end reason 2: the animation ran to its target
        if (result.endReason == 2) {
            val listener = node.finishedListener
            if (listener != null) {
                // startValue is read after the animation has finished, so the listener receives
                // whatever animationData holds at that moment.
                val start = animationData.startValue
                listener.invoke(AnimationTarget(start), result.endState.valueState.value)
            }
        }
    }
}
