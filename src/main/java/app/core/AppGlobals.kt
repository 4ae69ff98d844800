package app.core

import android.content.Context

import java.io.File

/** Process-wide values set once at app start. */
object AppGlobals {
    lateinit var appContext: Context

    /** Path of the cached speech audio for an id: filesDir/audio/<id>.wav. */
    fun fileNameFor(id: String): String =
        File(File(appContext.filesDir, "audio"), "$id.wav").absolutePath
}
