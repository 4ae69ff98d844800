package app.session

import androidx.datastore.preferences.core.MutablePreferences

/** DataStore edit that clears the stored usage (duration and start time) once it is uploaded. */
class ResetCoroutine : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(SettingsStore.USAGE_DURATION_KEY)
        preferences.remove(SettingsStore.START_TIME_KEY)
    }
}
