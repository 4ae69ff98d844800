package device

import android.content.Context
import app.session.SettingsStore

object AudioDeviceChecks {
    /**
     * With headphones (wired, Bluetooth or USB) the translation read aloud can't reach the
     * microphone, so there is no echo to cancel and the canceler would only dull the voice.
     */
    @JvmStatic
    fun shouldDisableEchoCanceler(context: Context): Boolean = SettingsStore.isHeadsetConnected(context)
}
