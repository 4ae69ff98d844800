package app.session

import androidx.datastore.preferences.core.MutablePreferences

import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.google.gson.Gson

/** DataStore edit that stores the user info as JSON under SessionStore.USER_INFO_KEY. */
class SaveUserBlock(private val userInfo: UserInfo) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SessionStore.USER_INFO_KEY] = Gson().toJson(userInfo)
    }
}
