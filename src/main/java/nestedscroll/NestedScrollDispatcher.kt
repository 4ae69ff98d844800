/*
 * Forwards fling events to a parent dispatcher read through the attached modifier node, and hands
 * out a coroutine scope. If node is null or no parent is found, both fling calls return
 * Velocity.Zero. requireScope throws IllegalStateException while scopeProvider yields null.
 */
package nestedscroll

import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.unit.Velocity

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {

    var node: ModifierLocalModifierNode? = null

    var scope: CoroutineScope? = null

    /**
     * The default reads scope at call time, so later assignments to scope are seen.
     */
    var scopeProvider: () -> CoroutineScope? = {
        scope
    }

    suspend fun dispatchPreFling(available: Velocity) =
        findParentDispatcher()?.onPreFling(available) ?: Velocity.Zero

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity) =
        findParentDispatcher()?.onPostFling(consumed, available) ?: Velocity.Zero

    fun findParentDispatcher(): ModelManager? {
        // Reads the parent dispatcher provided through the modifier local chain
        return node?.let { with(it) { SwitchingProviderFactory.modifierLocal.current } }
    }

    fun requireScope(): CoroutineScope = checkNotNull(scopeProvider()) {
        "in order to access nested coroutine scope you need to attach dispatcher to the " +
            "`Modifier.nestedScroll` first."
    }
}
