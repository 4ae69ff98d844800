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
import app.viewmodel.jobs.CheckAppVersion
import app.viewmodel.jobs.CollectSettingsState
import app.viewmodel.jobs.LoadLanguagePrefs
import app.viewmodel.jobs.SaveLanguagePair
import app.viewmodel.jobs.settingsCollect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
    val userRepository: SessionStore,
    val timeManager: TranslationController,
    val preferences: SettingsStore,
    @param:ApplicationContext val context: Context,
    private val syncManager: LanguageUtils,
    dataCache: SessionManager,
    private val accountRepository: AnalyticsReporter,
    val transcriptManager: TranscriptSyncRepository,
    val imApiService: IMApiService,
    val translatorApiService: TranslatorApiService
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
    private val _userInfo = MutableLiveData<UserInfo?>(dataCache.getUserInfo())
    val userInfo: MutableLiveData<UserInfo?> = _userInfo

    private val _plan = MutableLiveData<Any?>()
    val plan: MutableLiveData<Any?> = _plan

    private val _notice = MutableLiveData<Pair<String, Boolean>?>()
    val notice: MutableLiveData<Pair<String, Boolean>?> = _notice

    // The names the settings screen observes: the signed-in user, the plan, and the version notice.
    val accountState get() = userInfo
    val planState get() = plan
    val versionNotice get() = notice
    val usageRepository get() = timeManager

    // The two coroutines run concurrently, so the order they are launched in does not fix the
    // order they finish in. Both are cancelled when the ViewModel is cleared. The languages are
    // read before init returns: the settings screen reads them as soon as it creates its list.
    init {
        viewModelScope.launch { settingsCollect(this@SettingsViewModel) }
        runBlocking { LoadLanguagePrefs() }
        timeManager.fetchWithCallback(RefreshListener(this))
        viewModelScope.launch { CollectSettingsState() }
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
                .launch { SaveLanguagePair(leftLanguage, rightLanguage) }
        }
    }

    /** Fetches the plan again; planState follows when it arrives. */
    fun resetSettings() {
        timeManager.fetchWithCallback(RefreshListener(this))
    }

    fun checkAppVersion() {
        viewModelScope.launch { CheckAppVersion() }
    }
}
