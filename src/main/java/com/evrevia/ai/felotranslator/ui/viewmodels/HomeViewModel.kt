/*
 * Runs the home screen of a speech translator. The speech recognizer delivers partial and final
 * transcripts through TranscriptCallback, and they are merged by id into one LiveData list.
 * Partial results are translated on the device with ML Kit. Final results go to homeTranscript,
 * and translateTranscript fetches a translation from the API. Language, plan, time, update and
 * listening state are also held as LiveData. Observers attached with observeForever in init must
 * be removed in onCleared, and list updates use setValue, so they must run on the main thread.
 */
package com.evrevia.ai.felotranslator.ui.viewmodels

import app.adapters.LambdaObserverAdapter

import app.viewmodel.jobs.CollectPendingFlow
import app.viewmodel.jobs.HomeInvitationLoader
import app.viewmodel.jobs.HomeObserverAction
import app.viewmodel.jobs.HomePlanObserverCoroutine
import app.viewmodel.jobs.LoadLanguageNames
import app.viewmodel.jobs.ObserveMainState
import app.viewmodel.jobs.ObserveTimeCompletion
import app.viewmodel.jobs.ObserveTimeTicker
import app.viewmodel.jobs.ObserveUserInfoFlow
import app.viewmodel.jobs.SuccessCallbackListener
import app.viewmodel.jobs.TranscriptClickAction
import app.viewmodel.jobs.SpeakTranscriptJob
import app.viewmodel.jobs.homeLoad
import app.viewmodel.jobs.homeTranscript

import app.logging.LanguageUtils
import app.logging.Logger

import app.util.Debouncer

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.evrevia.ai.felotranslator.iap.IAPManager
import com.evrevia.ai.felotranslator.model.entities.AppVersionCheckResponse
import com.evrevia.ai.felotranslator.model.entities.NotificationListResponse
import com.evrevia.ai.felotranslator.model.entities.Plan
import com.evrevia.ai.felotranslator.model.entities.Transcript
import com.evrevia.ai.felotranslator.network.IMApiService
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import com.evrevia.ai.felotranslator.service.recognition.TranscriptCallback

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.session.SessionManager
import app.session.SessionStore
import app.session.SettingsStore

import app.network.AnalyticsReporter
import app.network.TranslationFailedJob
import app.network.TranslationResponseTimeJob

import app.login.LoginManager

import app.speech.RestartRecognitionAction
import app.speech.SpeechQueue
import app.speech.SpeechRecognitionManager
import app.speech.SpeechStartCoroutine
import app.speech.StopRecognitionCoroutine

import cache.AECAudioRecorder

import app.plan.TranslationController
import app.plan.UsageReportJob

import app.sync.SaveSegmentLambda
import app.sync.TranscriptSyncRepository

import app.support3.TranslationCallback

/**
 * The recognizer calls back into this instance as TranscriptCallback; toggleSpeechRecognition
 * registers it as the callback just before starting recognition.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @JvmField val settingsRepository: SettingsStore,
    @JvmField val speechRecognizer: SpeechRecognitionManager,
    @JvmField val timeManager: TranslationController,
    val translatorApiService: TranslatorApiService,
    val analyticsReporter: AnalyticsReporter,
    val imApiService: IMApiService,
    val authRepository: SessionStore,
    val languageMapper: LanguageUtils,
    @JvmField val dataCache: SessionManager,
    @JvmField val speechQueue: SpeechQueue,
    val transcriptManager: TranscriptSyncRepository,
    val iapManager:IAPManager,
    recorder: AECAudioRecorder,
    val loginModel: LoginManager,
    val context: Context
) : ViewModel(), TranscriptCallback {

    var lastShownUpdateKey: String? = null
    @JvmField var pendingSession: Job? = null

    /**
     * transcripts is the same MutableLiveData object rather than a read-only view, so callers
     * could write to it too; in this class the list changes only through upsertTranscript.
     */
    private val transcriptsData = MutableLiveData<List<Transcript>>()
    val transcripts = transcriptsData
    /**
     * Mirrors speechQueue.currentFileFlow; asLiveData collects the flow only while the LiveData
     * has active observers.
     */
    val playingTranscriptId = speechQueue.currentFileFlow.asLiveData()
    /**
     * Starts at false; toggleSpeechRecognition treats a null value as false when choosing between
     * stop and start.
     */
    @JvmField val isListening = MutableLiveData<Boolean>(false)
    @JvmField val sourceLanguageData = MutableLiveData<String>()
    @JvmField val targetLanguageData = MutableLiveData<String>()

    /**
     * With the default settings there is no replay and no buffer, so an event emitted while
     * nothing is collecting is lost.
     */
    @JvmField val eventFlow = MutableSharedFlow<String>()
    val sharedFlow = eventFlow
    /**
     * Holds either "Pro" or a minutes:seconds string written by updateTimeRemaining.
     */
    private val timeRemainingData = MutableLiveData<String>()
    @JvmField val timeRemaining = timeRemainingData
    /**
     * hasPaidAccess reads this value; while no plan is loaded it yields false.
     */
    @JvmField val planData = MutableLiveData<Plan>()
    @JvmField val plan = planData
    val audioLevel = recorder.audioLevelFlow.asLiveData()
    val errorData = MutableLiveData<List<NotificationListResponse.Data>>()
    val isTranslating = MutableLiveData(false)
    @JvmField val appUpdateInfoData = MutableLiveData<AppVersionCheckResponse.Data?>()
    val appUpdateInfo = appUpdateInfoData
    private val pendingUpdates = MutableLiveData<List<Transcript>>()
    @JvmField var isLoadingPlan = false
    /**
     * Maps a transcript id to true once its final result has arrived; onPartialResult checks it
     * and skips the partial when it is true.
     */
    private val transcriptStates = mutableMapOf<String, Boolean>()
    var welcomeTipsAdded = false
    // Kept so that onCleared removes the same observers that init added.
    private val sourceLanguageObserver = LambdaObserverAdapter(6, HomeObserverAction(this, 2) as (String) -> Unit)
    private val targetLanguageObserver = LambdaObserverAdapter(6, HomeObserverAction(this, 3) as (String) -> Unit)
    private val recognizingObserver = LambdaObserverAdapter(6, HomeObserverAction(this, 0) as (Boolean) -> Unit)
    /**
     * One holder shared by every Debouncer built in onPartialResult, so successive partial results
     * all work through the same pending Job slot.
     */
    private val partialDebounceJob = Ref.ObjectRef<Job?>()
    /**
     * When no user info is cached, the plan is fetched and passed to updateTimeRemaining, and the
     * invitation loader starts. The observers below are attached with observeForever, which is not
     * tied to a lifecycle, so they stay attached until onCleared removes them.
     */
    init {
        if (dataCache.getUserInfo() == null) {
            timeManager.fetchWithCallback { plan -> updateTimeRemaining(plan as Plan?) }
            viewModelScope.launch { HomeInvitationLoader(this@HomeViewModel).run() }
        }
        sourceLanguageData.observeForever(sourceLanguageObserver)
        targetLanguageData.observeForever(targetLanguageObserver)
        viewModelScope.launch { LoadLanguageNames() }
        viewModelScope.launch { ObserveUserInfoFlow() }
        viewModelScope.launch(block = HomePlanObserverCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        speechRecognizer.isRecognizing.observeForever(recognizingObserver)

        viewModelScope.launch { ObserveMainState() }
        viewModelScope.launch { ObserveTimeCompletion() }
        viewModelScope.launch { ObserveTimeTicker() }
        // Launched on timeManager.scope instead of viewModelScope, so clearing this view model
        // does not cancel it.
        timeManager.scope.launch { UsageReportJob(timeManager).run() }

        viewModelScope.launch { CollectPendingFlow() }
        // The minutes string is discarded here. A network or parsing exception is only logged, so
        // it does not reach viewModelScope.
        viewModelScope.launch {
            try {
                fetchRemainingMinutes()
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    /**
     * Any null language or text fails a !! check, and the catch block below logs the resulting
     * exception. A failed or empty response is reported to analytics and returns before the list
     * is touched.
     */
    suspend fun translateTranscript(transcript: Transcript) {
        try {
            val response = translatorApiService.getTranslation(
                LanguageUtils.toLanguageCode(transcript.sourceLanguage!!),
                transcript.transcriptText!!,
                LanguageUtils.toLanguageCode(transcript.targetLanguage!!)
            )
            if (!response.isSuccessful || response.body() == null) {
                analyticsReporter.scope.launch { TranslationFailedJob(transcript, analyticsReporter).run() }
                return
            }
            // isTranslatedCompleted is set to true, so upsertTranscript always replaces the stored
            // entry with this one.
            val translatedTranscript = transcript.copy(
                translatedText = response.body()!!.data.result_text,
                isTranslatedCompleted = true
            )
            upsertTranscript(translatedTranscript)
            // Ids "1" and "2" are kept only in the local list and are never passed to
            // SaveSegmentLambda.
            if (translatedTranscript.id != "1" && translatedTranscript.id != "2") {
                transcriptManager.scope.launch { SaveSegmentLambda(transcriptManager, translatedTranscript).invoke() }
            }
            // The transcript is spoken only when SettingsStore reports a headset and the
            // "allow_automatic_playback" preference is on; the preference defaults to true. For
            // ids "1" and "2" the early return also skips the response-time report below.
            val playbackAvailable = SettingsStore.isHeadsetConnected(settingsRepository.context)
            val autoPlay = settingsRepository.preferenceScreenSharedPreferences.getBoolean("allow_automatic_playback", true)
            if (playbackAvailable && autoPlay) {
                if (transcript.id == "1" || transcript.id == "2") {
                    return
                }
                // withContext suspends until the speaking job returns, so the response time is
                // reported only after playback handling ends.
                withContext(Dispatchers.IO) { SpeakTranscriptJob(this@HomeViewModel, translatedTranscript).run() }
            }
            // The difference between the two raw response timestamps, in milliseconds; a request
            // sent at 1000 and answered at 1350 gives 350.
            val responseTime = response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
            analyticsReporter.scope.launch {
                TranslationResponseTimeJob(translatedTranscript.id, responseTime, analyticsReporter).run()
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    // Returns the stored value, or the default when it is missing or empty.
    suspend fun resolveLanguageName(key: Preferences.Key<String>, defaultValue: String): String {
        // first() suspends until the store emits its first value.
        val value = settingsRepository.observeValue(key).first()
        return value?.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    override fun onError(message: String) {
        // Hands the message to homeLoad on viewModelScope, so the callback returns at once.
        viewModelScope.launch { homeLoad(this@HomeViewModel, message.orEmpty()) }
    }

    override fun onFinalResult(transcript: Transcript) {
        // The id is marked final before the upsert, so a partial result for the same id that
        // arrives later is ignored. Any translation already stored for the id is carried over, so
        // a text update does not erase it. Because upsertTranscript uses setValue, this callback
        // must arrive on the main thread.
        transcriptStates[transcript.id] = true
        Logger.logInfo("transcriptstates received: ${transcriptStates}")
        var existingTranscript = transcripts.value?.find { it.id == transcript.id }
        val updatedTranscript = transcript.copy(translatedText = existingTranscript?.translatedText.orEmpty())
        upsertTranscript(updatedTranscript)

        // The upsert happens before this check, so an incomplete transcript still shows in the
        // list but is not passed on to homeTranscript.
        if (updatedTranscript?.sourceLanguage.isNullOrEmpty() || updatedTranscript?.targetLanguage.isNullOrEmpty() || updatedTranscript?.transcriptText.isNullOrEmpty()) {
            Logger.logError("transcript is null")
            return
        }
        viewModelScope.launch { homeTranscript(this@HomeViewModel, updatedTranscript) }
    }

    override fun onPartialResult(transcript: Transcript) {
        // A partial result is dropped whenever a final result with the same id came first. This
        // class never clears the map, so that id stays skipped for the view model's lifetime.
        val isFinal = transcriptStates[transcript.id] ?: false
        if(isFinal)
            return
        Logger.logInfo("transcriptstates receiving: ${transcriptStates}", transcript.id)
        Logger.logInfo("isFinal: ${isFinal}")
        // As in onFinalResult, the existing translation is kept, and the list update waits 300 ms
        // in the shared debounce slot.
        var existingTranscript = transcripts.value?.find { it.id == transcript.id }
        val updatedTranscript = transcript.copy(translatedText = existingTranscript?.translatedText.orEmpty())
        val debounceAction = Debouncer(partialDebounceJob, viewModelScope, 300L, TranscriptClickAction(this, updatedTranscript, 1))
        debounceAction.invoke()

        if (updatedTranscript?.sourceLanguage.isNullOrEmpty()
            || updatedTranscript?.targetLanguage.isNullOrEmpty()
            || updatedTranscript?.transcriptText.isNullOrEmpty()) {
            Logger.logError("transcript is null")
            return
        }
        // As written, originalText holds the source language name, sourceLang holds the target
        // language name, and targetLang holds the text to translate.
        val originalText = updatedTranscript?.sourceLanguage
        val sourceLang = updatedTranscript?.targetLanguage
        val targetLang = updatedTranscript?.transcriptText

        if (originalText.isNullOrEmpty() || sourceLang.isNullOrEmpty() || targetLang.isNullOrEmpty()) {
            Logger.logError("transcript is null")
            return
        }
        // Both language names go through toSourceLanguageCode to build the on-device translator
        // options.
        val sourceLanguage = LanguageUtils.toSourceLanguageCode(originalText)
        val targetLanguage = LanguageUtils.toSourceLanguageCode(sourceLang)

        val translateOptions = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLanguage)
            .setTargetLanguage(targetLanguage)
            .build()

        // A new translator client is created for every partial result that gets this far.
        // downloadModelIfNeeded fetches the model if it is missing. On success,
        // TranslationCallback receives the client, the text and the transcript. On failure, the
        // client is closed here.
        val translator = Translation.getClient(translateOptions)
        val downloadTask = translator.downloadModelIfNeeded()
        downloadTask.addOnSuccessListener(
            SuccessCallbackListener(0, TranslationCallback(translator, targetLang, updatedTranscript, this, 7))
        )
        downloadTask.addOnFailureListener { e ->
            Logger.logException(e)
            translator.close()
        }
    }

    /**
     * Removes the same three observer instances that init attached. Recognition is stopped on
     * speechRecognizer.scope because viewModelScope is cancelled when the view model is cleared.
     */
    public override fun onCleared() {
        sourceLanguageData.removeObserver(sourceLanguageObserver)
        targetLanguageData.removeObserver(targetLanguageObserver)
        speechRecognizer.isRecognizing.removeObserver(recognizingObserver)
        speechRecognizer.scope.launch(block = StopRecognitionCoroutine(speechRecognizer, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * True for a Pro plan or when the free translator balance is above zero; false while no plan
     * is loaded.
     */
    fun hasPaidAccess(): Boolean =
        planData.value?.run { (isPro || getTranslatorBenefitFreeBalance() > 0) }?: false

    /**
     * Converts durations to whole minutes with integer division. For example, 5430.0 gives "90". A
     * missing body or missing data falls back to 3600.0, which gives "60". Exceptions from the
     * call reach the caller.
     */
    suspend fun fetchRemainingMinutes(): String {
        val response = translatorApiService.getActivityInfo()
        val responseData = response.body()
        return ((responseData?.data?.durations ?: 3600.0).toInt()/(60)).toString()
    }

    fun isLoggedIn(): Boolean {
        // A cached user whose token is null or empty does not count as logged in.
        return dataCache.getUserInfo() != null && !dataCache.getUserInfo()?.token.isNullOrEmpty()
    }

    /**
     * If listening, recognition is stopped. Otherwise this instance becomes the transcript
     * callback, and both languages must be set before starting. If tokenValidUntil, compared
     * against epoch milliseconds, is still in the future, recognition starts directly. If not,
     * SpeechStartCoroutine runs with a restart action. Missing languages are sent to onError and
     * the recognizer's error reporter.
     */
    fun toggleSpeechRecognition() {
        if (isListening.value ?: false) {
            Logger.logInfo("stop speech recognition")
            speechRecognizer.scope.launch(block = StopRecognitionCoroutine(speechRecognizer, null) as suspend CoroutineScope.() -> Unit)
        } else {
            Logger.logInfo("start speech recognition")
            speechRecognizer.transcriptCallback = this
            if (speechRecognizer.leftLanguage != null && speechRecognizer.rightLanguage != null) {
                if (System.currentTimeMillis() < speechRecognizer.tokenValidUntil) {
                    speechRecognizer.startRecognition()
                } else {
                    speechRecognizer.scope.launch(
                        block = SpeechStartCoroutine(speechRecognizer, RestartRecognitionAction(speechRecognizer, 0), null)
                    )
                }
            } else {
                onError("Languages are not initialized.")
                speechRecognizer.errorReporter.reportError("Languages are not initialized.")
            }
        }
    }

    /**
     * Entries are matched by id. A match is replaced unless an uncompleted transcript would
     * overwrite a completed translation; in that case the stored entry stays. A new id is added at
     * the end. The value is reassigned even when nothing changed, so observers always get
     * notified.
     */
    fun upsertTranscript(transcript: Transcript) = transcripts.run {
        val mutableList = value?.toMutableList() ?: mutableListOf()
        val existingIndex = mutableList.indexOfFirst { it.id == transcript.id }
        if (existingIndex != -1) {
            if (transcript.isTranslatedCompleted || !mutableList[existingIndex].isTranslatedCompleted) {
                mutableList[existingIndex] = transcript
            }
        }else
            mutableList.add(transcript)
        value = mutableList
    }

    fun updateTimeRemaining(plan: Plan?) {
        // Called from the plan fetch on an IO thread, so the value is posted.
        plan?.run {
            if (this.isPro)
                timeRemainingData.postValue("Pro")
            else
                timeManager.getRemainingFreeBalance().let { seconds ->
                    timeRemainingData.postValue(String.format("%02d:%02d", seconds / 60, seconds % 60))
                }
        }
    }
}
