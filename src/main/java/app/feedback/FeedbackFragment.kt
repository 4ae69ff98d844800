/*
 * Shows the feedback screen as Compose content inside a bottom sheet dialog that opens fully
 * expanded and closes when dragged down. Once the view exists, it looks up the sheet's frame and
 * sets up its behavior. It then starts FeedbackCollector in the view lifecycle scope, so submit
 * events from the fragment's view model are handled only while the view exists.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedbackFragment : BaseFeedBackFragment() {

    /**
     * Scoped to this fragment; FeedbackCollector reads its submit events.
     */
    val feedBackViewModel: FeedBackViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { FeedbackScreenContent(this@FeedbackFragment, 1).invoke(currentComposer, 0) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the dialog is null or not a BottomSheetDialog.
        val d = dialog as BottomSheetDialog
        // The sheet's container id comes from the Material library; the !! throws if the dialog
        // holds no such view.
        val f = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val b = BottomSheetBehavior.from(f).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 0
            isHideable = false
        }
        // Dragged down to its zero peek height, the sheet is gone from view: the dialog closes.
        b.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) d.dismiss()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // This scope ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            FeedbackCollector(this@FeedbackFragment).run()
        }
    }
}
