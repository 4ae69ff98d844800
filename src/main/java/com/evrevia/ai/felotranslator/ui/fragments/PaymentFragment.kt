/*
 * Shows a Compose-built payment screen and restyles the host's toolbar and status bar while it is
 * shown. onCreateView returns a ComposeView filled by PaymentContent. onViewCreated gives the
 * MainActivity toolbar a white back arrow and a transparent background, makes the status bar
 * transparent with the dark-theme flag, and starts two coroutines tied to the view's lifecycle.
 * onDestroyView hands the toolbar to ThemeUtils.applyToolbarTheme when the view goes away.
 */
package com.evrevia.ai.felotranslator.ui.fragments

import app.feedback.BasePaymentFragment
import app.feedback.PaymentContent
import app.feedback.PaymentLifecycleCollector
import app.feedback.PaymentLifecycleLauncher
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evrevia.ai.felotranslator.MainActivity
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.util2.ThemeUtils

@AndroidEntryPoint
class PaymentFragment : BasePaymentFragment() {

    val viewModel: PaymentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PaymentContent(this@PaymentFragment, 1).invoke(currentComposer, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super.onDestroyView while the fragment is still attached, so
        // requireActivity does not throw. When the host is not MainActivity, the toolbar argument
        // is null.
        ThemeUtils.applyToolbarTheme(requireActivity(), (activity as? MainActivity)?.toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Toolbar styling
        (activity as? MainActivity)?.toolbar.let { toolbar ->
            val backIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_arrow_back_24)
            // Back button
            toolbar?.navigationIcon = backIcon
            toolbar?.setNavigationIconTint(ContextCompat.getColor(requireContext(), android.R.color.white))
            // Toolbar background
            toolbar?.background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent))
        }
        // Status bar theme
        ThemeUtils.applyStatusBar(
            requireActivity(),
            R.color.transparent,
            ThemeUtils.isDarkTheme(requireContext())
        )
        // Lifecycle collector
        viewLifecycleOwner.lifecycleScope.launch {
            // Each task is launched on its own so the two run side by side, and both are cancelled
            // when the view's lifecycle is destroyed.
            PaymentLifecycleCollector(this@PaymentFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            PaymentLifecycleLauncher(this@PaymentFragment).run()
        }
    }
}
