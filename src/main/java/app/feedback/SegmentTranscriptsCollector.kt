/*
 * Submits one paging snapshot to the fragment's adapter, read at call time; the unchecked cast is
 * erased at runtime, so item types are not checked here.
 */
package app.feedback

import androidx.paging.PagingData
import com.evrevia.ai.felotranslator.ui.fragments.SegmentTranscriptsFragment

class SegmentTranscriptsCollector(private val fragment: SegmentTranscriptsFragment) {
    suspend fun run(item: PagingData<*>) {
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.submitData(item as PagingData<Any>)
            }
}
