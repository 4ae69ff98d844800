/*
 * After a half-second pause, stores both language choices; when both are set, it reconfigures the
 * speech recognizer with them, refreshes its token once expired and calls startFlow while
 * listening, then reports whichever languages are non-null.
 */
package app.viewmodel.jobs

import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageConfig

suspend fun homeLanguage(
    viewModel: com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel,
    left: kotlin.String?,
    right: kotlin.String?,
    ) {
  kotlinx.coroutines.delay(500.toLong())
  // A null side is saved as an empty string, so both keys are always written.
  viewModel.settingsRepository.saveValue(app.session.SettingsStore.LEFT_LANGUAGE_KEY, left.orEmpty())
  viewModel.settingsRepository.saveValue(app.session.SettingsStore.RIGHT_LANGUAGE_KEY, right.orEmpty())
  if (left != null && right != null) {
    viewModel.speechRecognizer.leftLanguage = left
    viewModel.speechRecognizer.rightLanguage = right
    viewModel.speechRecognizer.autoDetectConfig = AutoDetectSourceLanguageConfig.fromLanguages(
        listOf<kotlin.String>(left, right))
    // refreshNow runs only once the current time reaches tokenValidUntil.
    if (System.currentTimeMillis() >= viewModel.speechRecognizer.tokenValidUntil) {
      viewModel.speechRecognizer.refreshNow(app.speech.NoOpAction.INSTANCE)
    }
    if (viewModel.isListening.value == true) {
      viewModel.speechRecognizer.startFlow()
    }
  }
  val selected: kotlin.collections.List<kotlin.String?> = listOf(left, right)
  // With left null and right "en", only ["en"] is reported.
  viewModel.analyticsReporter.reportPlayingLangs(selected.filterNotNull())
}
