/*
 * Fetches the paged transcripts of one segment from the fragment's view model and passes each page
 * snapshot to a collector bound to that fragment.
 */
package app.feedback

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.evrevia.ai.felotranslator.ui.fragments.SegmentTranscriptsFragment
import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName")
object SegmentTranscriptsLoader {
    /**
     * Suspends while the flow is collected; collectLatest cancels the collector's run for an older
     * value as soon as a newer one arrives.
     */
    suspend fun loadSegmentTranscripts(
        fragment: SegmentTranscriptsFragment,
        segmentId: String
    ) {
        val viewModel = fragment.viewModel
        val flow = viewModel.transcriptManager.getTranscriptsForSegment(segmentId)
        // Paged results are cached in the view model's scope
        flow.cachedIn(viewModel.viewModelScope).collectLatest(
            SegmentTranscriptsCollector(fragment)::run
        )
    }
}
