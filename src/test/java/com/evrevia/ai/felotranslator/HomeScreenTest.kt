/*
 * Starts MainActivity with the app's own dependency graph against BackendStandIn and, after one
 * second of looper time, checks Home's first screen. It expects the greeting and the tip text,
 * English on both toolbar sides, and the mic and wave views shown.
 */
package com.evrevia.ai.felotranslator

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.network.ApiEndpoints
import backend.BackendStandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: the launcher activity through the app's own DI graph, showing Home. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val freshStore = FreshDataStore()

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // The property is set once, before the activity starts, because the app builds its
            // HTTP clients from it.
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start())
        }
    }

    @Test
    fun launchShowsHomeWithWelcomeTipsLanguageNamesAndMic() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A full second of looper time lets Home's loads and posted view updates finish before the
        // window's texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val texts = visibleTexts(activity.window.decorView)
        // The whole text list is the assertion message, so a failure prints everything that was
        // visible.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.hello)))
        assertTrue(texts.toString(), texts.any { it.contains("Click the button below") })
        val toolbar = activity.binding.body.toolbarContainer
        assertEquals("English", toolbar.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("English", toolbar.findViewById<TextView>(R.id.detailText).text.toString())
        assertTrue(activity.findViewById<View>(R.id.fabIcon).isShown)
        assertTrue(activity.findViewById<View>(R.id.waveView).isShown)
    }
}
