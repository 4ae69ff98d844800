package app.viewmodel.jobs

suspend fun settingsCollect(viewModel: com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel) {
  // Runs until completion ends; each value triggers resetSettings, its content ignored.
  viewModel.timeManager.completion.collect(object : kotlinx.coroutines.flow.FlowCollector<app.models.TimeTiming> {
    override suspend fun emit(seconds: app.models.TimeTiming) {
      viewModel.resetSettings()
    }
  })
}
