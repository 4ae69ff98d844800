/*
 * Calls startSync each time the time manager's eventFlow emits, ignoring the emitted value.
 */
package app.sync

internal class CollectFlowLambda(val viewModel: TranscriptSyncRepository) {
   suspend operator fun invoke() {
            viewModel.timeManager.eventFlow.collect { viewModel.startSync() }
        }
}
