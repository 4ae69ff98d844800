/*
 * Drives the login sheet of a signed-out Home through MainActivity against BackendStandIn. The
 * menu opens the sheet on WelcomeFragment, and the consent box must be ticked before the email row
 * opens LoginFragment. Outcomes are read from Home's view model cache, from whether the sheet is
 * present, and from its dialog texts. A separate Retrofit client calls the account service
 * directly to register accounts and to check what the backend stored.
 */
package com.evrevia.ai.felotranslator

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.network.AccountRepository
import app.network.ApiEndpoints
import backend.BackendStandIn
import com.evrevia.ai.felotranslator.model.entities.UserSignInRequestBody
import com.evrevia.ai.felotranslator.model.entities.UserSignUpRequestBody
import com.evrevia.ai.felotranslator.network.AccountApiService
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import com.evrevia.ai.felotranslator.ui.fragments.LoginFragment
import com.evrevia.ai.felotranslator.ui.fragments.WelcomeFragment
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The login sheet: its title, Welcome and the consent, email sign-up and sign-in, Google sign-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val freshStore = FreshDataStore()

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start())
        }
    }

    /**
     * idleFor advances the looper clock too, so delayed posts within millis run.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Returns what idleUntil returns after repeating the short idle; every caller asserts it true.
     */
    private fun waitFor(done: () -> Boolean) = idleUntil(idle = { idle() }, done = done)

    private lateinit var activity: MainActivity
    /**
     * Home is the first HomeFragment in the nav host. The sheet is looked up among Home's siblings
     * only and is null once it has closed.
     */
    private val home get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
        as NavHostFragment).childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    private val sheet get() = newestLoginSheet(home.parentFragmentManager.fragments)
    /**
     * The sheet's pages sit two managers deep, among the children of the sheet's children. A page
     * counts only once its view exists, so waiting for it also waits for inflation.
     */
    private inline fun <reified T : Fragment> inSheet(): T? = sheet?.childFragmentManager?.fragments
        ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<T>()?.firstOrNull()?.takeIf { it.view != null }
    private fun sheetTexts() = visibleTexts(sheet!!.dialog!!.window!!.decorView)

    /** Home while signed out: the Settings item of the menu opens the login sheet on Welcome. */
    private fun openSheetFromMenu(): WelcomeFragment {
        // Each test builds its own activity. A second of looper time lets Home settle before the
        // menu item is clicked.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        assertTrue(waitFor { inSheet<WelcomeFragment>() != null })
        return inSheet()!!
    }

    private fun emailForm(welcome: WelcomeFragment): LoginFragment {
        (welcome.binding.actionButton as CheckBox).isChecked = true
        // With the box ticked, a tap on the email row opens the form page in the sheet.
        welcome.binding.titleText.performClick()
        assertTrue(waitFor { inSheet<LoginFragment>() != null })
        return inSheet()!!
    }

    /** Types into the form, waits for the email check, and submits. */
    private fun submit(form: LoginFragment, email: String, password: String) {
        // inputSource takes the email and inputTarget the password. The 600 ms idle lets the email
        // check run, since submit is enabled only after it has produced a login state.
        form.binding.inputSource.setText(email)
        form.binding.inputTarget.setText(password)
        idle(600)
        assertTrue(waitFor { form.binding.submitButton.isEnabled && form.viewModel.loginState.value != null })
        form.binding.submitButton.performClick()
    }

    /**
     * This client is built from the app's account URL with plain Gson, outside the app's graph, so
     * registration and sign-in hit the backend directly.
     */
    private val accounts = Retrofit.Builder().baseUrl(ApiEndpoints.accountBaseUrl)
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(AccountApiService::class.java)

    @Test
    fun menuOpensTheSheetAndANewEmailSignsUpAndIn() {
        val welcome = openSheetFromMenu()
        val toolbar = sheet!!.requireView().findViewById<Toolbar>(R.id.toolbar_layout)
        // The sheet's toolbar title is a fixed prefix followed by the welcome title.
        assertEquals("\ud83d\udc4b" + activity.getString(R.string.welcome_title), toolbar.title.toString())

        // Without the consent, the email row only shakes the check box.
        welcome.binding.titleText.performClick()
        // The shake is an animation set on the check box, and after idling no form page has
        // opened.
        assertNotNull(welcome.binding.actionButton.animation)
        idle()
        assertNull(inSheet<LoginFragment>())

        val form = emailForm(welcome)
        assertFalse(form.binding.submitButton.isEnabled)  // an untouched form can't be sent
        submit(form, "newcomer@example.org", "secret123")
        idle()
        // The progress indicator is visible while the request runs. On success the sheet closes
        // and the new user's email is cached.
        assertTrue(form.binding.progress.visibility == View.VISIBLE)
        assertTrue(waitFor { sheet == null })
        assertEquals("newcomer@example.org", home.viewModel.dataCache.getUserInfo()?.user?.email)
        // The welcome gift names the plan's 30 minutes, and no expiry sheet follows the sign-up.
        val gift = activity.getString(R.string.first_gift_message, "30")
        // Every recorded dialog that is still showing is scanned, because the gift message can
        // come in any of them.
        assertTrue(waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && gift in visibleTexts(it.window!!.decorView) } })
        assertNull(sheet)
        // The account was made with the hashed password.
        val signIn = runBlocking { accounts.login(UserSignInRequestBody("translator", "ANDROID", "d",
            "newcomer@example.org", "", AccountRepository.hashWithSalt("secret123"))) }
        assertTrue(signIn.isSuccessful)

        // Now signed in, the settings item navigates to Settings instead of opening the sheet.
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndKeepsTheSheet() {
        val email = "known@example.org"
        // The account is registered directly with the hash of right1234, so the form's wrong1234
        // is rejected by the backend.
        runBlocking { accounts.register(UserSignUpRequestBody("translator", "ANDROID", "d", email, "", email,
            AccountRepository.hashWithSalt("right1234"))) }
        val form = emailForm(openSheetFromMenu())
        submit(form, email, "wrong1234")
        // The error text appears in the sheet's dialog, the sheet stays open, and no user is
        // cached.
        assertTrue(waitFor { sheetTexts().contains("Incorrect email or password") })
        assertNotNull(sheet)
        assertNull(home.viewModel.dataCache.getUserInfo())
    }

    @Test
    fun googleSignInSignsInThroughTheStandIn() {
        val welcome = openSheetFromMenu()
        (welcome.binding.actionButton as CheckBox).isChecked = true

        // No account chosen: the sign-in fails and says so.
        GoogleSignInStandIn.chooseAccount(null)
        // topSpace starts the sign-in activity for result. The test takes the started intent and
        // feeds it back as the result data, first with RESULT_CANCELED.
        welcome.binding.topSpace.performClick()
        var launched = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(launched.intent, Activity.RESULT_CANCELED, launched.intent)
        // With no account chosen, the sheet shows the failure text and stays open for another try.
        assertTrue(waitFor { sheetTexts().contains("google login failed") })

        GoogleSignInStandIn.chooseAccount("gina@example.org")
        welcome.binding.topSpace.performClick()
        launched = shadowOf(activity).nextStartedActivityForResult
        // With an account chosen and RESULT_OK, sign-in completes: the sheet closes and the cached
        // email is the chosen one.
        shadowOf(activity).receiveResult(launched.intent, Activity.RESULT_OK, launched.intent)
        assertTrue(waitFor { sheet == null })
        assertEquals("gina@example.org", home.viewModel.dataCache.getUserInfo()?.user?.email)
    }
}
