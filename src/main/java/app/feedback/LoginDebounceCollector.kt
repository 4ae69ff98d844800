/*
 * Waits for email typing to pause for 500 ms, then passes each settled value to
 * LoginInputValidator built with 1.
 */
package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.LoginFragment
import kotlinx.coroutines.flow.debounce

class LoginDebounceCollector(private val fragment: LoginFragment) {
    suspend fun run() {
                    fragment.emailChanges.debounce(500).collect(LoginInputValidator(fragment, 1))
                }
}
