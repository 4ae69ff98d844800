package app.viewmodel.jobs

import app.login.LoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel

/**
 * Googleアカウントでサインインし、成功時はユーザー情報を渡し、失敗時はfalseをemitする作業クラス。
 */
internal class ThirdPartySignInTask(
    private val viewModel: WelcomeViewModel,
    private val account: GoogleSignInAccount
) {
    suspend fun run() {
        val response = viewModel.authRepository.signIn(account)
        // A successful response with an empty body emits nothing on loginResult.
        if (response.isSuccessful) {
            // Fields are copied from the response's user and token. deviceId is the fixed marker
            // "third_party" for this sign-in path.
            response.body()?.let { authResponse ->
                LoginViewModel.submitUserInfo(
                    viewModel.loginModel, UserInfo(
                        user = UserInfo.User(
                            id = authResponse.data.user.uid,
                            name = authResponse.data.user.name,
                            email = authResponse.data.user.email,
                            emailVerified = authResponse.data.user.email_verified,
                            pictureUrl = authResponse.data.user.picture
                        ),
                        token = authResponse.data.token.token_value,
                        deviceId = "third_party"
                    )
                )
            }
        } else {
            // A non-success response reports failure to loginResult collectors.
            viewModel.loginModel.loginResult.emit(false)
        }
    }
}
