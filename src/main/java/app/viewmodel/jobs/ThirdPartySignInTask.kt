package app.viewmodel.jobs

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
        // A successful response with an empty body emits nothing on the success flow.
        if (response.isSuccessful) {
            // Fields are copied from the response's user and token. from is the fixed marker
            // "third_party" for this sign-in path.
            response.body()?.let { authResponse ->
                viewModel.loginModel.submitUserInfo(
                    UserInfo(
                        user = UserInfo.User(
                            uid = authResponse.data.user.uid,
                            name = authResponse.data.user.name,
                            email = authResponse.data.user.email,
                            email_verified = authResponse.data.user.email_verified,
                            avatar = authResponse.data.user.picture
                        ),
                        token = authResponse.data.token.token_value,
                        from = "third_party"
                    )
                )
            }
        } else {
            // A non-success response reports failure to the success flow's collectors.
            viewModel.loginModel._successFlow.emit(false)
        }
    }
}
