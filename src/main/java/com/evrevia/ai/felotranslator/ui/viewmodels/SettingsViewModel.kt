package com.evrevia.ai.felotranslator.ui.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collections.RefreshListener
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.network.IMApiService
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.viewmodel.jobs.CollectSettingsState
import app.viewmodel.jobs.LoadLanguagePrefs
import app.viewmodel.jobs.SaveLanguagePair
import app.viewmodel.jobs.SettingsCoroutine
import kotlinx.coroutines.launch
import app.logging.LanguageUtils
import app.network.AnalyticsReporter
import app.plan.TranslationController
import app.session.SessionManager
import app.session.SessionStore
import app.session.SettingsStore
import app.sync.TranscriptSyncRepository

@HiltViewModel
class SettingsViewModel @Inject
constructor(
    private val userRepository: SessionStore,
    private val timeManager: TranslationController,
    private val preferences: SettingsStore,
    @param:ApplicationContext private val context: Context,
    private val syncManager: LanguageUtils,
    dataCache: SessionManager,
    private val accountRepository: AnalyticsReporter,
    private val transcriptManager: TranscriptSyncRepository,
    private val imApiService: IMApiService,
    private val translatorApiService: TranslatorApiService
) :
    ViewModel() {

    private val _loading = MutableLiveData<Boolean?>()

    val loading: MutableLiveData<Boolean?>
        get() = _loading

    private val _leftLanguage = MutableLiveData<String?>()
    private val _rightLanguage = MutableLiveData<String?>()

    val leftLanguage: MutableLiveData<String?>
        get() = _leftLanguage
    val rightLanguage: MutableLiveData<String?>
        get() = _rightLanguage

    // Seeded synchronously from the cached user info, so observers get a value before any fetch
    // completes.
    private val _quota = MutableLiveData<UserInfo?>(dataCache.getUserInfo())
    val quota: MutableLiveData<UserInfo?> = _quota

    private val _plan = MutableLiveData<Any?>()
    val plan: MutableLiveData<Any?> = _plan

    private val _notice = MutableLiveData<String?>()
    val notice: MutableLiveData<String?> = _notice

    // The three coroutines run concurrently, so the order they are launched in does not fix the
    // order they finish in. All are cancelled when the ViewModel is cleared.
    init {
        viewModelScope.launch { SettingsCoroutine(this@SettingsViewModel) }
        viewModelScope.launch { LoadLanguagePrefs(this@SettingsViewModel) }
        timeManager.addListener(RefreshListener(this))
        viewModelScope.launch { CollectSettingsState(this@SettingsViewModel) }
    }

    // Writes and persists only when either side differs, so repeating the same pair triggers no
    // save. Setting value requires the main thread.
    fun setLanguages(leftLanguage: String, rightLanguage: String) {
        if (_leftLanguage.value != leftLanguage
            || _rightLanguage.value != rightLanguage
        ) {
            _leftLanguage.value = leftLanguage
            _rightLanguage.value = rightLanguage
            // Persists the arguments rather than the LiveData values, so the save does not depend
            // on when observers read them.
            viewModelScope
                .launch { SaveLanguagePair(this@SettingsViewModel, leftLanguage, rightLanguage) }
        }
    }
}
