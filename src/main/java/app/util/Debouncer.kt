package app.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [onAction] once [delayMillis] have passed without another call; each call restarts the wait.
 * [pending] holds the waiting job, so debouncers that share it also cancel each other.
 */
class Debouncer(
    private val pending: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val onAction: () -> Any?
) : () -> Unit {
    override fun invoke() {
        pending.element?.cancel()
        pending.element = scope.launch {
            delay(delayMillis)
            onAction()
        }
    }
}
