package app.session

import androidx.datastore.preferences.core.MutablePreferences

/** DataStore edit that removes the stored user info on sign-out. */
class ClearLocalDataBlock : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(SessionStore.USER_INFO_KEY)
    }
}
