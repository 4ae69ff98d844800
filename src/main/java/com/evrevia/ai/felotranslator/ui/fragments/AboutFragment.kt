/*
 * Shows the about screen as Compose content built in code. Once the view exists, it watches the
 * view model's insights flag. Each value delivered calls either the init or the stop method on the
 * view model.
 */
package com.evrevia.ai.felotranslator.ui.fragments

import about.BaseAboutFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.AboutViewModel

@AndroidEntryPoint
class AboutFragment : BaseAboutFragment(0) {

    private val viewModel: AboutViewModel by viewModels()

    /**
     * Builds a ComposeView in code rather than inflating a layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AboutScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and not duplicated on recreation.
        viewModel.insightsEnabled.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                viewModel.logInsightsInit()
            } else {
                viewModel.logInsightsStop()
            }
        }
    }
}
