package com.evrevia.ai.felotranslator

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.network.ApiEndpoints
import app.session.SessionStore
import backend.BackendStandIn
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import com.evrevia.ai.felotranslator.ui.fragments.ShareFragment
import com.google.gson.Gson
import datastore.dataStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Share from the Home menu: reward minutes, invitation records (marked read) and the invite link sent out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")  // tall enough to show the records card
class ShareTest {
    @get:Rule val freshStore = FreshDataStore()

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start())
        }
    }

    private lateinit var activity: MainActivity

    @Test
    fun shareShowsRewardAndRecordsMarksThemReadAndSendsTheInviteLink() {
        val inviter = signUp("inviter@example.org", null)
        val code = runBlocking { translator(inviter).getInvitationCode() }.body()!!.data.code
        signUp("friend@example.org", code)  // two friends sign up with the inviter's code
        signUp("friend2@example.org", code)
        assertEquals(2, unread(inviter))
        runBlocking { SessionStore(RuntimeEnvironment.getApplication().dataStore).saveUserInfo(inviter) }  // signed in

        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        shadowOf(activity).clickMenuItem(R.id.action_share)
        assertTrue(waitFor { current() is ShareFragment })

        // the records (E22) with their rewards in minutes, and what one invite brings (not the 60 earned so far)
        assertTrue(texts().toString(), waitFor { texts().containsAll(listOf("friend@example.org", "friend2@example.org")) })
        assertEquals(texts().toString(), 2, texts().count { it == "+30 minutes" })
        assertTrue(texts().toString(), texts().containsAll(listOf("30 minutes",
            "Invite a friend and get 30 minutes of free translation time",
            "Each friend who signs up with your link gives you 30 minutes of free translation time.")))
        assertEquals(0, unread(inviter))  // marked read (E23)

        clickText(activity.getString(R.string.invite_now))
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val link = ApiEndpoints.translatorBaseUrl.trimEnd('/') + "/invite?code=$code"
        assertEquals(activity.getString(R.string.share_text_template, link), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Signs a new user up (with an invitation code, or none) and in. */
    private fun signUp(email: String, invitationCode: String?) = standInUser(email, invitationCode = invitationCode ?: "")

    private fun translator(user: UserInfo) = Retrofit.Builder().baseUrl(ApiEndpoints.translatorBaseUrl)
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", user.token).build()) }.build())
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(TranslatorApiService::class.java)

    /** Unread invitations of the user, as the backend holds them (E20). */
    private fun unread(user: UserInfo) = runBlocking { translator(user).getUserInvitation().body()!!.data.unread_count }

    private fun current() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** Idles the main looper and lays the Compose roots out (Robolectric draws no frames that would). */
    private fun idle(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
    }

    private fun waitFor(seconds: Int = 30, done: () -> Boolean) = idleUntil(seconds, { idle() }, done)

    private fun texts() = visibleTexts(activity.window.decorView)

    /** Taps the Compose node showing [text], through its nearest clickable ancestor. */
    private fun clickText(text: String) = clickComposeText(activity.window.decorView, text)
}
