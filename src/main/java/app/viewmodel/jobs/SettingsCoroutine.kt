package app.viewmodel.jobs

suspend fun settingsCollect(viewModel: com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel) {
  // Runs until eventFlow ends; each value triggers resetSettings, its content ignored.
  viewModel.timeManager.eventFlow.collect(object : kotlinx.coroutines.flow.FlowCollector<Unit> {
    override suspend fun emit(seconds: Unit) {
      viewModel.resetSettings()
    }
  })
}
