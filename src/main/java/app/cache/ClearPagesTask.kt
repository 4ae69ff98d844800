/*
 * Empties CacheStore.pages under pageLock, the lock that page appends also hold.
 */
package app.cache

import kotlinx.coroutines.sync.withLock

class ClearPagesTask {
    suspend operator fun invoke() {
        CacheStore.pageLock.withLock {
            CacheStore.pages.clear()
        }
    }
}
