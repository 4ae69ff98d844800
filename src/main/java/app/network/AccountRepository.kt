/*
 * Signs a user in with Google through two account-service calls, and also offers a salted SHA-256
 * hash of an email. signIn first calls authorize to get a state value. It then sends that state,
 * the cached device id and the Google id token to googleSignIn, so googleSignIn is reached only
 * after authorize succeeds. A failed authorize returns early with a response built locally.
 * hashWithSalt is independent of any instance.
 */
package app.network

import android.content.Context
import app.session.SessionManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.evrevia.ai.felotranslator.model.entities.UserThirdPartySignInResponseBody
import com.evrevia.ai.felotranslator.network.AccountApiService
import retrofit2.Response
import java.security.MessageDigest

/**
 * Keeps the account service and the session manager; the session manager is read only for the
 * device id during sign-in. Exceptions thrown by authorize or googleSignIn are not caught here and
 * reach the caller of signIn.
 */
class AccountRepository(
    context: Context,
    private val accountApiService: AccountApiService,
    private val dataCache: SessionManager) {

    /** The account service, for the email sign-in and sign-up calls. */
    val apiService: AccountApiService get() = accountApiService

    /**
     * 处理 Google 登录逻辑
     *
     * @param account 从 Google 登录返回的 GoogleSignInAccount 对象
     * @return 返回登录接口的响应；授权失败时返回一个伪造的响应
     */
    suspend fun signIn(account: GoogleSignInAccount): Response<UserThirdPartySignInResponseBody> {
        // 1. 获取授权响应，以便得到 "state" 参数
        val authResponse = accountApiService.authorize(
            appId = "translator",
            clientType = "ANDROID",
            redirectUri = "",
            source = "GOOGLE",
            state = "",
        )
        // On authorize failure a successful Response is still returned, carrying status 400 and
        // message "failed to authorize", so callers must read the body status.
        if (!authResponse.isSuccessful) {
            return Response.success(UserThirdPartySignInResponseBody(
                code = "fake_code",
                data = UserThirdPartySignInResponseBody.Data(
                    token = UserThirdPartySignInResponseBody.Data.Token(
                        token_timeout = 3600,
                        token_name = "fake_token_name",
                        token_value = "fake_token_value"
                    ),
                    user = UserThirdPartySignInResponseBody.Data.User(
                        email = "fake_email@example.com",
                        email_verified = true,
                        is_new = false,
                        name = "Fake Name",
                        picture = "fake_picture_url",
                        redirect_uri = "fake_redirect_uri",
                        uid = "fake_uid"
                    )
                ),
                message = "failed to authorize",
                status = 400
            ))
        }
        // Reached only after a 2xx authorize response; a null body, data or state is still sent to
        // googleSignIn as an empty state instead of stopping sign-in.
        val authData = authResponse.body()
        val state = authData?.data?.state.orEmpty()

        // The device id is read from the session cache only after authorize succeeds, and it
        // travels with the Google id token in the second call.
        val deviceId = dataCache.getDeviceId()

        // 2. 调用 GoogleSignIn 接口，并传入 idToken
        return accountApiService.googleSignIn(
            appId = "translator",
            clientType = "ANDROID",
            code = "",
            deviceId = deviceId,
            idToken = account.idToken.orEmpty(), // 使用 idToken，而不是 authorization code
            invitationCode = "",
            redirectUri = "",
            state = state
        )
    }

    /**
     * Holds hashWithSalt, which needs no repository state.
     */
    companion object {
        /**
         * Exposes hashWithSalt to Java as a static method, callable as
         * AccountRepository.hashWithSalt without the Companion qualifier.
         */
        @JvmStatic
        fun hashWithSalt(email: String): String {
            val salt = "randomSalt123" // 使用固定盐
            // The same constant is appended to every email, so a given email always yields the
            // same hash across calls and instances.
            val input = "$email$salt"
            val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
            // Each of the 32 digest bytes becomes two lowercase hex digits, negative bytes
            // included (0xAB prints as ab), which gives a 64-character string.
            return bytes.joinToString("") { "%02x".format(it) }
        }
    }
}
