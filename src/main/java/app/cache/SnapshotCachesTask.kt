/*
 * Copies the timing entries and state maps while holding outerLock then innerLock, copying each
 * inner map too. Merged with +, a key present in both takes the state value.
 */
package app.cache

import kotlinx.coroutines.sync.withLock

class SnapshotCachesTask {
    suspend operator fun invoke(): Map<String, Map<String, Any?>> =
        CacheStore.outerLock.withLock {
            CacheStore.innerLock.withLock {
                val entries = CacheStore.entries
                    .toMap()
                    .mapValues { (_, map) -> map.toMap() }

                val state = CacheStore.state
                    .toMap()
                    .mapValues { (_, map) -> map.toMap() }

                entries + state
            }
        }
}
