package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import app.core.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class HomeLoadCoroutine(
    val fragment: HomeFragment,
) {

    /**
     * Runs the login-state collector on DispatcherProvider.dispatcher and suspends until it finishes.
     */
    suspend operator fun invoke() =
        withContext(DispatcherProvider.dispatcher) {
            (LoginStateCollectorCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
}
