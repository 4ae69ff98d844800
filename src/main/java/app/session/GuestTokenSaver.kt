package app.session

import androidx.datastore.preferences.core.edit

internal class GuestTokenSaver(
  private val owner: SessionManager,
) {
  public suspend operator fun invoke() {
    // Stores the generated guest token. Throws NullPointerException when owner.token is null, and
    // the edit is then not written.
    owner.repository.dataStore.edit { preferences ->
      preferences[SessionStore.TOKEN_KEY] = owner.token!!
    }
  }
}
