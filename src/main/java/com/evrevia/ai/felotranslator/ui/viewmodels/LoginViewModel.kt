/*
 * Signs a user in or up against the account API from a login form and reports the outcome to the
 * screen. The screen pushes the typed text through updateEmail and updatePassword, then calls
 * onLoginClicked, which picks signIn or signUp from whatever loginState holds at that moment.
 * While the request runs, loginStateView is true. Failures become strings on messageChannel. A
 * successful sign-in hands a UserInfo to loginModel, and a successful sign-up waits one second and
 * then runs signIn with the same credentials.
 */
package com.evrevia.ai.felotranslator.ui.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.model.entities.UserSignInRequestBody
import com.evrevia.ai.felotranslator.model.entities.UserSignUpRequestBody
import com.evrevia.ai.felotranslator.model.entities.UserSignupResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import java.io.IOException
import app.viewmodel.jobs.loginEmail
import jobs.SignupResponseType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.login.EmitReadyLambda
import app.login.LoginManager
import app.network.AccountRepository
import app.session.SessionManager

@HiltViewModel
class LoginViewModel @Inject
constructor(
    val authRepository: AccountRepository,
    private val loginModel: LoginManager,
    val dataCache: SessionManager,
    @param:ApplicationContext private val context: Context,
) : ViewModel() {
    // Only the value true leads to sign-in; null, which it holds until something sets it, and
    // false both lead to sign-up.
    private val _loginState = MutableLiveData<Boolean?>()
    val loginState: MutableLiveData<Boolean?> = _loginState

    // With no replay, a message emitted while no collector is active is dropped rather than kept
    // for later.
    private val messageChannel = MutableSharedFlow<String>()
    val messageFlow = messageChannel
    // messageFlow and events both return this same flow object, so collecting either one sees
    // every message.
    val events get() = messageFlow

    // The form's current text, kept by the login screen as the user types.
    private var email = ""
    private var password = ""

    // True while a sign-in or sign-up request runs.
    val loginStateView = MutableLiveData(false)

    fun updateEmail(email: String) {
        this.email = email
    }

    fun updatePassword(password: String) {
        this.password = password
    }

    // An address the email check found registered signs in; any other signs up.
    fun onLoginClicked() {
        // viewModelScope runs on the main thread, which is what lets the LiveData values below be
        // set directly.
        viewModelScope.launch {
            loginStateView.value = true
            // Only IOException becomes a user message; any other exception leaves the coroutine
            // after finally has reset the flag.
            try {
                if (loginState.value == true) signIn(email, password) else signUp(email, password)
            } catch (e: IOException) {
                messageChannel.emit(e.localizedMessage ?: context.getString(R.string.err_invalid_credentials))
            } finally {
                // In finally so the in-progress flag clears on success, error and cancellation
                // alike.
                loginStateView.value = false
            }
        }
    }

    // Returns true for any successful HTTP status, even one with no body, in which case no
    // UserInfo is submitted; returns false after emitting a message otherwise.
    suspend fun signIn(email: String, password: String): Boolean {
        // Arguments are positional; the password leaves the device only as
        // AccountRepository.hashWithSalt(password).
        val requestBody = UserSignInRequestBody(
            "translator",
            "ANDROID",
            dataCache.getDeviceId(),
            email,
            "",
            AccountRepository.hashWithSalt(password)
        )

        authRepository.apiService.login(requestBody).let { response ->
            if (response.isSuccessful) {
                // Handle success
                response.body()?.let {
                    val token = it.data.token.token_value
                    val user = UserInfo.User(
                        it.data.user.uid,
                        it.data.user.name,
                        it.data.user.email,
                        it.data.user.email_verified,
                        it.data.user.picture
                    )
                    val userInfo = UserInfo(token, user, "android")
                    loginModel.submitUserInfo(userInfo)
                }
                return true
            } else {
                // Handle error
                val gson = Gson()
                val type = UserSignupResponseBody::class.java
                // A missing error body or a body without a message falls back to
                // err_invalid_credentials on the next line.
                val errorResponse: UserSignupResponseBody? =
                    response.errorBody()?.charStream()?.let { gson.fromJson(it, type) }
                val message = errorResponse?.message ?: context.getString(R.string.err_invalid_credentials)
                messageChannel.emit(message)
                return false
            }
        }
    }

    // Reuses signIn after registration, so its error messages and its submitUserInfo also apply to
    // sign-ups.
    suspend fun signUp(email: String, password: String) {
        val requestBody = UserSignUpRequestBody(
            "translator",
            "ANDROID",
            dataCache.getDeviceId(),
            email,
            "",
            email,
            AccountRepository.hashWithSalt(password)
        )

        authRepository.apiService.register(requestBody).let { response ->
            if (response.isSuccessful) {
                // Handle success
                delay(1000)
                // A false result here means signIn has already emitted its own message, so nothing
                // more is sent.
                if (signIn(email, password)) {
                    // A fresh CoroutineScope is not tied to viewModelScope, so this block still
                    // runs if the ViewModel is cleared first.
                    CoroutineScope(Dispatchers.Main).launch(block = EmitReadyLambda(loginModel))
                }
            } else {
                // Handle error
                val gson = Gson()
                val type = SignupResponseType().type
                val errorResponse: UserSignupResponseBody? =
                    gson.fromJson(response.errorBody()?.charStream(), type)
                val message = errorResponse?.message ?: context.getString(R.string.err_no_signup)
                messageChannel.emit(message)
                // Launched after the message is emitted, so the loginEmail job starts only once
                // the failure has been reported.
                viewModelScope.launch { loginEmail(this@LoginViewModel, email) }
                return
            }
        }
    }

}
