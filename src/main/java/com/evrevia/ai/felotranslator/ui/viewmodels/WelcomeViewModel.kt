package com.evrevia.ai.felotranslator.ui.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.login.LoginViewModel2
import app.network.AccountRepository
import app.network.AnalyticsReporter

@HiltViewModel
class WelcomeViewModel @Inject
constructor(
    private val authRepository: AccountRepository,
    private val loginModel: LoginViewModel2,
    private val configRepository: AnalyticsReporter
) :
    ViewModel() {

    // Read once at construction, so this refers to the same object as loginModel.titleState.
    val userState = loginModel.titleState

}
