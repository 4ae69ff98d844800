/*
 * Persists the current leftLanguage and rightLanguage values. Both must be non-null, or !! throws.
 */
package app.viewmodel.jobs

import app.session.SettingsStore
import com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel

suspend fun SettingsViewModel.SaveLanguagePrefs() {
    preferences.saveValue(SettingsStore.LEFT_LANGUAGE_KEY, leftLanguage.value!!)
    preferences.saveValue(SettingsStore.RIGHT_LANGUAGE_KEY, rightLanguage.value!!)
}
