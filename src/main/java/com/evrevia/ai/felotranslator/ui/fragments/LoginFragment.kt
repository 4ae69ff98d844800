package com.evrevia.ai.felotranslator.ui.fragments

import app.feedback.BaseLoginFragment
import app.feedback.LoginDebounceCollector
import app.feedback.PasswordChangeCollector
import app.feedback.LoginEventCollector
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.ui.viewmodels.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InputFormBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : BaseLoginFragment() {

    val viewModel: LoginViewModel by viewModels()

    /**
     * replay = 1 keeps the latest text, so a collector that starts after the listener first fires
     * still receives it.
     */
    val emailChanges = MutableSharedFlow<String>(replay = 1)
    val passwordChanges = MutableSharedFlow<String>(replay = 1)

    private var _binding: InputFormBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = InputFormBinding.inflate(inflater, container, false)
        _binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the cached email is filled in only while the email field is
        // empty, so text typed into it is kept.
        val userEmail = viewModel.dataCache.userInfo?.user?.email.orEmpty()
        if (binding.inputSource.text.isNullOrEmpty()) binding.inputSource.setText(userEmail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Text change listeners
        binding.inputSource.doAfterTextChanged { text -> emailChanges.tryEmit(text?.toString().orEmpty()) }
        // Load initial state
        val userEmail = viewModel.dataCache.userInfo?.user?.email.orEmpty()
        // Set after the email listener is attached, so the cached email is emitted and reaches
        // updateEmail like typed input.
        binding.inputSource.setText(userEmail)
        binding.inputTarget.doAfterTextChanged { text -> passwordChanges.tryEmit(text?.toString().orEmpty()) }
        // Set UI text
        binding.title.text = "\uD83D\uDE09${getString(R.string.fragment_user_title)}"
        // Collectors
        viewLifecycleOwner.lifecycleScope.launch { emailChanges.debounceCollector(binding.inputSourceLayout) { viewModel.updateEmail(it) } }
        // Each field's collector is given its own input layout, so the email and password streams
        // stay separate.
        viewLifecycleOwner.lifecycleScope.launch { passwordChanges.debounceCollector(binding.inputTargetLayout) { viewModel.updatePassword(it) } }
        // Login state view
        viewModel.loginStateView.observe(viewLifecycleOwner) { isLoading ->
            binding.progress.isVisible = isLoading
        }
        // Button click
        binding.submitButton.setOnClickListener { viewModel.onLoginClicked() }
        // Events
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.eventCollector() }
    }

    /**
     * Hands each text of a field to [update] and runs the field's checks (app.feedback collectors:
     * the email field's after 500 ms without a change, the password field's at once), which mark
     * [layout] and enable the submit button.
     */
    private suspend fun Flow<String>.debounceCollector(layout: TextInputLayout, update: (String) -> Unit) = coroutineScope {
        launch { collect { update(it) } }
        if (layout === binding.inputSourceLayout) LoginDebounceCollector(this@LoginFragment).run()
        else PasswordChangeCollector(this@LoginFragment).run()
    }

    /** Shows each of the view model's messages as a Snackbar. */
    private suspend fun Flow<String>.eventCollector() = LoginEventCollector(this@LoginFragment).run()

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
