/*
 * Runs the app's Home screen through MainActivity against BackendStandIn, whose URL is set as a
 * system property before the class's first test. Each test launches with a chosen consent flag and
 * then drives toolbar panels, menu items, dialogs and the mic button. It checks what is shown,
 * what the settings store holds and what reached the backend. Background work is awaited by idling
 * the main looper in short steps with real sleeps in between. FreshDataStore and the teardown keep
 * one test's store and activities from reaching the next.
 */
package com.evrevia.ai.felotranslator

import android.Manifest
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network.ApiEndpoints
import app.session.SettingsStore
import app.ui.listeners.LanguageListFragment
import backend.BackendStandIn
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Home: languages, swap, the toolbar menu, the first-run consent, the update dialog, session expiry. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {
    /**
     * As a JUnit rule its finished hook runs after each test, dropping the process-wide DataStore
     * before the next test's app opens one.
     */
    @get:Rule val freshStore = FreshDataStore()

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // This runs once before any test of the class. The app reads the property when it
            // builds its HTTP clients, so it has to be set before the first activity starts.
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start())
        }
    }

    /** The activities a test started; destroyed after it, so no collector of theirs lingers. */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun settle() {
        // For one real second the looper is advanced in 100 ms steps with short sleeps. This lets
        // coroutines still running from the test post their results and finish before the
        // activities go down.
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(20)
        }
        // Each started activity is taken through pause, stop and destroy so that its
        // lifecycle-bound work ends. The final idle runs whatever the teardown posted.
        started.forEach { it.pause().stop().destroy() }
        idle()
    }

    private val component get() =
        ApplicationProvider.getApplicationContext<TranslatorApp>().generatedComponent() as ApplicationComponent

    /**
     * idleFor advances the looper's clock as well as running due tasks, so delayed posts up to
     * millis ahead fire.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Fails with a message naming the condition after 30 seconds of wall time. Each round
        // advances the looper 50 ms and then sleeps 20 ms so that work on other threads can land.
        val end = System.currentTimeMillis() + 30000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(50)
            Thread.sleep(20)
        }
    }

    /** Launches MainActivity (Home); with [agreed] the first-run consent is already given. */
    private fun start(agreed: Boolean = true): ActivityController<MainActivity> {
        // commit writes the flag synchronously, so it is in place before MainActivity starts. With
        // false, Home shows the consent dialog, as the consent tests rely on.
        preferences.edit().putBoolean("agreed_agreement", agreed).commit()
        // setup runs create, start and resume. The controller is kept so that settle can destroy
        // it afterwards.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        // Half a second of looper time lets Home load its state and post its first dialogs before
        // the test looks.
        idle(500)
        return controller
    }

    private fun launch(agreed: Boolean = true): MainActivity = start(agreed).get()

    /** The app's default preferences (SettingsStore.defaultSharedPreferences). */
    private val preferences get() = component.sharedPreferencesSecondary.get() as SharedPreferences

    /**
     * Home is the single HomeFragment in the nav host's child manager. single throws if navigation
     * has left Home or stacked a second one.
     */
    private fun MainActivity.home() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** A user of the backend stand-in, stored as signed in the way the login screen stores one. */
    private fun signedIn(email: String) {
        val user = standInUser(email)
        // Saved on the IO dispatcher with a 5-second limit, through the same store the app reads,
        // so the app launched afterwards starts signed in.
        runBlocking(Dispatchers.IO) { withTimeout(5000) { component.createPreferencesStore().saveUserInfo(user) } }
    }

    /** Taps the row named [name] in the open language sheet. */
    private fun pickInSheet(home: HomeFragment, name: String) {
        // The language sheet is a sibling of Home in the parent fragment manager, and exactly one
        // must be open.
        val sheet = home.parentFragmentManager.fragments.filterIsInstance<LanguageListFragment>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Only the rows RecyclerView has laid out are searched. If the name is not among one row's
        // visible texts, first throws.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.first { visibleTexts(it).contains(name) }.performClick()
        idle()
    }

    /**
     * Blocks on IO for the current value of each language key and returns the pair as (left,
     * right). Either value may still be null before anything is saved, as the expiry test's wait
     * shows.
     */
    private fun stored(home: HomeFragment) = runBlocking(Dispatchers.IO) {
        val settings = home.viewModel.settingsRepository
        settings.observeValue(SettingsStore.LEFT_LANGUAGE_KEY).first() to
            settings.observeValue(SettingsStore.RIGHT_LANGUAGE_KEY).first()
    }

    /**
     * The login sheet may sit in Home's parent manager or in its child manager, depending on what
     * opened it, so both lists are searched. The result is null while no sheet is open.
     */
    private fun loginSheet(home: HomeFragment) =
        newestLoginSheet(home.parentFragmentManager.fragments + home.childFragmentManager.fragments)

    @Test
    fun pickingLanguagesFromTheToolbarShowsAndSavesThem() {
        val home = launch().home()
        val toolbar = home.toolbarBinding!!
        // The left panel opens the picker for the left language, and Japanese is chosen there.
        toolbar.leftPanel.performClick()
        idle()
        pickInSheet(home, "Japanese")
        // A tap on the toolbar's root layout opens the picker for the right language, and German
        // is chosen there.
        toolbar.rootLayout.performClick()
        idle()
        pickInSheet(home, "German")

        // titleText shows the left language and detailText the right one. The save is
        // asynchronous, so the stored pair ja-JP to de-DE is polled rather than read once.
        assertEquals("Japanese", (toolbar.titleText as TextView).text.toString())
        assertEquals("German", toolbar.detailText.text.toString())
        waitUntil("the saved pair") { stored(home) == ("ja-JP" to "de-DE") }
        // The choice is also reported to the backend. The test waits for a report whose text
        // mentions both select_language and de-DE.
        waitUntil("the select_language report") {
            BackendStandIn.reports().any { it.toString().contains("select_language") && it.toString().contains("de-DE") }
        }
        // The languages go out as a JSON list of strings
        val ext = BackendStandIn.reports().map { it["ext"].asString }.first { it.contains("select_language") && it.contains("de-DE") }
        // The assertion message is ext itself, so a failure prints exactly what was sent.
        assertTrue(ext, ext.contains("\"de-DE\""))
    }

    @Test
    fun theMiddlePanelSwapsTheTwoLanguages() {
        val home = launch().home()
        val toolbar = home.toolbarBinding!!
        toolbar.leftPanel.performClick()
        idle()
        pickInSheet(home, "Japanese")

        // With Japanese on the left and the default English on the right, a tap on rightPanel
        // swaps them. Title and detail then read English and Japanese, and en-US to ja-JP is
        // stored.
        toolbar.rightPanel.performClick()
        idle()

        assertEquals("English", (toolbar.titleText as TextView).text.toString())
        assertEquals("Japanese", toolbar.detailText.text.toString())
        waitUntil("the swapped pair saved") { stored(home) == ("en-US" to "ja-JP") }
    }

    @Test
    fun menuWhenSignedOutOpensTheWelcomeLoginSheet() {
        val activity = launch()
        // While signed out, the settings item does not navigate. It opens the login sheet of type
        // WELCOME, and Home stays the current destination.
        activity.toolbar.menu.performIdentifierAction(R.id.action_settings, 0)
        idle()

        val sheet = loginSheet(activity.home())!!
        assertEquals("WELCOME", sheet.requireArguments().getString("type"))
        // The welcome title is searched among the texts of the sheet's own dialog window, not the
        // activity's window.
        assertTrue(visibleTexts(sheet.requireDialog().window!!.decorView).any { it.contains(activity.getString(R.string.welcome_title)) })
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aGuestsMicTapOpensTheLoginSheetWithThePlansTitle() {
        val home = launch().home()
        // A guest's mic tap opens the login sheet of type EXPIRED. Its description, filled with
        // 30, can show up after the sheet itself does, so it gets its own wait.
        home.binding!!.primaryFab.performClick()
        waitUntil("the login sheet") { loginSheet(home) != null }
        val sheet = loginSheet(home)!!
        assertEquals("EXPIRED", sheet.requireArguments().getString("type"))
        val gift = home.getString(R.string.login_highlight_expired_desc, "30")
        waitUntil("the gift's minutes") { visibleTexts(sheet.requireDialog().window!!.decorView).contains(gift) }
    }

    @Test
    fun menuWhenSignedInOpensShareAndSettings() {
        // The user is stored before launch. isLoggedIn is polled because Home picks up the stored
        // user asynchronously.
        signedIn("menu@example.org")
        val activity = launch()
        waitUntil("the signed-in user") { activity.home().viewModel.isLoggedIn() }

        activity.toolbar.menu.performIdentifierAction(R.id.action_share, 0)
        idle()
        assertEquals(R.id.shareFragment, activity.navController.currentDestination!!.id)

        // Navigating up returns from Share to Home, so the settings item acts from Home and leads
        // to Settings.
        activity.onSupportNavigateUp()
        idle()
        activity.toolbar.menu.performIdentifierAction(R.id.action_settings, 0)
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination!!.id)
        activity.navController.popBackStack()
    }

    /**
     * Walks the view tree depth-first and returns every TextView, whether shown or not. Views that
     * are neither text nor groups add nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The consent dialog is taken as the latest dialog recorded. The cast fails if something other
     * than an AlertDialog opened after it.
     */
    private fun consentDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun consentLinkOpensTheWebView() {
        val activity = launch(agreed = false)
        val dialog = consentDialog()
        assertTrue(dialog.isShowing)
        // Exactly one text in the dialog carries spans. The privacy link is the ClickableSpan
        // covering the first character of the privacy string within it.
        val view = textViews(dialog.window!!.decorView).single { it.text is Spanned }
        val spanned = view.text as Spanned
        val privacyAt = spanned.indexOf(activity.getString(R.string.privacy))
        // Calling the span's onClick directly acts as a tap on the link. The dialog must close,
        // and the browser destination must open with the policy address as its url argument.
        spanned.getSpans(privacyAt, privacyAt + 1, ClickableSpan::class.java).single().onClick(view)
        idle()

        assertFalse(dialog.isShowing)
        assertEquals(R.id.fragment_browser, activity.navController.currentDestination!!.id)
        assertEquals("https://app.example/privacy-policy",
            activity.navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun agreeingStoresTheConsentAndItIsNotAskedAgain() {
        val controller = start(agreed = false)
        val dialog = consentDialog()
        // Home resuming while the consent is open keeps that one dialog, with no second on top
        controller.pause().resume()
        idle()
        // This compares identity: the latest dialog must still be the original instance, not an
        // equal-looking new one.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertFalse(dialog.isShowing)
        // The positive button stores agreed_agreement as true. A later resume opens no new dialog,
        // so the latest dialog stays the closed one.
        assertTrue(preferences.getBoolean("agreed_agreement", false))
        controller.pause().resume()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun cancellingTheConsentClosesTheApp() {
        val activity = launch(agreed = false)
        // The negative button makes the activity finish rather than stay on Home.
        consentDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * Update dialogs are matched by their title text. getShownDialogs keeps dialogs that have
     * since been dismissed, which is why the optional one is still listed later.
     */
    private fun updateDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .filter { dialog -> textViews(dialog.window!!.decorView).any { it.text.toString() == "A new version is available" } }

    @Test
    fun aNewerVersionShowsTheUpdateDialogOnceAndAForcedOneCannotBeDismissed() {
        try {
            // Latest version 50 without force must bring up a cancelable dialog with a visible
            // negative button.
            BackendStandIn.setLatestVersion(50, "1.4.0", false)
            val controller = start()
            waitUntil("the update dialog") { updateDialogs().isNotEmpty() }
            val optional = updateDialogs().single()
            assertTrue(shadowOf(optional).isCancelable)
            assertTrue(optional.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
            // The optional dialog is dismissed, and another resume must not add a second one: the
            // list still holds only that dialog.
            optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            controller.pause().resume()
            idle(500)
            assertEquals(listOf(optional), updateDialogs())

            // A forced version 51 makes the next resume add a new dialog that cannot be cancelled
            // and shows no negative button. The new dialog is the last one in the list.
            BackendStandIn.setLatestVersion(51, "1.5.0", true)
            controller.pause().resume()
            waitUntil("the forced update dialog") { updateDialogs().size > 1 }
            val forced = updateDialogs().last()
            assertFalse(shadowOf(forced).isCancelable)
            assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        } finally {
            // The finally block clears the version, so later tests against the same backend see no
            // update, even if an assertion failed.
            BackendStandIn.setLatestVersion(null, null, false)
        }
    }

    @Test
    fun anExpiredSessionShowsTheTokenExpiredSheetAndSignsOut() {
        val email = "expiry@example.org"
        signedIn(email)
        // The recording permission is granted so that the mic tap starts recognition instead of
        // asking for permission.
        shadowOf(ApplicationProvider.getApplicationContext<TranslatorApp>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = launch().home()
        // The test waits for both the signed-in user and a stored right language before tapping
        // the mic.
        waitUntil("the signed-in user and the language pair") { home.viewModel.isLoggedIn() && stored(home).second != null }
        idle()
        home.binding!!.primaryFab.performClick()
        waitUntil("recognition") { home.viewModel.isListening.value == true }

        // Stopping uploads the usage with the session's token, which the backend has expired.
        BackendStandIn.expireTokens(email)
        // The second tap stops recognition. The upload it triggers fails on the expired token,
        // which must end listening and open the TOKEN_EXPIRED sheet.
        home.binding!!.primaryFab.performClick()

        waitUntil("the login sheet") { loginSheet(home) != null }
        val sheet = loginSheet(home)!!
        assertEquals("TOKEN_EXPIRED", sheet.requireArguments().getString("type"))
        idle()
        assertTrue(visibleTexts(sheet.requireDialog().window!!.decorView).any { it.contains(home.getString(R.string.session_expired_title)) })
        assertEquals(false, home.viewModel.isListening.value)

        // Once the sheet is closed the app is signed out: the menu opens the login sheet again.
        sheet.dismiss()
        // After the dismissal, isLoggedIn is false, and the settings item once again opens the
        // login sheet instead of navigating.
        waitUntil("the sheet closed") { loginSheet(home) == null }
        assertFalse(home.viewModel.isLoggedIn())
        shadowOf(home.requireActivity()).clickMenuItem(R.id.action_settings)
        waitUntil("the login sheet again") { loginSheet(home) != null }
    }
}
