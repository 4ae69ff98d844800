package com.evrevia.ai.felotranslator.ui.fragments

import C4.BaseLoginFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.ui.viewmodels.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InputFormBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : BaseLoginFragment() {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * replay = 1 keeps the latest text, so a collector that starts after the listener first fires
     * still receives it.
     */
    private val emailChanges = MutableSharedFlow<String>(replay = 1)
    private val passwordChanges = MutableSharedFlow<String>(replay = 1)

    private var _binding: InputFormBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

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
        // Runs on every resume, so text typed into the email field is replaced by the cached
        // email, or cleared when none is cached.
        val userEmail = viewModel.dataCache.userInfo?.user?.email.orEmpty()
        binding.emailEditText.setText(userEmail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Text change listeners
        binding.emailEditText.doAfterTextChanged { text -> emailChanges.tryEmit(text?.toString().orEmpty()) }
        // Load initial state
        val userEmail = viewModel.dataCache.userInfo?.user?.email.orEmpty()
        // Set after the email listener is attached, so the cached email is emitted and reaches
        // updateEmail like typed input.
        binding.emailEditText.setText(userEmail)
        binding.passwordEditText.doAfterTextChanged { text -> passwordChanges.tryEmit(text?.toString().orEmpty()) }
        // Set UI text
        binding.title.text = "\uD83D\uDE09${getString(R.string.fragment_user_title)}"
        // Collectors
        lifecycleScope.launch { emailChanges.debounceCollector(binding.inputLayoutSource) { viewModel.updateEmail(it) } }
        // Each field's collector is given its own input layout, so the email and password streams
        // stay separate.
        lifecycleScope.launch { passwordChanges.debounceCollector(binding.inputLayoutTarget) { viewModel.updatePassword(it) } }
        // Login state view
        viewModel.loginStateView.observe(viewLifecycleOwner) { isLoading ->
            binding.progressIndicator.isVisible = isLoading
        }
        // Button click
        binding.submitButton.setOnClickListener { viewModel.onLoginClicked() }
        // Events
        lifecycleScope.launch { viewModel.events.eventCollector() }
    }
}
