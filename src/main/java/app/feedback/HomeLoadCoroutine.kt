package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import dispatch.LoginFlows
import kotlinx.coroutines.withContext

class HomeLoadCoroutine(
    val fragment: HomeFragment,
) {

    /**
     * Runs the login-state collector on LoginFlows.dispatcher and suspends until it finishes.
     */
    suspend operator fun invoke() =
        withContext(LoginFlows.dispatcher) {
            LoginStateCollectorCoroutine(fragment)()
        }
}
