package app.core

import android.content.Context
import java.io.File

/** The application context, set once when the app starts, and the app's file locations. */
object AppGlobals {
    lateinit var appContext: Context

    /** Where the spoken translation with this id is cached: filesDir/audio/<id>.wav. */
    @JvmStatic
    fun fileNameFor(id: String): String = File(File(appContext.filesDir, "audio"), "$id.wav").absolutePath
}
