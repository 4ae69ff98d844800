/*
 * Fragment showing a paged list of segments. It inflates a view binding and sets up a RecyclerView
 * with a SegmentListAdapter whose click handler wraps this fragment. It collects the view model's
 * paging data into that adapter. The binding exists only between onCreateView and onDestroyView,
 * and the collection is tied to the view lifecycle, so it stops before the binding is cleared.
 */
package com.evrevia.ai.felotranslator.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.feedback.CloudTranscriptBase
import app.feedback.SegmentClickHandler
import app.ui.list.SegmentListAdapter
import com.evrevia.ai.felotranslator.ui.viewmodels.CloudTranscriptViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.CloudTranscriptBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CloudTranscriptFragment : CloudTranscriptBase() {

    /**
     * This is non-null only while the view exists, so every !! access outside that window throws.
     */
    private var binding: CloudTranscriptBinding? = null

    val viewModel: CloudTranscriptViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CloudTranscriptBinding.inflate(inflater, container, false)
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter first makes the RecyclerView drop its reference to the adapter and
        // its item views before the binding is released.
        binding!!.recyclerView.adapter = null
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clickHandler = SegmentClickHandler(this)
        val adapter = SegmentListAdapter(clickHandler)
        // This tells the RecyclerView that content changes never resize it, so it can skip a full
        // relayout on updates.
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter
        // The view lifecycle scope cancels this collection in onDestroyView, so a recreated view
        // starts a new collection into its own new adapter.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.pagingData.collect(adapter::submitData) }
    }
}
