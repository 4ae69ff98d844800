/*
 * Emits the given video ID into the view model's event flow.
 */
package app.viewmodel.jobs

suspend fun homeLoad(
    viewModel: com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel,
    videoID: kotlin.String,
    ) {
  viewModel.eventFlow.emit(videoID)
}
