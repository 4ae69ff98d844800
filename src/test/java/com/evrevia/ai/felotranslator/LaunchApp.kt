package com.evrevia.ai.felotranslator

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.ApiEndpoints
import backend.BackendStandIn
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test (its name keeps it out of `mvn test`): the app's start. Starts the backend stand-in on
 * 127.0.0.1, points the app at it, starts the manifest's MAIN/LAUNCHER activity under Robolectric,
 * prints the texts on screen and writes a PNG.   mvn -q test -Plaunch   (-Dlaunch.png=FILE)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    companion object {
        /** Before the application starts: it builds its HTTP clients from these URLs. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start())
        }
    }

    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("launched ${activityClass.name} against ${ApiEndpoints.translatorBaseUrl}; visible texts:")
        visibleTexts(root).forEach { println("  $it") }
        val png = File(System.getProperty("launch.png", "target/launch.png")).absoluteFile
        root.writePng(png)
        println("screenshot ${root.width}x${root.height}: $png")
    }
}
