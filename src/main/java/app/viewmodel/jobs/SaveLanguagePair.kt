/*
 * Persists a left and right language pair under the same keys that LoadLanguagePrefs reads,
 * writing left first.
 */
package app.viewmodel.jobs

import app.session.SettingsStore
import com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel

suspend fun SettingsViewModel.SaveLanguagePair(firstValue: String, secondValue: String) {
    preferences.saveValue(SettingsStore.LEFT_LANGUAGE_KEY, firstValue)
    preferences.saveValue(SettingsStore.RIGHT_LANGUAGE_KEY, secondValue)
}
