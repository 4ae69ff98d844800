/*
 * Shows the share screen as Compose content and tints the host window for as long as its view
 * exists. Once the view is created, the status bar and the toolbar of the main activity take the
 * share background colour, and when the view is destroyed the toolbar theme is applied again
 * through ThemeUtils.
 */
package com.evrevia.ai.felotranslator.ui.fragments

import com.evrevia.ai.felotranslator.R
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.evrevia.ai.felotranslator.MainActivity
import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.feedback.HiltShareFragment
import app.feedback.ShareScreenContent
import app.util2.ThemeUtils

/**
 * 分享内容 Fragment
 * 负责展示和处理分享内容的 UI
 */
@AndroidEntryPoint
class ShareFragment : HiltShareFragment() {
    val viewModel: ShareViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole UI is Compose; the fragment has no XML layout.
        return ComposeView(requireContext()).apply {
            setContent {
                ShareScreenContent(this@ShareFragment, 1).invoke(currentComposer, 0)

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Throws if the fragment is no longer attached to an activity.
        val activity = this@ShareFragment.requireActivity()
        val mainActivity = this@ShareFragment.activity as? MainActivity
        // Null when the host is not MainActivity; the theme helper receives that null as is.
        val toolbar = mainActivity?.toolbar
        ThemeUtils.applyToolbarTheme(activity, toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mainActivity = this@ShareFragment.activity as? MainActivity
        val toolbar = mainActivity?.toolbar


        val activity = this@ShareFragment.requireActivity()
        ThemeUtils.isDarkTheme(this@ShareFragment.requireContext())
        val window = activity.window
        val colorRes = R.color.share_background
        val inverseColor =
            androidx.core.content.ContextCompat.getColor(activity, colorRes)
        window.statusBarColor = inverseColor
        // The toolbar is tinted only when the host is MainActivity, while the status bar is tinted
        // whatever the host is.
        toolbar?.setBackground(ColorDrawable(inverseColor))

    }

}
