package app.session

import androidx.datastore.preferences.core.MutablePreferences

<<<<<<< HEAD
/** DataStore edit that removes the stored token on sign-out. */
=======
/** DataStore edit for sign-out: removes the stored token. */
>>>>>>> services
class ClearSessionBlock : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(SessionStore.TOKEN_KEY)
    }
}
<<<<<<< HEAD
=======

/** DataStore edit for sign-out: removes the stored user info. */
class ClearLocalDataBlock : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(SessionStore.USER_INFO_KEY)
    }
}

/** DataStore edit for sign-out: removes the stored device id (a new one is made on next use). */
class ClearCacheBlock : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(SessionStore.DEVICE_ID_KEY)
    }
}
>>>>>>> services
