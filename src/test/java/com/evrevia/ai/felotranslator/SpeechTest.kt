/*
 * Drives the speech flow end to end under Robolectric. Each test stores a user and a language pair
 * in the app's DataStore through helpers that write on Dispatchers.IO, launches MainActivity, then
 * polls the screen with waitFor. waitFor advances the paused main looper in small steps while
 * background threads keep running. What the recogniser hears comes from a temp file named by
 * SpeechRecognizer.INPUT_PROPERTY, which is cleared after every test. Plan balances are read
 * straight from the backend through a Retrofit client whose interceptor adds the current token.
 */
package com.evrevia.ai.felotranslator

import android.Manifest
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.network.ApiEndpoints
import app.session.ClearLocalDataBlock
import app.session.SettingsStore
import backend.BackendStandIn
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import com.evrevia.ai.felotranslator.ui.views.TranslationBubbleView
import com.google.gson.Gson
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Speech: the mic button starts and stops recognition, what is said is translated, a bubble plays its translation. */
@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    @get:Rule val freshStore = FreshDataStore()

    companion object {
        // JUnit 4 runs @BeforeClass only on a static method, hence @JvmStatic; the base URL
        // returned by BackendStandIn.start() is in place before any test instance builds its
        // Retrofit client.
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start())
        }
    }

    /**
     * The interceptor reads this on every request, so once signIn sets it, later calls on
     * translator carry that user's token; while it is null, no Authorization header is added.
     */
    private var token: String? = null
    /**
     * One client per test instance; the interceptor rebuilds each request and adds the header only
     * when token is non-null.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        token?.let { request.header("Authorization", it) }
        chain.proceed(request.build())
    }.build()
    /**
     * Built when the test instance is created, after startBackend has run; Retrofit asks the
     * converter factories in the order they were added.
     */
    private val translator = Retrofit.Builder().baseUrl(ApiEndpoints.translatorBaseUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create(Gson())).addConverterFactory(ScalarsConverterFactory.create())
        .build().create(TranslatorApiService::class.java)
    /**
     * A getter rather than a stored value, so each use asks the current application for its
     * component; the cast gives the helpers access to the store factory and providers.
     */
    private val component get() =
        (ApplicationProvider.getApplicationContext<TranslatorApp>().generatedComponent() as ApplicationComponent)

    /** Writes to the app's DataStore off the main thread, idling the main looper meanwhile. */
    private fun store(write: suspend () -> Unit) {
        // The write runs on an IO thread so the test thread stays free to advance the main looper.
        // isCompleted also turns true when the job fails or is cancelled, so a failed write ends
        // the wait rather than hanging it.
        val job = CoroutineScope(Dispatchers.IO).launch { write() }
        waitFor("the store") { job.isCompleted }
    }

    @After
    fun clearSpeech() {
        // Removing the input path after each test keeps one test's utterances from reaching the
        // recogniser in the next.
        System.clearProperty(SpeechRecognizer.INPUT_PROPERTY)
    }

    /** Signs up and in at the stand-in and stores the user the way the app keeps it; returns the free seconds. */
    private fun signIn(email: String): Int {
        // Kept in a field because the store lambda runs later on another thread and reads it from
        // there.
        user = standInUser(email)
        token = user!!.token
        store { component.createPreferencesStore().saveUserInfo(user!!) }
        // The balance is read after token is set, so getCurrentPlan answers for this user.
        return freeSeconds()
    }
    private var user: UserInfo? = null

    /**
     * Blocks on the HTTP call, sums the balance of every product the plan lists and converts the
     * sum to Int; for balances 120 and 30 it returns 150. It throws if the response has no body.
     */
    private fun freeSeconds(): Int = runBlocking {
        translator.getCurrentPlan().body()!!.data.user_product_total.sumOf { it.balance }.toInt()
    }

    /** The two languages of Home, stored where the app keeps them. */
    private fun languages(left: String, right: String) = store {
        // Writes through the app's own repository under SettingsStore's left and right keys, not
        // through raw preference keys.
        val settings = ApplicationComponent.provideUserPreferencesRepository(component)
        settings.saveValue(SettingsStore.LEFT_LANGUAGE_KEY, left)
        settings.saveValue(SettingsStore.RIGHT_LANGUAGE_KEY, right)
    }

    /** What the recognition stand-in will hear: one `<language>\t<text>` line an utterance. */
    private fun say(vararg lines: String) {
        // Joining with newlines gives the recogniser one utterance per line; the file is removed
        // when the JVM exits, not when the test ends.
        val file = File.createTempFile("speech", ".txt").apply { deleteOnExit(); writeText(lines.joinToString("\n")) }
        System.setProperty(SpeechRecognizer.INPUT_PROPERTY, file.path)
        // A 20 ms pause between utterances; the first test raises it to 150 after calling say.
        System.setProperty(SpeechRecognizer.PAUSE_PROPERTY, "20")
    }

    private fun launch(): MainActivity {
        // setup() takes the activity through create, start and resume; the extra second of looper
        // time lets startup work posted to the main thread run before views are read.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        return activity
    }

    /**
     * Advances the paused main looper by ms of virtual time, running every task that falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper until the condition holds (at most about 8 s). */
    private fun waitFor(what: String, seen: () -> Any? = { null }, condition: () -> Boolean) {
        // The deadline is 30000 ms measured on the system clock, not on the looper's virtual time.
        val end = System.currentTimeMillis() + 30000
        while (!condition()) {
            // seen is evaluated only when the wait fails, to put what was on screen into the
            // message.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; seen: ${seen()}" }
            idle(50)
            // Idling runs main-thread tasks; the short real sleep gives IO and network threads
            // time to post their results before the next check.
            Thread.sleep(20)
        }
    }

    private fun texts(activity: MainActivity) = visibleTexts(activity.window.decorView)

    /**
     * The infix and binds tighter than !=, so this reads (flags and FLAG_KEEP_SCREEN_ON) != 0. The
     * tests use the flag as the sign that recognition is running.
     */
    private fun keepsScreenOn(activity: MainActivity) =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    /**
     * Granted on the application's shadow, so the permission is already held when the app checks
     * it.
     */
    private fun grantMic() = shadowOf(ApplicationProvider.getApplicationContext<TranslatorApp>())
        .grantPermissions(Manifest.permission.RECORD_AUDIO)

    /** The bubble showing that original text. */
    private fun bubble(activity: MainActivity, original: String): TranslationBubbleView {
        // Only children currently attached to the list are searched, so a bubble scrolled out of
        // view is not found. first throws when no attached bubble has that title.
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.messageList)
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<TranslationBubbleView>()
            .first { it.binding.titleText.text.toString() == original }
    }

    /**
     * Home is looked up one level down, among the child fragments of each top-level fragment;
     * first throws while no Home exists yet.
     */
    private fun home(activity: MainActivity) = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFragment>().first()

    /**
     * Null until a fragment tagged login is added to Home's parent manager.
     */
    private fun loginSheet(activity: MainActivity) = home(activity).parentFragmentManager.findFragmentByTag("login")

    @Test
    fun micStartsRecognitionBothLanguagesAreTranslatedAndStopChargesTheSecondsUsed() {
        // before is the balance ahead of any recognition; the last wait expects the plan to drop
        // below it after stopping.
        val before = signIn("speaker@example.org")
        languages("en-US", "ja-JP")
        say("en-US\tgood morning everyone", "ja-JP\tohayou gozaimasu")
        // Raised after say, so the two utterances come 150 ms apart instead of 20.
        System.setProperty(SpeechRecognizer.PAUSE_PROPERTY, "150")
        grantMic()
        val activity = launch()
        val mic = activity.findViewById<View>(R.id.fabIcon)
        val model = home(activity).viewModel
        // The pair reaches the recogniser after a 500 ms debounce and two DataStore writes.
        waitFor("the stored user and languages") { model.isLoggedIn() && model.speechRecognizer.rightLanguage == "ja-JP" }
        val shown = mutableSetOf<String?>()
        // observeForever keeps every translatedText ever posted, including partial ones later
        // replaced in the list, which the assertion after the wait relies on.
        model.transcripts.observeForever { list -> list.forEach { shown += it.translatedText } }

        mic.performClick()
        waitFor("recognition to start") { keepsScreenOn(activity) }
        waitFor("both sentences and their translations", { texts(activity) }) {
            texts(activity).containsAll(listOf("good morning everyone", "[ja] good morning everyone",
                "ohayou gozaimasu", "[en] ohayou gozaimasu"))
        }
        // While a sentence is still being said, the on-device translator shows its words so far.
        assertTrue(shown.toString(), shown.any { it == "[ja] good" || it == "[ja] good morning" })
        // A second of real time passes between start and stop, so the session has seconds to
        // charge.
        Thread.sleep(1000)
        mic.performClick()
        waitFor("recognition to stop") { !keepsScreenOn(activity) }
        // Polls the backend over HTTP on each pass until the balance is below before.
        waitFor("the seconds used to be charged") { freeSeconds() < before }
    }

    @Test
    fun tappingATranslatedBubblePlaysItAndHighlightsTheRow() {
        // As a guest: the backend serves the app's guest token, so the welcome tips are translated at start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        // The media info provider gives every source a 10 000 ms duration with no preparation
        // delay, so playback can start under Robolectric.
        val activity = launch()
        waitFor("the welcome tip to be translated", { texts(activity) }) { "[en] Hello" in texts(activity) }

        bubble(activity, "Hello").performClick()
        waitFor("the row to be highlighted") {
            // While the row plays, its avatar holds a running AnimationDrawable.
            val icon = (bubble(activity, "Hello").binding.avatarView as ImageView).drawable
            icon is AnimationDrawable && icon.isRunning
        }
        // A WAV header is 44 bytes, so a longer file holds audio data.
        assertTrue(File(activity.filesDir, "audio/1.wav").length() > 44)
    }

    @Test
    fun anUntranslatedBubbleOnlyShowsASnackbar() {
        signIn("lapsed@example.org")
        // Expires the tokens after they are stored, so the app starts with a stored user whose
        // token the backend no longer accepts.
        BackendStandIn.expireTokens("lapsed@example.org")
        val activity = launch()
        // Clicked at once, with no wait for a translation.
        bubble(activity, "Hello").performClick()
        idle(100)
        assertTrue(texts(activity).toString(), activity.getString(2131886915) in texts(activity))
        // No audio file was written for the bubble.
        assertFalse(File(activity.filesDir, "audio/1.wav").exists())
    }

    @Test
    fun afterSignOutTheMicOpensTheLoginSheetInsteadOfRecognition() {
        signIn("leaver@example.org")
        grantMic()
        val activity = launch()
        val model = home(activity).viewModel
        // Waiting for the plan lets Home finish its startup loading before the user is removed.
        waitFor("the plan") { model.plan.value != null }
        // Sign-out as the app does it: the stored user is removed, the plan already shown stays.
        @Suppress("UNCHECKED_CAST")
        store { (component.dataStore.get() as DataStore<Preferences>).edit(ClearLocalDataBlock()) }
        waitFor("the signed-out state") { !model.isLoggedIn() }

        activity.findViewById<View>(R.id.fabIcon).performClick()
        // Comparing isAdded with true also treats a missing sheet as not yet shown.
        waitFor("the login sheet") { loginSheet(activity)?.isAdded == true }
        // The click created no recognizer.
        assertEquals(null, model.speechRecognizer.recognizer)
        assertFalse(keepsScreenOn(activity))
    }
}
