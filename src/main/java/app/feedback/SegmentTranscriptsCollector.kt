package app.feedback

import F1.a1_2
import com.evrevia.ai.felotranslator.ui.fragments.SegmentTranscriptsFragment

class SegmentTranscriptsCollector(private val fragment: SegmentTranscriptsFragment) {
    suspend fun run(item: a1_2) {
                // Each item goes straight to the fragment's adapter, with no filtering.
                fragment.adapter.n(item)
            }
}
