/*
 * Clears the page store and runs ResetStateTask concurrently in the given scope, returning once
 * both finish.
 */
package app.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ResetCachesTask {
    suspend operator fun invoke(scope: CoroutineScope) {
        val pages = scope.async { ClearPagesTask()() }
        val state = scope.async { ResetStateTask()() }

        pages.join()
        state.await()
    }
}
