package app.feedback

import F1.a1_2
import app.ui.list.SegmentListAdapter

class SegmentCollector(private val repository: SegmentListAdapter) {
    suspend fun run(item: a1_2) {
        // Every collected item goes to the adapter unchanged, with no filtering.
        repository.n(item)
    }
}
