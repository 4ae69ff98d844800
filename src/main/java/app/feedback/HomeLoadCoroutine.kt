package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import app.core.DispatcherProvider
import app.events.LoginFlows
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class HomeLoadCoroutine(
    val fragment: HomeFragment,
) {

    /**
     * Runs the login-state collector on DispatcherProvider.dispatcher: each login-required event
     * (a 401 for the stored session) goes to LoginStateCollectorCoroutine. Suspends while collecting.
     */
    suspend operator fun invoke() =
        withContext(DispatcherProvider.dispatcher) {
            LoginFlows.loginRequired.collectLatest(LoginStateCollectorCoroutine(fragment, null) as suspend (Boolean) -> Unit)
        }
}
