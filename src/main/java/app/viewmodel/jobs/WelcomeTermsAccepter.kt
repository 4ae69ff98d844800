package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel

/**
 * 利用規約同意時の非同期処理を担う作業クラス。
 * loginModel._successFlow にtrueをemitする。
 */
internal class WelcomeTermsAccepter(
    private val viewModel: WelcomeViewModel
) {
    suspend fun run() {
        // Uses the same success flow where failed sign-ins emit false.
        viewModel.loginModel._successFlow.emit(true)
    }

}
