/*
 * Covers saving spoken conversations, syncing them to the backend and browsing them back, against
 * BackendStandIn started once per class. Recognised utterances come 150 ms apart. Tests run in
 * name order inside one JVM, and the @After hook cancels the sync repository's scope, so an
 * earlier app instance stops acting for the next test's user. signIn stores a user and waits until
 * SessionManager sees it. speak feeds lines through the speech.input property and waits until they
 * are translated and saved in the database. saveOnBackend creates, uploads and confirms segments
 * directly over HTTP, so the cloud list has rows to load.
 */
package com.evrevia.ai.felotranslator

import android.Manifest
import android.app.Application
import android.graphics.drawable.AnimationDrawable
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network.ApiEndpoints
import app.session.SessionManager
import app.sync.TranscriptSyncRepository
import backend.BackendStandIn
import com.evrevia.ai.felotranslator.data.AppDatabase
import com.evrevia.ai.felotranslator.model.entities.CreateSegmentItemRequestBody
import com.evrevia.ai.felotranslator.model.entities.DialogAndroid
import com.evrevia.ai.felotranslator.model.entities.DialogContainerAndroid
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import com.evrevia.ai.felotranslator.ui.fragments.CloudTranscriptFragment
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import com.evrevia.ai.felotranslator.ui.fragments.SegmentTranscriptsFragment
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment
import com.evrevia.ai.felotranslator.ui.views.TranslationBubbleView
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Transcripts: saved from Home and synced to the cloud, the cloud list, one saved conversation. */
// Name order: each test starts from the app state the earlier ones leave (one JVM per class).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class TranscriptsTest {
    @get:Rule val freshStore = FreshDataStore()

    companion object {
        // JUnit 4 runs @BeforeClass only on a static method, hence @JvmStatic.
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start())
            // Utterances some time apart, as people speak: each is saved before the next is heard
            System.setProperty("speech.pauseMillis", "150")
        }
    }

    /**
     * Re-read on every use, so each test's helpers reach the application Robolectric created for
     * that test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>() as TranslatorApp
    private val component get() = app.generatedComponent() as ApplicationComponent

    /** Signs up and in on the stand-in, and stores the user the way the app's sign-in does. */
    private fun signIn(email: String): UserInfo {
        // also hands back the same UserInfo once runBlocking has finished the save.
        val info = standInUser(email).also { runBlocking { component.createPreferencesStore().saveUserInfo(it) } }
        // Cast to the concrete SessionManager, whose getUserInfo reports what the session has
        // loaded so far.
        val session = component.preferencesRepository.get() as SessionManager
        // the app's session reads the store on its own: wait until it holds this user
        waitUntil("user stored") { session.getUserInfo()?.user?.email == email }
        return info
    }

    /**
     * Checks the condition, fails once seconds of wall-clock time have passed, and otherwise
     * advances the main looper 50 ms and sleeps 10 ms so background threads can post results. The
     * default of 30 gives a 30 000 ms deadline.
     */
    private fun waitUntil(what: String, seconds: Long = 30, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun launch(): MainActivity {
        // Granted before the activity exists, so the permission is already held when the app
        // checks it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of virtual looper time lets startup work run before the test touches views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** Earlier tests' apps live on in this JVM: their sync must not act on a later test's user. */
    @After
    fun stopSync() {
        (component.providerSlot14.get() as TranscriptSyncRepository).scope.cancel()
    }

    /** Says the lines into the mic (the recogniser stand-in's input), waits for their translations, stops. */
    private fun speak(activity: MainActivity, vararg lines: String) {
        // Each line becomes one utterance.
        val input = File.createTempFile("speech", ".txt").apply { writeText(lines.joinToString("\n")) }
        // Set before the mic click, so the recognition that click starts hears these lines.
        System.setProperty("speech.input", input.path)
        val mic = activity.findViewById<View>(R.id.fabIcon)
        val home = activity.currentFragment() as HomeFragment
        // Waits until Home has its right-hand language and its plan before clicking.
        waitUntil("languages ready") { home.viewModel.speechRecognizer.rightLanguage != null && home.viewModel.plan.value != null }
        // Opened before the click, for the reason given on openDatabase.
        val dao = openDatabase()
        mic.performClick()
        // A line counts as translated when at least two visible texts contain it: the original and
        // its translation.
        waitUntil("bubbles translated") { lines.all { line -> visibleTexts(activity.window.decorView).count { it.contains(line) } >= 2 } }
        waitUntil("utterances saved") {
            // On each poll, reads every segment and each segment's transcripts until every spoken
            // line is stored.
            val saved = runBlocking { dao.getAllSegments().flatMap { dao.queryTranscripts(it.user_subtitle_segment_id) } }
            lines.all { line -> saved.any { it.transcriptText == line } }
        }
        // The second click stops recognition, but only after every line is saved.
        mic.performClick()
    }

    /**
     * The NavHost's primaryNavigationFragment is the destination on screen; the result is null
     * when the host is not found.
     */
    private fun MainActivity.currentFragment(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Each dialog pair is (text, translated); generatedAt goes to createSegmentItem unchanged.
     */
    private class Conversation(val title: String, val summary: String, val generatedAt: Long, vararg val dialogs: Pair<String, String>)

    /** Conversations saved on the backend by another device of the user: E15, its JSON PUT to upload_url, E18. */
    private fun saveOnBackend(user: UserInfo, vararg conversations: Conversation) {
        /**
         * A separate client that puts the given user's token on every request, used for the API
         * calls and for the raw PUT to upload_url.
         */
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", user.token).build()) }.build()
        val api = Retrofit.Builder().baseUrl(ApiEndpoints.translatorBaseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(TranslatorApiService::class.java)
        runBlocking {
            for (c in conversations) {
                // createSegmentItem returns the new segment's id and the upload URL that the
                // dialog JSON is then PUT to.
                val created = api.createSegmentItem(CreateSegmentItemRequestBody(c.generatedAt, c.summary, c.title)).body()!!.data
                // Sides alternate by index: even rows pass true and odd rows false, so a two-pair
                // conversation has one of each. Every dialog carries the new segment's id.
                val json = Gson().toJson(DialogContainerAndroid(c.dialogs.mapIndexed { i, (text, translated) ->
                    DialogAndroid("d$i", text, translated, i % 2 == 0, false, "en-US", "ja-JP", false, false, true, false, "", created.user_subtitle_segment_id)
                }, "2024-03-01"))
                val put = Request.Builder().url(created.upload_url).put(json.toRequestBody("application/json".toMediaType())).build()
                // use closes the response; check throws if the upload fails, before the segment is
                // confirmed.
                check(client.newCall(put).execute().use { it.isSuccessful })
                // For each conversation the order is create, upload, confirm; confirming comes
                // only after the content is in place.
                check(api.confirmSegment(created.user_subtitle_segment_id).isSuccessful)
            }
        }
    }

    /**
     * The app's database opened, as an earlier use leaves it. Room's paging source (room-paging 2.8.4)
     * drops a change written during its first load, and the stand-in answers at once: on an open
     * database that first load ends before the answer is written.
     */
    private fun openDatabase() = (component.providerSlot15.get() as AppDatabase).transcriptDao().also { runBlocking { it.getAllSegments() } }

    /** Home's menu → Settings → the cloud storage row. */
    private fun openCloudList(activity: MainActivity) {
        // The database is opened before the list is shown, as openDatabase explains.
        openDatabase()
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        waitUntil("settings shown") { activity.currentFragment() is SettingsFragment }
        clickText(activity, activity.getString(R.string.pref_cloud_storage_title))
        waitUntil("cloud list shown") { activity.currentFragment() is CloudTranscriptFragment }
    }

    /** Clicks the nearest clickable view around the shown text, as a tap on it would. */
    private fun clickText(activity: MainActivity, text: String) {
        // Searches the view tree depth first, children in index order, and returns the first shown
        // TextView whose text equals the argument exactly.
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // error throws with the visible texts in the message when nothing matches.
        var view: View? = find(activity.window.decorView) ?: error("\"$text\" not shown: ${visibleTexts(activity.window.decorView)}")
        // Climbs to the first clickable ancestor, the view a real tap on the text would reach when
        // the text view itself takes no clicks.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scrollingToTheEndOfTheCloudListLoadsTheNextPage() {
        val user = signIn("pages@example.org")
        // 31 conversations, one minute apart by generatedAt, titled Talk 1 to Talk 31. The test
        // expects the newest, Talk 31, on the first page and Talk 1 only after scrolling.
        saveOnBackend(user, *Array(31) { Conversation("Talk ${it + 1}", "part ${it + 1}", 1709281800000L + it * 60_000L, "hi" to "yo") })
        val activity = launch()
        openCloudList(activity)
        waitUntil("first page shown") { visibleTexts(activity.window.decorView).contains("Talk 31") }
        val list = (activity.currentFragment() as CloudTranscriptFragment).view!!.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("oldest conversation shown") {
            // Scrolls to the current last item on every poll, following each newly loaded page
            // until Talk 1 appears.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            visibleTexts(activity.window.decorView).contains("Talk 1")
        }
        // Once the last page has loaded, the adapter holds exactly 31 rows.
        assertEquals(31, list.adapter!!.itemCount)
    }

    @Test
    fun tappingACloudConversationDownloadsItAndShowsItsBubblesAndATapPlaysOne() {
        val user = signIn("one@example.org")
        // Two dialogs, so the conversation shows two bubbles, at rows 0 and 1.
        saveOnBackend(user, Conversation("Dinner", "Ordering food", System.currentTimeMillis(), "one coffee please" to "kohii hitotsu", "right away" to "tadaima"))
        val audio = app.getSystemService(AudioManager::class.java)
        // Sets wired headphones as the only output device before launch, so the app sees that
        // device when it plays.
        shadowOf(audio).setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build()))
        // Every media source gets a 2000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val activity = launch()
        openCloudList(activity)
        waitUntil("row shown") { visibleTexts(activity.window.decorView).contains("Dinner") }
        // The list's own title is checked before the tap, so the later title check sees the change
        // to the conversation's title.
        waitUntil("list title drawn") { drawnToolbarTitle(activity) == "Cloud transcripts" }
        clickText(activity, "Dinner")

        waitUntil("bubbles shown") { visibleTexts(activity.window.decorView).contains("tadaima") }
        assertTrue(activity.currentFragment() is SegmentTranscriptsFragment)
        waitUntil("conversation title drawn") { drawnToolbarTitle(activity) == "Dinner" }
        val texts = visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("one coffee please", "kohii hitotsu", "right away")))

        // Taps the translation of the first dialog.
        clickText(activity, "kohii hitotsu")
        val list = (activity.currentFragment() as SegmentTranscriptsFragment).view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // An active row shows the speaking animation; a changed row is drawn anew in another view
        fun active(row: Int) = ((list.findViewHolderForAdapterPosition(row)?.itemView as TranslationBubbleView?)?.binding?.avatarView as ImageView?)?.drawable is AnimationDrawable
        // Row 0 is the first dialog.
        waitUntil("tapped bubble playing") { active(0) }
        // A tap on the other bubble draws it active, and the one before no longer
        clickText(activity, "tadaima")
        // Both conditions are checked in the same poll, on the views current at that moment.
        waitUntil("second bubble playing, first not") { active(1) && !active(0) }
    }

    @Test
    fun withAutoSyncOnASpokenConversationIsUploadedConfirmedAndListedInTheCloud() {
        val email = "sync-on@example.org"
        signIn(email)
        // Turns auto sync on in the default shared-preferences file before launch; commit writes
        // it at once rather than in the background.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putBoolean("auto_sync_to_cloud", true).commit()
        val activity = launch()
        speak(activity, "good morning everyone", "shall we begin")

        // Polls the backend's record until some segment reaches COMPLETED.
        waitUntil("segment confirmed") { BackendStandIn.segmentsOf(email).any { it["status"].asString == "COMPLETED" } }
        // single throws unless the user has exactly one segment.
        val segment = BackendStandIn.segmentsOf(email).single()
        assertEquals("good morning everyone", segment["title"].asString)
        // Downloads what the app uploaded from the segment's path and checks that both spoken
        // lines are in it.
        val uploaded = OkHttpClient().newCall(Request.Builder().url(segment["path"].asString).build()).execute().use { it.body!!.string() }
        assertTrue(uploaded, uploaded.contains("good morning everyone") && uploaded.contains("shall we begin"))

        // Settings → cloud storage lists it once (the local copy became the remote one); a tap shows its bubbles
        openCloudList(activity)
        waitUntil("row shown") { visibleTexts(activity.window.decorView).contains("good morning everyone") }
        // Exactly one row with that text: the local copy is not listed beside the remote one.
        assertEquals(1, visibleTexts(activity.window.decorView).count { it == "good morning everyone" })
        clickText(activity, "good morning everyone")
        // Two matches, the original and its translation.
        waitUntil("bubbles shown") { visibleTexts(activity.window.decorView).count { it.contains("shall we begin") } >= 2 }
        assertTrue(activity.currentFragment() is SegmentTranscriptsFragment)
    }

    @Test
    fun withAutoSyncOffTheConversationStaysLocalUntilSyncIsTurnedOn() {
        val email = "sync-off@example.org"
        signIn(email)
        val activity = launch()
        speak(activity, "where is the station")
        // A second of looper time and half a second of real time give any upload time to start
        // before checking that none arrived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(500)
        // The backend holds no segment for this user.
        assertEquals(listOf<Any>(), BackendStandIn.segmentsOf(email))

        shadowOf(activity).clickMenuItem(R.id.action_settings)
        waitUntil("settings shown") { activity.currentFragment() is SettingsFragment }
        // Tapping the auto-sync row turns it on, which uploads the conversation saved while it was
        // off.
        clickText(activity, activity.getString(R.string.pref_auto_sync_title))
        waitUntil("segment confirmed") { BackendStandIn.segmentsOf(email).any { it["status"].asString == "COMPLETED" } }
        assertEquals("where is the station", BackendStandIn.segmentsOf(email).single()["title"].asString)
    }
}
