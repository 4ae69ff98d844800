/*
 * Handles a login-required event: it clears the in-memory token, writes the device id to the data
 * store, logs the event, and then emits loginRequired so that observers see the cleared state.
 */
package app.network

import androidx.datastore.preferences.core.edit

import app.events.LoginFlows
import app.logging.Logger
import app.session.SessionStore

import kotlinx.coroutines.withContext

class LoginRequiredJob(
    private val owner: TokenAuthenticator
) : suspend () -> Unit {
    override suspend fun invoke() {
        val refresher = owner.refresher
        // Keeps the rest of the user info but sets the token to an empty string; a null state
        // stays null.
        refresher.userInfoState.value = refresher.userInfoState.value?.copy(token = "")
        withContext(refresher.dispatcher) {
            // Runs on the refresher's dispatcher so the data store write happens off the caller's
            // thread.
            refresher.dataStore.edit { preferences ->
                preferences[SessionStore.DEVICE_ID_KEY] = owner.dataCache.getDeviceId()
            }
        }
        Logger.logException(Exception("Login required event emitted"))

        LoginFlows.loginRequired.emit(true)
    }
}
