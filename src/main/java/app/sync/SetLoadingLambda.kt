/*
 * Marks a sync as in progress by setting syncing to true.
 */
package app.sync

internal class SetLoadingLambda(val viewModel: TranscriptSyncRepository) {
   suspend operator fun invoke() {
            viewModel.syncing.value = true
        }
}
