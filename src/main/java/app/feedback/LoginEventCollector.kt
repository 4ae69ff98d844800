/*
 * Hands each message from the login view model to LoginInputValidator built with 0, in order, none
 * skipped.
 */
package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.LoginFragment

class LoginEventCollector(private val fragment: LoginFragment) {
    suspend fun run() {
                    fragment.viewModel.messageFlow.collect(LoginInputValidator(fragment, 0))
                }
}
