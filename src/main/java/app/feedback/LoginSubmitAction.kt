/*
 * Signs in when the login state is true and signs up otherwise, using both input fields' text,
 * with progress shown meanwhile.
 */
package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.LoginFragment

class LoginSubmitAction(private val fragment: LoginFragment) {
    suspend fun run() {
        // With no state yet, it returns before touching progress or sending anything.
        val isLogin = fragment.viewModel.loginStateView.value ?: return
        fragment.binding.progress.visibility = 0
        if (isLogin) {
            fragment.viewModel.signIn(fragment.binding.inputSource.text.toString(), fragment.binding.inputTarget.text.toString())
        } else {
            fragment.viewModel.signUp(fragment.binding.inputSource.text.toString(), fragment.binding.inputTarget.text.toString())
        }
        fragment.binding.progress.visibility = 8
    }
}
