package com.evrevia.ai.felotranslator.ui.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.login.LoginManager
import app.network.AccountRepository
import app.network.AnalyticsReporter

@HiltViewModel
class WelcomeViewModel @Inject
constructor(
    val authRepository: AccountRepository,
    val loginModel: LoginManager,
    val analyticsReporter: AnalyticsReporter
) :
    ViewModel() {

    // Read once at construction, so this refers to the same object as loginModel._titleState.
    val userState = loginModel._titleState

}
