/*
 * Suspend function object that empties the owner's frame history; the scope argument goes unused.
 */
package app.cardscan.frames

import kotlinx.coroutines.CoroutineScope

internal class ClearHistoryAction(
    private val owner: ModelManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.frameHistory.clearFrames()
    }
}
