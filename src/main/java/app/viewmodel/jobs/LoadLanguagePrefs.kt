/*
 * Reads the stored left and right languages once each. A null or empty value is replaced by the
 * current locale for left and the default locale for right.
 */
package app.viewmodel.jobs

import app.locale.LocaleTags
import app.session.SettingsStore
import com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel
import kotlinx.coroutines.flow.first

suspend fun SettingsViewModel.LoadLanguagePrefs() {
    val left = preferences.observeValue(SettingsStore.LEFT_LANGUAGE_KEY).first().takeUnless { it.isNullOrEmpty() } ?: LocaleTags.currentLocale
    val right = preferences.observeValue(SettingsStore.RIGHT_LANGUAGE_KEY).first().takeUnless { it.isNullOrEmpty() } ?: LocaleTags.defaultLocale
    leftLanguage.value = left
    rightLanguage.value = right
}
