package datastore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's one preferences DataStore (token, device id, user info, languages, usage). */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
