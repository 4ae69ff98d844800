package app.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import java.util.UUID

class SessionStore(val dataStore: DataStore<Preferences>) {
    companion object {
        @JvmField val TOKEN_KEY = stringPreferencesKey("token")
        @JvmField val DEVICE_ID_KEY = stringPreferencesKey("device_id")
        @JvmField val USER_INFO_KEY = stringPreferencesKey("user_info")
    }

    val tokenState = MutableStateFlow<String?>(null)
    val token = tokenState.asStateFlow()

    /** Work on the store runs on this dispatcher. */
    val dispatcher = Dispatchers.IO

    val userInfoState = MutableStateFlow<UserInfo?>(null)
    val userInfo = userInfoState.asStateFlow()

    /** The stored user info text last read; the user is read anew only when this changes. */
    private var storedUserInfo: String? = null

    /**
     * The scope is not kept anywhere, so this collection is never cancelled here; both flows stay
     * null until the first read of the store arrives.
     */
    init {
        // Mirror the stored values into the state flows
        CoroutineScope(Dispatchers.IO).launch {
            dataStore.data.collect { preferences ->
                tokenState.value = preferences[TOKEN_KEY]
                // Kept as JSON; an unchanged text leaves the in-memory user (and a token cleared
                // there) as it is.
                val json = preferences[USER_INFO_KEY]
                if (json != storedUserInfo) {
                    storedUserInfo = json
                    userInfoState.value = json?.let { runCatching { Gson().fromJson(it, UserInfo::class.java) }.getOrNull() }
                }
            }
        }
    }

    suspend fun ensureDeviceId(): String {
        // firstOrNull gives null for a missing key or an empty flow; either way a fresh random
        // UUID is made.
        var deviceId = dataStore.data.map { it[DEVICE_ID_KEY] }.firstOrNull()
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
        }
        // Writes even when the id already existed, so the stored value always matches the one
        // returned.
        dataStore.edit { preferences ->
            preferences[DEVICE_ID_KEY] = deviceId
        }
        return deviceId
    }

    /** Stores the signed-in user; the in-memory user follows once the store has it. */
    suspend fun saveUserInfo(userInfo: UserInfo) {
        dataStore.edit(SaveUserBlock(userInfo))
    }
}
