/*
 * Forwards each paging snapshot from the fragment's view model state to the segment list adapter.
 */
package app.feedback

import app.ui.list.SegmentListAdapter
import com.evrevia.ai.felotranslator.ui.fragments.CloudTranscriptFragment
import kotlinx.coroutines.flow.collectLatest

class CloudTranscriptCollector(private val fragment: CloudTranscriptFragment, private val repository: SegmentListAdapter) {
    suspend fun run() {
                    // A newer snapshot cancels the submit still running for the previous one.
                    fragment.viewModel.uiState.collectLatest { SegmentCollector(repository).run(it) }
                }
}
