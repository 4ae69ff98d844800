/*
 * Resolves names for the left and right SettingsStore keys, passing currentLocale and
 * defaultLocale. Assigns both to source and target language data only after both are resolved.
 */
package app.viewmodel.jobs

import app.locale.LocaleTags
import app.session.SettingsStore
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

suspend fun HomeViewModel.`LoadLanguageNames`() {
    val leftCode = resolveLanguageName(SettingsStore.LEFT_LANGUAGE_KEY, LocaleTags.currentLocale)
    val rightCode = resolveLanguageName(SettingsStore.RIGHT_LANGUAGE_KEY, LocaleTags.defaultLocale)

    sourceLanguageData.value = leftCode
    targetLanguageData.value = rightCode
}
