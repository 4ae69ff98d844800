package app.session

import androidx.datastore.preferences.core.MutablePreferences

/** DataStore edit that removes the stored device id on sign-out; a new one is made when next needed. */
class RemoveDeviceIdBlock : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(SessionStore.DEVICE_ID_KEY)
    }
}
