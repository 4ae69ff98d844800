/*
 * Runs a suspend mutation under the owner's mutex after claiming the owner's current slot with a
 * compare-and-set loop. A request whose priority compares below the current one is refused with a
 * CancellationException. Otherwise the request takes the slot and cancels the job it displaced.
 */
package app.support3

import app.ordering.PathUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException

class PriorityMutationRunner(
    val priority: Int,
    val owner: PriorityMutex,
    val mutation: suspend () -> Any?
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        // Requires a Job in the scope; otherwise the !! throws.
        val job = coroutineScope.coroutineContext[Job]!!
        val mutationType = PriorityRequest(priority, job)
        val currentMutator = owner.current

        while (true) {
            val currentMutation = currentMutator.get()
            if (currentMutation != null && PathUtils.compare(mutationType.priority, currentMutation.priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (currentMutator.compareAndSet(currentMutation, mutationType)) {
                if (currentMutation != null) {
                    currentMutation.job.cancel(CancelCause(0, 0))
                }
                break
            }
        }
        val mutatorMutex: Mutex = owner.mutex
        mutatorMutex.lock(null)
        try {
            try {
                return mutation()
            } finally {
                // Clears the slot only if it still holds this request, so a newer request that
                // took over keeps its claim; this happens before the mutex is released.
                currentMutator.compareAndSet(mutationType, null)
            }
        } finally {
            mutatorMutex.unlock(null)
        }
    }
}
