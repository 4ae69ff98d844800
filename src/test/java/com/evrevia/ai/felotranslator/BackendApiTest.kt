package com.evrevia.ai.felotranslator

import app.network.ApiEndpoints
import backend.BackendStandIn
import com.evrevia.ai.felotranslator.model.entities.UserSignInRequestBody
import com.evrevia.ai.felotranslator.model.entities.UserSignUpRequestBody
import com.evrevia.ai.felotranslator.network.AccountApiService
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** The app's Retrofit interfaces, with SwitchingProvider's converters, against the backend stand-in. */
class BackendApiTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start())
        }
    }

    private fun client(token: () -> String?) = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        token()?.let { request.header("Authorization", it) }
        chain.proceed(request.build())
    }.build()

    private var token: String? = null
    private val account = Retrofit.Builder().baseUrl(ApiEndpoints.accountBaseUrl).client(client { token })
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(AccountApiService::class.java)
    private val translator = Retrofit.Builder().baseUrl(ApiEndpoints.translatorBaseUrl).client(client { token })
        .addConverterFactory(GsonConverterFactory.create(Gson())).addConverterFactory(ScalarsConverterFactory.create())
        .build().create(TranslatorApiService::class.java)

    @Test
    fun signUpSignInTranslateAndReadThePlan() = runBlocking {
        val email = "ana@example.org"
        val password = "5f4dcc3b5aa765d61d8327deb882cf99"
        account.register(UserSignUpRequestBody("translator", "ANDROID", "dev-1", email, "", email, password))
        val signIn = account.login(UserSignInRequestBody("translator", "ANDROID", "dev-1", email, "", password)).body()!!
        assertEquals(email, signIn.data.user.email)
        token = signIn.data.token.token_value

        val translation = translator.getTranslation("en", "good morning", "ja").body()!!
        assertTrue(translation.data.result_text, translation.data.result_text.contains("good morning"))
        val plan = translator.getCurrentPlan().body()!!.data
        assertTrue(plan.user_product_total.sumOf { it.balance } > 0)
    }

    @Test
    fun wrongPasswordIsRefusedAndASignedOutTokenGets401() = runBlocking {
        val email = "ben@example.org"
        account.register(UserSignUpRequestBody("translator", "ANDROID", "dev-2", email, "", email, "right"))
        val refused = account.login(UserSignInRequestBody("translator", "ANDROID", "dev-2", email, "", "wrong"))
        assertTrue(!refused.isSuccessful || refused.body()?.status != 200)
        token = account.login(UserSignInRequestBody("translator", "ANDROID", "dev-2", email, "", "right")).body()!!.data.token.token_value
        account.logout()
        assertEquals(401, translator.getCurrentPlan().code())
    }
}
