/*
 * Persists owner's deviceId under DEVICE_ID_KEY; a null deviceId throws and nothing is stored.
 */
package app.session

import androidx.datastore.preferences.core.edit

internal class DeviceIdSaver(
  private val owner: SessionManager,
) {
  public suspend operator fun invoke() {
    owner.repository.dataStore.edit { preferences ->
      preferences[SessionStore.DEVICE_ID_KEY] = owner.deviceId!!
    }
  }
}
