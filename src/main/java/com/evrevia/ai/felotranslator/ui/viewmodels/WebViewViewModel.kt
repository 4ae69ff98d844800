package com.evrevia.ai.felotranslator.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.evrevia.ai.felotranslator.iap.IAPManager
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.plan.TranslationController
import app.session.SessionManager
import app.session.SessionStore

/**
 * Hands its five dependencies to the page's JS bridge and jobs; jsCallbacks carries scripts for
 * the page to run.
 */
@HiltViewModel
class WebViewViewModel @Inject
constructor(
    val userRepository: SessionStore,
    val dataCache: SessionManager,
    val timeManager: TranslationController,
    val translatorApiService: TranslatorApiService,
    val iapManager: IAPManager
) : ViewModel() {
    val jsCallbacks = MutableSharedFlow<String>()
}
