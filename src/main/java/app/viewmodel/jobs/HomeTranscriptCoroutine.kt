/*
 * Hands one transcript to the view model's translateTranscript, suspending until it returns.
 */
package app.viewmodel.jobs

suspend fun homeTranscript(
    viewModel: com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel,
    transcript: com.evrevia.ai.felotranslator.model.entities.Transcript,
    ) {
  viewModel.translateTranscript(transcript)
}
