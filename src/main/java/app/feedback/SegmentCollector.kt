/*
 * Submits one paging snapshot to the segment list adapter; the unchecked cast is erased at
 * runtime, so item types go unchecked.
 */
package app.feedback

import androidx.paging.PagingData
import app.ui.list.SegmentListAdapter

class SegmentCollector(private val repository: SegmentListAdapter) {
    suspend fun run(item: PagingData<*>) {
        @Suppress("UNCHECKED_CAST")
        repository.submitData(item as PagingData<Any>)
    }
}
