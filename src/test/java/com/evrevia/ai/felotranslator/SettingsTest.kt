package com.evrevia.ai.felotranslator

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import app.feedback.FeedbackFragment
import app.network.ApiEndpoints
import app.session.SessionStore
import app.ui.listeners.LanguageListFragment
import backend.BackendStandIn
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.ui.fragments.AboutFragment
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment
import com.google.android.material.textfield.TextInputEditText
import datastore.dataStore
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings from the Home menu: account, plan and languages; redeem a code; send feedback; About. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val freshStore = FreshDataStore()

    companion object {
        // Given to the backend when it starts and redeemed in
        // redeemingTheBackendsCodeAddsItsMinutes.
        const val CODE = "WELCOME2SPKR"

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start(CODE, 30))
        }
    }

    private lateinit var activity: MainActivity
    private lateinit var settings: SettingsFragment

    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due; Compose roots are
     * not laid out here, so texts come from the semantics as they stand.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns false instead of throwing when time runs out, which is why every call sits inside
     * assertTrue.
     */
    private fun waitFor(seconds: Int = 30, done: () -> Boolean) = idleUntil(seconds, { idle() }, done)

    private fun texts() = visibleTexts(activity.window.decorView)

    /**
     * The destination the nav host shows now; it can be null until navigation settles.
     */
    private fun current() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** Signs [email] up at the backend and stores the user the way the app's login does. */
    private fun signIn(email: String): UserInfo = standInUser(email, "Ada Tester").also {
        // runBlocking makes the session written before openSettings builds the activity, so the
        // app starts signed in.
        runBlocking { SessionStore(RuntimeEnvironment.getApplication().dataStore).saveUserInfo(it) }
    }

    /** Launches the app signed in as [email] and opens Settings from the Home menu. */
    private fun openSettings(email: String) {
        signIn(email)
        // setup() creates, starts and resumes the activity; idle(1000) lets start-up work finish
        // before the menu click.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        // Waiting for the view, not just the fragment, makes sure the transaction has completed.
        assertTrue(waitFor { (current() as? SettingsFragment)?.view != null })
        // Kept in a field because redeem and the tests read preferences from this fragment.
        settings = current() as SettingsFragment
        // the plan arrives from the backend
        assertTrue(waitFor { texts().any { it.startsWith("Free time left") } })
    }

    /** Types [code] into the redeem dialog and confirms it. */
    private fun redeem(code: String) {
        settings.findPreference<Preference>("redeem_code_preference")!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = (dialog.window!!.decorView).findViewsOfType<TextInputEditText>().single()
        // The code is typed in lower case; the next assert expects the field to show it
        // upper-cased.
        input.setText(code.lowercase())
        assertEquals(code, input.text.toString())  // upper-cased as typed
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // The test requires OK to be enabled with the code in place before it clicks.
        assertTrue(ok.isEnabled)
        ok.performClick()
    }

    /**
     * Depth-first, the view itself before its children; a view that is not a ViewGroup yields only
     * itself.
     */
    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    /**
     * reified keeps T at run time so filterIsInstance can test against it.
     */
    private inline fun <reified T : View> View.findViewsOfType(): List<T> = allViews().filterIsInstance<T>()

    @Test
    fun settingsShowsAccountPlanLanguagesAndThePlanRowOpensPayment() {
        openSettings("settings-show@example.org")
        // The drawn title is null while the toolbar gives its title view no width, so the test
        // waits instead of reading it once.
        assertTrue(waitFor { drawnToolbarTitle(activity) == "Settings" })
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("settings-show@example.org", "Ada Tester", "Free plan",
            "Free time left: 30:00", "English")))
        assertTrue(shown.toString(), shown.any { it.contains("support@app.example") })
        // A signed-in user gets no login prompt row.
        assertFalse(settings.findPreference<Preference>("login_prompt_preference")!!.isVisible)

        // (the Payment screen itself is not drawn here: its own tests cover it)
        settings.findPreference<Preference>("user_level_preference")!!.performClick()
        // Checks the NavController destination only, without waiting for the Payment view.
        assertEquals(R.id.paymentFragment, NavHostFragment.findNavController(settings).currentDestination?.id)
    }

    @Test
    fun autoSyncSwitchIsStoredAndTheCloudRowOpensCloudTranscripts() {
        openSettings("settings-cloud@example.org")
        val sync = settings.findPreference<androidx.preference.SwitchPreferenceCompat>("auto_sync_to_cloud")!!
        sync.performClick()
        // The click turns the switch on, and the value lands in shared preferences under the same
        // key.
        assertTrue(sync.sharedPreferences!!.getBoolean("auto_sync_to_cloud", false))

        settings.findPreference<Preference>("cloud_storage_preference")!!.performClick()
        // Matched by simple class name, not by type.
        assertTrue(waitFor { current()?.javaClass?.simpleName == "CloudTranscriptFragment" })
    }

    @Test
    fun pickALanguageThenSwapThePair() {
        openSettings("settings-lang@example.org")
        activity.findViewById<View>(R.id.sourceLanguage).performClick()
        idle()
        val list = settings.parentFragmentManager.fragments.filterIsInstance<LanguageListFragment>().single()
        val recycler = list.requireView().findViewsOfType<RecyclerView>().single()
        // No frames are drawn, so the list is measured and laid out by hand to bind its rows; the
        // test relies on these bounds reaching the Japanese row.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 3000)
        // The row, the TextView's parent, carries the click, not the label.
        recycler.findViewsOfType<TextView>().first { it.text == "Japanese" }.let { (it.parent as View).performClick() }
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.sourceLanguage).text == "Japanese" })
        // The label shows the language name, while the view model holds its locale tag.
        assertEquals("ja-JP", settings.viewModel.leftLanguage.value)

        activity.findViewById<View>(R.id.swap).performClick()
        // After the swap the pair is reversed: Japanese moves to target, English to source.
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.targetLanguage).text == "Japanese" })
        assertEquals("English", activity.findViewById<TextView>(R.id.sourceLanguage).text)
    }

    @Test
    fun redeemingTheBackendsCodeAddsItsMinutes() {
        openSettings("settings-redeem@example.org")
        redeem(CODE)
        assertTrue(waitFor { texts().contains("Code redeemed: 30 minutes added.") })
        // 30:00 at start plus the code's 30 minutes gives 60:00.
        assertTrue(texts().toString(), waitFor { texts().contains("Free time left: 60:00") })
    }

    @Test
    fun aMadeUpCodeFailsAndLeavesTheTime() {
        openSettings("settings-badcode@example.org")
        redeem("NOSUCHCODE12")
        assertTrue(waitFor { texts().contains("This code is not valid.") })
        // A refused code leaves the free time at its starting 30:00.
        assertTrue(texts().contains("Free time left: 30:00"))
    }

    @Test
    fun feedbackWithTextAndAnImageReachesTheBackend() {
        val email = "settings-feedback@example.org"
        openSettings(email)
        settings.findPreference<Preference>("feedback_preference")!!.performClick()
        // The feedback sheet lives in Settings' child fragment manager, not the activity's.
        assertTrue(waitFor { settings.childFragmentManager.fragments.filterIsInstance<FeedbackFragment>().singleOrNull()?.view != null })
        val sheet = settings.childFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        val root = sheet.requireView().findViewsOfType<View>().first { it is ViewRootForTest } as ViewRootForTest
        idle(500)
        // Rebuilt on each call, because the tree changes after text is set or an image is added.
        fun nodes(): List<SemanticsNode> {
            val all = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
            return all
        }
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Two text fields in order: the feedback text, then the contact address.
        assertEquals(2, fields.size)
        assertTrue(visibleTexts(sheet.requireView()).containsAll(listOf("Your feedback", "E-mail address")))
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("The swap button is hard to find."))
        idle()
        // Read again after idling; the contact field comes filled with the signed-in email.
        val contactField = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[1]
        assertEquals(email, contactField.config.getOrNull(SemanticsProperties.EditableText)?.text)

        // the add tile opens the picker; the picked image comes back as the result
        val image = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        // Finds the add tile by its content description, then climbs to the nearest ancestor with
        // a click action.
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(activity.getString(R.string.feedback_add_media_desc)) == true }
            .let { n -> generateSequence(n) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!()
        idle()
        // The tap starts a picker for a result; the test answers it with the temp file's Uri.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idle(300)

        // The submit button is found by its label and clicked the same way, through its clickable
        // ancestor.
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == activity.getString(R.string.feedback_submit) } == true }
            .let { n -> generateSequence(n) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!()
        assertTrue(waitFor { texts().contains(activity.getString(R.string.message_text_202)) })

        // The newest feedback record at the backend.
        val sent = BackendStandIn.feedback().last()
        assertEquals("The swap button is hard to find.", sent["content"].asString)
        assertEquals(email, sent["contact"].asString)
        val url = sent["images"].asJsonArray.single().asString
        // The uploaded image's URL must serve exactly the bytes written to the temp file.
        assertArrayEquals(image.readBytes(), URL(url).readBytes())
    }

    @Test
    fun aboutRowMarksANewerVersionAndOpensAbout() {
        // Makes the backend report 1.4.0 as the latest version; the finally block resets it, so
        // later tests in the class see no newer version.
        BackendStandIn.setLatestVersion(50, "1.4.0", false)
        try {
            openSettings("settings-about@example.org")
            settings.scrollToPreference("about_preference")
            assertTrue(waitFor { texts().contains("1.4.0") })
            // The debug icon on the About row shows that a newer version exists.
            assertTrue(activity.findViewById<View>(R.id.debugIcon).isShown)
        } finally {
            BackendStandIn.setLatestVersion(null, null, false)
        }
        settings.findPreference<Preference>("about_preference")!!.performClick()
        assertTrue(waitFor { (current() as? AboutFragment)?.view != null })
        // The About screen shows the app's own version, not the backend's 1.4.0.
        assertTrue(texts().toString(), waitFor { texts().contains("Version 1.3.0") })
        assertTrue(waitFor { drawnToolbarTitle(activity) == "Version" })
    }
}
