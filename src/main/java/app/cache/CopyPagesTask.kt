/*
 * Copies CacheStore.pages under pageLock; later appends or clears leave the returned map
 * unchanged.
 */
package app.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class CopyPagesTask {
    suspend operator fun invoke(scope: CoroutineScope): Map<String, Any?> =
        CacheStore.pageLock.withLock {
            CacheStore.pages.toMap()
        }
}
