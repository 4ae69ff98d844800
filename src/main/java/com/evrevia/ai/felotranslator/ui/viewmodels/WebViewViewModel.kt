package com.evrevia.ai.felotranslator.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.evrevia.ai.felotranslator.iap.IAPManager
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.plan.TranslationController
import app.session.SessionManager
import app.session.SessionStore

/**
 * Declares no members; it only lets Hilt provide a ViewModel that receives these five
 * dependencies.
 */
@HiltViewModel
class WebViewViewModel @Inject
constructor(
    private val userRepository: SessionStore,
    private val dataCache: SessionManager,
    private val timeManager: TranslationController,
    private val translatorApiService: TranslatorApiService,
    private val iapManager: IAPManager
) : ViewModel()
