package app.session

import androidx.datastore.preferences.core.MutablePreferences

/** DataStore edit that removes the stored token on sign-out. */
class ClearSessionBlock : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(SessionStore.TOKEN_KEY)
    }
}
