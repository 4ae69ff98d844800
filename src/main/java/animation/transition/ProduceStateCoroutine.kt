/*
 * Produce-state body that collects the flag flow observed from the holder into a tag-0
 * InteractionCollector, which writes the predicate result from state into the produce scope.
 */
package animation.transition

import app.state.StateFlows
import app.support3.ComposeStateHolder

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State

class ProduceStateCoroutine(
    val holder: ComposeStateHolder,
    val state: State<*>
) : suspend ProduceStateScope<Any?>.() -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        StateFlows.observe(HolderFlagLambda(holder, 0)).collect(
            InteractionCollector(scope, holder, state, 0)
        )
    }
}
