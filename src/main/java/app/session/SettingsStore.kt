/*
 * Gives access to the app's settings: a preferences DataStore holding string values, read as flows
 * and written by suspend edits, plus two SharedPreferences handles and a headset check.
 * observeValue and saveValue work with any string key. The companion keys name the language pair
 * and the usage timing entries. isHeadsetConnected asks the audio system directly and reads no
 * stored value.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.flow.map

class SettingsStore(
    val context: Context,
    val dataStore: DataStore<Preferences>,
    val preferenceScreenSharedPreferences: SharedPreferences,
    @JvmField val defaultSharedPreferences: SharedPreferences
) {
    /** The preference screen's values (e.g. auto_sync_to_cloud). */
    val sharedPreferences: SharedPreferences get() = preferenceScreenSharedPreferences

    companion object {
        @JvmField val LEFT_LANGUAGE_KEY = stringPreferencesKey("left_language")
        @JvmField val RIGHT_LANGUAGE_KEY = stringPreferencesKey("right_language")
        @JvmField val USAGE_DURATION_KEY = stringPreferencesKey("usage_duration")
        @JvmField val START_TIME_KEY = stringPreferencesKey("start_time")

        /**
         * True when any current output device is wired, Bluetooth A2DP or SCO, or USB. USB
         * headsets count only on Android O and later, where that device type exists.
         */
        fun isHeadsetConnected(context: Context): Boolean {
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            return devices.any { device ->
                device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || device.type == AudioDeviceInfo.TYPE_USB_DEVICE
                        || device.type == AudioDeviceInfo.TYPE_USB_ACCESSORY
                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && device.type == AudioDeviceInfo.TYPE_USB_HEADSET)
            }
        }
    }

    /**
     * Emits null for a missing key, and emits again whenever any preference in the store changes,
     * even if this key's value is unchanged.
     */
    fun observeValue(key: Preferences.Key<String>) =
        dataStore.data.map { it[key] }

    suspend fun saveValue(key: Preferences.Key<String>, value: String) {
        // The edit is transactional, so a failed write throws here and leaves the store as it was.
        dataStore.edit { it[key] = value }
    }
}
