/*
 * Lists the transcripts of one segment, named by the "segmentId" argument, in a RecyclerView. The
 * binding exists only from onCreateView to onDestroyView, and the injected TranscriptAdapter is
 * detached before the binding is cleared. onViewCreated sets up the list and titles the toolbar
 * from the "title" argument. It then starts SegmentTranscriptsLoader for the id and gives the
 * adapter a click handler, and the view model's playing-transcript id is observed. Without a
 * segmentId it stops after the list setup.
 */
package com.evrevia.ai.felotranslator.ui.fragments

import app.feedback.BaseSegmentTranscriptsFragment
import app.feedback.SegmentTranscriptsLoader
import app.feedback.TranscriptSegmentHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrevia.ai.felotranslator.MainActivity
import com.evrevia.ai.felotranslator.ui.viewmodels.SegmentTranscriptsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import k6.SegmentTranscriptsBinding
import kotlinx.coroutines.launch
import app.ui.list.TranscriptAdapter

@AndroidEntryPoint
class SegmentTranscriptsFragment : BaseSegmentTranscriptsFragment() {

    val viewModel: SegmentTranscriptsViewModel by viewModels()

    private var _binding: SegmentTranscriptsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var adapter: TranscriptAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = SegmentTranscriptsBinding.inflate(inflater, container, false)
        _binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view; removing it unregisters the RecyclerView from the adapter
        // so the destroyed view is not kept alive.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set up the recycler view with its adapter
        binding.recyclerView.apply {
            // Item changes do not alter the RecyclerView's own size, so it can skip relayout of
            // itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SegmentTranscriptsFragment.context)
            adapter = this@SegmentTranscriptsFragment.adapter
        }
        // Fetch arguments
        val id = arguments?.getString("segmentId") ?: return
        // A missing title becomes an empty toolbar title.
        val title = arguments?.getString("title") ?: ""
        // Update MaterialToolBar title
        (activity as? MainActivity)?.apply {
            supportActionBar?.title = title
            // Also sets the activity toolbar's own title, only when the host is MainActivity;
            // invalidate forces a redraw with the new text.
            toolbar.title = title
            toolbar.invalidate()
        }
        // Start collecting items
        viewLifecycleOwner.lifecycleScope.launch {
            SegmentTranscriptsLoader.loadSegmentTranscripts(this@SegmentTranscriptsFragment, id)
        }
        // Adapter clicks handler
        adapter.onItemClick = TranscriptSegmentHandler(this, 1)
        // The transcript being read aloud is drawn active
        viewModel.playingTranscriptId.observe(viewLifecycleOwner, Observer(TranscriptSegmentHandler(this, 0) as (Any?) -> Unit))
    }

    companion object {
        const val marker = 0
    }
}
