/*
 * Sets loginState to whether the API's email check response succeeded.
 */
package app.viewmodel.jobs

suspend fun loginEmail(
    viewModel: com.evrevia.ai.felotranslator.ui.viewmodels.LoginViewModel,
    email: kotlin.String,
    ) {
  viewModel.loginState.value =
      viewModel.authRepository.apiService.checkUserEmail(email).isSuccessful()
}
