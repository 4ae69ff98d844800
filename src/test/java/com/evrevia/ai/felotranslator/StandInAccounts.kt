package com.evrevia.ai.felotranslator

import app.network.ApiEndpoints
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.model.entities.UserSignInRequestBody
import com.evrevia.ai.felotranslator.model.entities.UserSignUpRequestBody
import com.evrevia.ai.felotranslator.network.AccountApiService
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Signs [email] up at the backend stand-in (with an invitation code, or none) and in; returns the user
 * as the app's login keeps it, under [name] or the name the backend gives.
 */
fun standInUser(email: String, name: String? = null, invitationCode: String = ""): UserInfo = runBlocking {
    val account = Retrofit.Builder().baseUrl(ApiEndpoints.accountBaseUrl)
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(AccountApiService::class.java)
    account.register(UserSignUpRequestBody("translator", "ANDROID", "dev", email, invitationCode, email, "pw"))
    val data = account.login(UserSignInRequestBody("translator", "ANDROID", "dev", email, "", "pw")).body()!!.data
    UserInfo(data.token.token_value, UserInfo.User(data.user.uid, name ?: data.user.name, email, true, null), "email")
}
