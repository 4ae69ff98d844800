/*
 * Under sessionLock, runs the cache reset in a child scope and waits for it to finish before
 * assigning a fresh random session id.
 */
package app.cache

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

class ResetSessionTask {
    suspend operator fun invoke(scope: CoroutineScope) {
        CacheStore.sessionLock.withLock {
            coroutineScope {
                ResetCachesTask()(this)
            }

            CacheStore.sessionId = UUID.randomUUID().toString()
        }
    }
}
