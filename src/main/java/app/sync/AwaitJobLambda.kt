/*
 * Calls autoSyncToCloud each time the session store's userInfo flow emits.
 */
package app.sync

internal class AwaitJobLambda(val viewModel: TranscriptSyncRepository) {
  suspend operator fun invoke() {
            viewModel.sessionStore.userInfo.collect { viewModel.autoSyncToCloud() }
        }
}
