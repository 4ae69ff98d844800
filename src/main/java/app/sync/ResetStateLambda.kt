/*
 * Runs autoSyncToCloud first, then clears currentSegment and sets syncing to false, but only if
 * syncing is still true.
 */
package app.sync

// 同步流程相关 lambda 实现

internal class ResetStateLambda(val viewModel: TranscriptSyncRepository) {
   suspend operator fun invoke() {
            viewModel.autoSyncToCloud()
            if (viewModel.syncing.value) {
                viewModel.currentSegment.value = null
                viewModel.syncing.value = false
            }
        }
}
