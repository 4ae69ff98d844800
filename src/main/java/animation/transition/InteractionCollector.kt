/*
 * Implements one FlowCollector whose emit runs one of six bodies chosen by tag. In each body,
 * holder, source and target are cast to the state, scope or callback that body needs. Tag 0 turns
 * a boolean flag into a predicate result written to a produce-state scope. Tag 1 keeps a list of
 * interactions and launches an effect for the latest one, and tag 2 cancels and restarts a search
 * job. Tag 3 passes on only values whose key differs from the previous key, and tag 4 creates a
 * MutableStateFlow on the first value and hands it out through a CompletableDeferred. Any other
 * tag forwards values through ContextSwitcher. All per-instance state lives in the objects passed
 * to the constructor.
 */
package animation.transition

import app.autocomplete.SearchJobHolder
import app.autocomplete.StringSearchLambda
import app.flow.ChannelFactory
import app.flow.DeferredCompletion
import app.flow.PredicateHolder
import app.flowinternal.EmitLambda
import app.flowinternal.FlowMarkers
import app.lambda.FlowRef
import app.support3.ComposeStateHolder
import app.threading.ThreadContexts
import app.ui.compose2.InteractionEffectLambda
import app.ui.compose2.InteractionStateHolder
import app.util.ContextSwitcher
import app.util.CoroutineLauncher

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job

// One collector class serving several flows; the tag selects the body.
class InteractionCollector(
    val holder: Any?,
    val source: Any?,
    val target: Any?,
    val tag: Int
): FlowCollector<Any?> {

    /**
     * Builds the tag-5 instance. Holder is the target context, source is its element count from
     * ThreadContexts, and target is an EmitLambda wrapping the downstream collector; emit passes
     * each value with these three to ContextSwitcher.switchContext.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        ThreadContexts.countElements(context),
        EmitLambda(collector, null),
        5
    )

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                var result = false
                // A false flag skips the predicate and publishes false. A true flag publishes
                // whatever the predicate held in target returns for the holder's current and
                // target states.
                if (value as Boolean) {
                    val predicate = (target as State<*>).value as Function2<Any?, Any?, Any?>
                    val stateHolder = source as ComposeStateHolder
                    result = predicate(stateHolder.currentState(), stateHolder.targetState.value) as Boolean
                }
                (holder as ProduceStateScope<Any?>).value = result
            }
            1 -> {
                val interaction = value as Interaction
                val list = holder as MutableList<Any?>
                // Each matched type either appends the event or removes an entry added earlier;
                // unmatched types leave the list as it is. Example: add P, add Q, then remove P
                // leaves [Q], so Q is passed to the effect.
                when (interaction) {
                    is A.h_2 -> list.add(interaction)
                    is A.i_2 -> list.remove(interaction.a)
                    is A.d_2 -> list.add(interaction)
                    is A.e_2 -> list.remove(interaction.a)
                    is A.m_2 -> list.add(interaction)
                    is A.n_2 -> list.remove(interaction.a)
                    is A.l_2 -> list.remove(interaction.a)
                }
                // The effect is launched on every event, and gets null once the list is empty.
                val latest = list.lastOrNull() as Interaction?
                CoroutineLauncher.launch(
                    source as CoroutineScope,
                    null,
                    0,
                    InteractionEffectLambda(
                        target as InteractionStateHolder,
                        latest,
                        null
                    ),
                    3
                )
            }
            2 -> {
                if (value == null) return
                val query = value as String
                val jobHolder = holder as SearchJobHolder
                val scope = source as CoroutineScope
                val callback = target as Function1<Any?, Any?>
                // Cancelling first stops any earlier search even when the new query is too short
                // to start one.
                jobHolder.job?.cancel(null)
                // Only queries of four or more characters search. "abc" just cancels, while "abcd"
                // also launches StringSearchLambda, and its Job is kept for the next cancel.
                if (query.length > 3) {
                    jobHolder.job = CoroutineLauncher.launch(
                        scope,
                        null,
                        0,
                        StringSearchLambda(
                            query,
                            null,
                            callback
                        ),
                        3
                    )
                }
            }
            3 -> {
                val filter = holder as PredicateHolder
                val nextValue = filter.keySelector.invoke(value)
                val ref = source as FlowRef
                val prev = ref.value
                // UNSET means nothing has passed yet, so the first value is always emitted. Later
                // values are emitted only when areEquivalent reports that the new key differs from
                // the stored one. Example with keys 1, 1, 2: the first and third values pass, and
                // the stored key is updated only when a value passes.
                if (prev === FlowMarkers.UNSET || !(filter.areEquivalent.invoke(prev, nextValue) as Boolean)) {
                    ref.value = nextValue
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                val ref = holder as FlowRef
                // The ref starts empty. The first value creates the state flow, and every later
                // value is simply assigned to it.
                val current = ref.value as MutableStateFlow<Any?>?
                if (current != null) {
                    current.value = value
                } else {
                    val scope = source as CoroutineScope
                    val deferred = target as CompletableDeferred<Any?>
                    val newState = ChannelFactory.create(value)
                    // The deferred is completed before the ref is set, delivering the new flow
                    // together with the scope's Job to whoever awaits it.
                    deferred.complete(DeferredCompletion(newState, scope.coroutineContext.job))
                    ref.value = newState
                }
            }
            else -> {
                val context = holder as CoroutineContext
                ContextSwitcher.switchContext(context, value, source, target as Function2<Any?, Any?, Any?>)
            }
        }
    }
}
