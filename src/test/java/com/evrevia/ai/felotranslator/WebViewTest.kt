/*
 * Exercises the in-app web view under Robolectric: the account page opened from Settings, the
 * script object the fragment registers as felo, the login sheet's links, and the page reports sent
 * to BackendStandIn. Tests that need a user store one through SessionStore on the app's DataStore
 * before launch. Fragments are looked up through the NavHost's child manager, and one counts as
 * shown only when it has a view and is resumed. Bridge methods are called directly, and their
 * answers are read back as the last JavaScript the shadow WebView evaluated.
 */
package com.evrevia.ai.felotranslator

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceGroup
import app.feedback.LoginBottomSheet
import app.feedback.WebViewJsBridge
import app.feedback.WelcomeLinkSpan
import app.network.ApiEndpoints
import app.session.SessionManager
import app.session.SessionStore
import backend.BackendStandIn
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment
import com.evrevia.ai.felotranslator.ui.fragments.WelcomeFragment
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import com.google.gson.Gson
import datastore.dataStore
import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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

/** The in-app web view: the account page from Settings, its JavaScript bridge, the page reports. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start())
        }
    }

    @get:Rule val freshStore = FreshDataStore()

    /**
     * Each default step is 100 ms of virtual looper time.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Returns idleUntil's result, which callers pass to assertTrue.
     */
    private fun waitFor(done: () -> Boolean) = idleUntil(idle = { idle() }, done = done)

    /**
     * Set by launch; every helper that reads it must run after launch.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so each poll sees the fragments present at that moment.
     */
    private val mainFragments get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
        as NavHostFragment).childFragmentManager.fragments
    /**
     * takeIf drops a fragment that exists but has no view yet or is not resumed.
     */
    private inline fun <reified T : Fragment> shown(fragments: List<Fragment>): T? =
        fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null && it.isResumed }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
    }

    private fun openSettings(): SettingsFragment {
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        // Waits for Settings to be shown, then looks it up again for the return value.
        assertTrue(waitFor { shown<SettingsFragment>(mainFragments) != null })
        return shown(mainFragments)!!
    }

    /** A tap on Settings' account row opens the account page. */
    private fun openAccountPage(settings: SettingsFragment): WebViewFragment {
        val list = settings.listView
        // row is a lambda, so each poll asks again for the holder of user_info_preference; it is
        // null while that row is not laid out.
        val row = { list.findViewHolderForAdapterPosition((list.adapter as PreferenceGroup.PreferencePositionCallback)
            .getPreferenceAdapterPosition("user_info_preference")) }
        assertTrue(waitFor { row() != null })
        // Clicking the row's item view runs the preference's own click handling.
        row()!!.itemView.performClick()
        assertTrue(waitFor { shown<WebViewFragment>(mainFragments) != null })
        return shown(mainFragments)!!
    }

    /**
     * binding!! throws if the fragment's view is gone.
     */
    private val WebViewFragment.webView get() = binding!!.webView as WebView
    /** The object the fragment registered for the page's script. */
    private val WebViewFragment.bridge get() = shadowOf(webView).getJavascriptInterface("felo") as WebViewJsBridge

    @Test
    fun accountPageSignsInThroughLoginResponseAndOutThroughLogout() {
        // The user is saved before launch, so the app starts signed in.
        runBlocking { SessionStore(RuntimeEnvironment.getApplication().dataStore).saveUserInfo(standInUser("first@example.org")) }
        launch()
        var page = openAccountPage(openSettings())
        // The page loads the login path of the account base URL.
        assertEquals(ApiEndpoints.accountBaseUrl + "login", shadowOf(page.webView).lastLoadedUrl)

        // The page signs another user in: the app stores it and goes back.
        val other = standInUser("second@example.org")
        // The page passes the other user as JSON in UserInfo's own shape.
        page.bridge.loginResponse(Gson().toJson(other))
        // The page closes once the login has been stored.
        assertTrue(waitFor { shown<WebViewFragment>(mainFragments) == null })
        val settings = openSettings()
        // Settings now shows the second user's email.
        assertTrue(waitFor { visibleTexts(settings.requireView()).contains("second@example.org") })

        page = openAccountPage(settings)
        // An empty JSON object as the logout payload.
        page.bridge.logout("{}")
        // Both the page and Settings close.
        assertTrue(waitFor { shown<WebViewFragment>(mainFragments) == null && shown<SettingsFragment>(mainFragments) == null })
        // Signed out: the menu opens the login sheet again.
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        assertTrue(waitFor { mainFragments.any { it is LoginBottomSheet } })
    }

    @Test
    fun thePageGetsTheTokenAndTheLoginParams() {
        val user = standInUser("third@example.org")
        runBlocking { SessionStore(RuntimeEnvironment.getApplication().dataStore).saveUserInfo(user) }
        launch()
        val page = openAccountPage(openSettings())

        // Called with an empty argument; the answer is a call to onFetchToken carrying the stored
        // token.
        page.bridge.fetchToken("")
        // Idling lets the answer reach the web view before it is read.
        idle()
        assertEquals("javascript:onFetchToken({\"idToken\":\"${user.token}\"})", shadowOf(page.webView).lastEvaluatedJavascript)
        page.bridge.loginParams("")
        idle()
        // The id comes from the view model the bridge uses, so the expected JSON holds whatever id
        // the session produced.
        val deviceId = page.bridge.viewModel.dataCache.getDeviceId()
        assertTrue(deviceId.isNotEmpty())
        // Only the prefix is compared; the fields after deviceId are not checked.
        assertTrue(shadowOf(page.webView).lastEvaluatedJavascript, shadowOf(page.webView).lastEvaluatedJavascript.startsWith(
            "javascript:onGetLoginParams({\"appId\":\"translator\",\"clientType\":\"ANDROID\",\"deviceId\":\"$deviceId\""))
    }

    /**
     * While another write holds the store, the loader's id waits to be saved; an id handed out
     * meanwhile stays the device's id, in memory and stored.
     */
    @Test
    fun aDeviceIdHandedOutBeforeTheStoreIsReadStays() {
        val store = SessionStore(RuntimeEnvironment.getApplication().dataStore)
        val otherWrite = CompletableDeferred<Unit>()
        // This edit suspends inside its transform until otherWrite completes, keeping the store
        // busy.
        GlobalScope.launch(Dispatchers.IO) { store.dataStore.edit { otherWrite.await() } }
        // The real sleep gives the IO coroutine time to enter its edit before the session is
        // created.
        Thread.sleep(200)
        // Created while the other edit is still open.
        val session = SessionManager(store)
        Thread.sleep(200)
        // Asks for an id before that edit ends.
        val deviceId = session.getDeviceId()
        // Ends the other write, letting the waiting writes run.
        otherWrite.complete(Unit)
        Thread.sleep(500)
        // The id stays the same in memory and is the one stored under DEVICE_ID_KEY.
        assertEquals(deviceId, session.getDeviceId())
        assertEquals(deviceId, runBlocking { store.dataStore.data.first()[SessionStore.DEVICE_ID_KEY] })
    }

    @Test
    fun loginByGoogleAnswersThePageWithTheIdTokenAndState() {
        runBlocking { SessionStore(RuntimeEnvironment.getApplication().dataStore).saveUserInfo(standInUser("fourth@example.org")) }
        launch()
        val page = openAccountPage(openSettings())

        // The next Google sign-in picks this account.
        GoogleSignInStandIn.chooseAccount("gmail-user@example.org")
        page.bridge.loginByGoogle("{\"state\":\"s-42\"}")
        // The shadow hands back the activity that loginByGoogle started for a result.
        val launched = shadowOf(activity).nextStartedActivityForResult
        // The started intent is fed back as the result data with RESULT_OK, as if the sign-in
        // screen had returned it.
        shadowOf(activity).receiveResult(launched.intent, Activity.RESULT_OK, launched.intent)
        idle()
        val script = shadowOf(page.webView).lastEvaluatedJavascript
        // Checks only how the script starts and that the state passed in comes back at the end.
        assertTrue(script, script.startsWith("javascript:onLoginByGoogle({\"idToken\":\"ey") && script.endsWith("\",\"state\":\"s-42\"})"))
    }

    @Test
    fun learnMoreOpensTheLoginPageAndTheTermsLinkTheWebViewWhoseClientReportsPageEndAndErrors() {
        launch()
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        // Lambdas, so each poll looks at the newest login sheet and at two levels of fragments
        // inside it.
        val sheet = { newestLoginSheet(mainFragments) }
        val inSheet = { sheet()?.childFragmentManager?.fragments.orEmpty().flatMap { it.childFragmentManager.fragments } }
        assertTrue(waitFor { shown<WelcomeFragment>(inSheet()) != null })
        // "Learn more" closes the sheet and opens the web login page (the graph's default: the app's own account host)
        val opened = sheet()!!
        shown<WelcomeFragment>(inSheet())!!.binding.subtitleText.performClick()
        assertTrue(waitFor { shown<WebViewFragment>(mainFragments) != null && !opened.isAdded })
        assertEquals("https://account.app-host.example/login", shadowOf(shown<WebViewFragment>(mainFragments)!!.webView).lastLoadedUrl)
        // Back closes the web page before the sheet is opened again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { shown<WebViewFragment>(mainFragments) == null })
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        assertTrue(waitFor { shown<WelcomeFragment>(inSheet()) != null })
        val welcome = shown<WelcomeFragment>(inSheet())!!
        val text = welcome.binding.detailText.text as Spanned
        // The link span whose text ends with terms-of-use; first throws when there is none.
        val terms = text.getSpans(0, text.length, WelcomeLinkSpan::class.java).first { it.text.endsWith("terms-of-use") }
        terms.onClick(welcome.binding.detailText)
        // This time the web view opens inside the sheet, not in the main host.
        assertTrue(waitFor { shown<WebViewFragment>(inSheet()) != null })
        val page = shown<WebViewFragment>(inSheet())!!
        assertEquals("https://site.example/terms-of-use", shadowOf(page.webView).lastLoadedUrl)

        // The client the fragment installed on the WebView is called directly to stand for load
        // events.
        val client = shadowOf(page.webView).webViewClient
        // Counting the reports first means only new ones are checked.
        val before = BackendStandIn.reports().size
        client.onPageFinished(page.webView, "https://site.example/terms-of-use")
        // A minimal main-frame request for the error callback.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://site.example/privacy-policy")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onReceivedError(page.webView, request, object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        // Reads the ext field of every report sent after before.
        val ends = { BackendStandIn.reports().drop(before).map { it["ext"].asString } }
        // containsAll ignores order and any extra reports; both kinds must arrive.
        assertTrue(ends().toString(), waitFor { ends().containsAll(listOf("{\"WEBVIEW_ERROR\":\"WEBVIEW_TERMINATE\"}",
            "{\"WEBVIEW_ERROR\":\"WEBVIEW_DIDFAIL\"}")) })
    }
}
