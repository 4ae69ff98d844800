/*
 * Sends every password change to LoginInputValidator built with 2, handling each fully before the
 * next, without debouncing.
 */
package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.LoginFragment

class PasswordChangeCollector(private val fragment: LoginFragment) {
    suspend fun run() {
                    fragment.passwordChanges.collect(LoginInputValidator(fragment, 2))
                }
}
