package com.evrevia.ai.felotranslator.ui.viewmodels

import D1.LambdaObserverAdapter

import D4.CollectPendingFlow
import D4.HomeCallbacks
import D4.HomeInvitationLoader
import D4.HomeLoadContinuation
import D4.HomeLoadCoroutine
import D4.HomeObserverAction
import D4.HomePlanObserverCoroutine
import D4.HomeTranscriptCoroutine
import D4.LoadLanguageNames
import D4.ObserveFlowE
import D4.ObserveFlowH
import D4.ObserveMainState
import D4.ObserveUserInfoFlow
import D4.PlaybackCoroutine
import D4.SuccessCallbackListener
import D4.TranscriptClickAction

import F4.LanguageUtils
import F4.Logger2

import Y2.ComposeUtils

import android.content.Context

import androidx.lifecycle.P_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.concurrent.k_2
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.evrevia.ai.felotranslator.iap.IAPManager
import com.evrevia.ai.felotranslator.model.entities.Plan
import com.evrevia.ai.felotranslator.model.entities.Transcript
import com.evrevia.ai.felotranslator.network.IMApiService
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import com.evrevia.ai.felotranslator.service.recognition.FeloSpeechRecognizer

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.datastore.e_2

import app.session.SessionManager
import app.session.SessionStore
import app.session.SettingsStore

import app.network.AnalyticsReporter
import app.network.TranslationFailedJob
import app.network.TranslationResponseTimeJob

import app.login.LoginViewModel2

import app.speech.RestartRecognitionAction
import app.speech.SpeechQueue
import app.speech.SpeechRecognitionManager
import app.speech.SpeechStartCoroutine
import app.speech.StopRecognitionCoroutine

import t4.AnalyticsCache

import app.plan.TranslationController
import app.plan.UsageReportJob

import app.sync.SaveSegmentLambda
import app.sync.TranscriptSyncRepository

import app.support3.CallbackAdapter
import app.support3.TranslationCallback

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val settingsRepository: SettingsStore,
    private val speechRecognizer: SpeechRecognitionManager,
    private val timeManager: TranslationController,
    private val translatorApiService: TranslatorApiService,
    private val transcriptRepository: AnalyticsReporter,
    private val imApiService: IMApiService,
    private val authRepository: SessionStore,
    private val languageMapper: LanguageUtils,
    private val dataCache: SessionManager,
    private val sessionManager: SpeechQueue,
    private val transcriptManager: TranscriptSyncRepository,
    private val iapManager:IAPManager,
    recorder: AnalyticsCache,
    private val loginModel: LoginViewModel2,
    private val context: Context
) : ViewModel(), FeloSpeechRecognizer.TranscriptCallback {

    var lastTranscriptId: String? = null
    var pendingSession: Job? = null

    private val transcriptsData = P_2<List<Transcript>>()
    val transcripts = transcriptsData
    val uiState = sessionManager.state.asLiveData()
    private val isListening = P_2<Boolean>(false)
    private val sourceLanguageData = P_2<String>()
    private val targetLanguageData = P_2<String>()

    private val eventFlow = MutableSharedFlow<Any>()
    val sharedFlow = eventFlow
    private val timeRemainingData = P_2<String>()
    val timeRemaining = timeRemainingData
    private val planData = P_2<Plan>()
    val plan = planData
    val audioLevel = recorder.audioLevelFlow.asLiveData()
    private val errorData = P_2<String>()
    var isTranslating = false
    private val selectedTranscriptData = P_2<Transcript>()
    val selectedTranscript = selectedTranscriptData
    private val pendingUpdates = P_2<List<Transcript>>()
    var isLoadingPlan = false
    private val transcriptStates = mutableMapOf<String, Boolean>()
    init {
        // The invitation load and time callback run only when no user info is cached at creation.
        if (dataCache.getUserInfo() == null) {
            timeManager.setCallback(CallbackAdapter(11, HomeCallbacks.timeCallback))
            viewModelScope.launch(block = HomeInvitationLoader(this, null))
        }
        sourceLanguageData.g(LambdaObserverAdapter(6, HomeObserverAction(this, 2)))
        targetLanguageData.g(LambdaObserverAdapter(6, HomeObserverAction(this, 3)))
        viewModelScope.launch(block = LoadLanguageNames(this, null))
        viewModelScope.launch(block = ObserveUserInfoFlow(this, null))
        viewModelScope.launch(block = HomePlanObserverCoroutine(this, null))
        speechRecognizer.status.g(LambdaObserverAdapter(6, HomeObserverAction(this, 0)))

        viewModelScope.launch(block = ObserveMainState(this, null))
        viewModelScope.launch(block = ObserveFlowE(this, null))
        viewModelScope.launch(block = ObserveFlowH(this, null))
        timeManager.scope.launch(block = UsageReportJob(timeManager, null))

        viewModelScope.launch(block = CollectPendingFlow(this, null))
        viewModelScope.launch(block = HomeLoadContinuation(this, null))
    }

    private suspend fun translateTranscript(transcript: Transcript) {
        try {
            val response = translatorApiService.getTranslation(
                languageMapper.toApiLanguageCode(transcript.sourceLanguage!!),
                transcript.transcriptText!!,
                languageMapper.toApiLanguageCode(transcript.targetLanguage!!)
            )
            // On failure the list is left unchanged and only the failure is reported.
            if (!response.isSuccessful || response.body() == null) {
                transcriptRepository.scope.launch(block = TranslationFailedJob(transcript, transcriptRepository, null))
                return
            }
            val translatedTranscript = transcript.copy(
                translatedText = response.body()!!.data.result_text,
                isTranslatedCompleted = true
            )
            upsertTranscript(translatedTranscript)
            // Ids "1" and "2" still update the list but are not sent for segment sync.
            if (translatedTranscript.id != "1" && translatedTranscript.id != "2") {
                transcriptManager.scope.launch(block = SaveSegmentLambda(transcriptManager, translatedTranscript, null))
            }
            val playbackAvailable = SettingsStore.isPlaybackAvailable(settingsRepository.context)
            val autoPlay = settingsRepository.preferences.getBoolean("allow_automatic_playback", true)
            if (playbackAvailable && autoPlay) {
                // For ids "1" and "2" this return also skips the response-time report below, so it
                // is sent only when playback is off or for other ids.
                if (transcript.id == "1" || transcript.id == "2") {
                    return
                }
                // Playback is awaited here, so the response-time report is launched only after it
                // finishes.
                withContext(Dispatchers.IO, PlaybackCoroutine(this, translatedTranscript, null))
            }
            // The time is measured from request sent to response received on the HTTP exchange.
            // For example, sent at 1000 and received at 1350 gives 350 ms.
            val responseTime = response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
            transcriptRepository.scope.launch(
                block = TranslationResponseTimeJob(translatedTranscript.id, responseTime, transcriptRepository, null)
            )
        } catch (e: Exception) {
            // Any exception is logged and swallowed, including the NullPointerException from a
            // null language or text above.
            Logger2.logException(e)
        }
    }

    // Returns the stored value, or the default when it is missing or empty.
    private suspend fun readPreference(key: e_2<String>, defaultValue: String): String {
        val value = settingsRepository.preferenceFlow(key).first()
        return value?.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    override fun onError(message: String?) {
        viewModelScope.launch(block = HomeLoadCoroutine(this, message, null))
    }

    override fun onPartialResult(transcript: Transcript) {
        transcriptStates[transcript.id] = true
        Logger2.logInfo("transcriptstates received: ${transcriptStates}")
        var existingTranscript = transcripts.e()?.find { it.id == transcript.id }
        // The stored translation is carried over so that a newer recognition result does not blank
        // text that is already translated.
        val updatedTranscript = transcript.copy(translatedText = existingTranscript?.translatedText.orEmpty())
        upsertTranscript(updatedTranscript)

        // The transcript is upserted even when this check fails; only the translation step is
        // skipped.
        if (updatedTranscript?.sourceLanguage.isNullOrEmpty() || updatedTranscript?.targetLanguage.isNullOrEmpty() || updatedTranscript?.transcriptText.isNullOrEmpty()) {
            Logger2.logError("transcript is null")
            return
        }
        viewModelScope.launch(block = HomeTranscriptCoroutine(this, updatedTranscript, null))
    }

    override fun onFinalResult(transcript: Transcript) {
        // A final result is dropped whenever a partial result with the same id came first. This
        // class never clears the map, so that id stays skipped for the view model's lifetime.
        val isFinal = transcriptStates[transcript.id] ?: false
        if(isFinal)
            return
        Logger2.logInfo("transcriptstates receiving: ${transcriptStates}", transcript.id)
        Logger2.logInfo("isFinal: ${isFinal}")
        var existingTranscript = transcripts.e()?.find { it.id == transcript.id }
        val updatedTranscript = transcript.copy(translatedText = existingTranscript?.translatedText.orEmpty())
        val debounceAction = ComposeUtils.createDebouncer(viewModelScope, TranscriptClickAction(this, updatedTranscript, 1))
        debounceAction.invoke()

        if (updatedTranscript?.sourceLanguage.isNullOrEmpty()
            || updatedTranscript?.targetLanguage.isNullOrEmpty()
            || updatedTranscript?.transcriptText.isNullOrEmpty()) {
            Logger2.logError("transcript is null")
            return
        }
        // originalText holds the source language, sourceLang the target language and targetLang
        // the transcript text, and the translator options below are built from the first two.
        val originalText = updatedTranscript?.sourceLanguage
        val sourceLang = updatedTranscript?.targetLanguage
        val targetLang = updatedTranscript?.transcriptText

        if (originalText.isNullOrEmpty() || sourceLang.isNullOrEmpty() || targetLang.isNullOrEmpty()) {
            Logger2.logError("transcript is null")
            return
        }
        val sourceLanguage = languageMapper.toSourceLanguageCode(originalText)
        val targetLanguage = languageMapper.toSourceLanguageCode(sourceLang)

        val translateOptions = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLanguage)
            .setTargetLanguage(targetLanguage)
            .build()

        val translator = Translation.getClient(translateOptions)
        val downloadTask = translator.downloadModelIfNeeded()
        downloadTask.addOnSuccessListener(
            SuccessCallbackListener(0, TranslationCallback(translator, targetLang, updatedTranscript, this, 7))
        )
        downloadTask.addOnFailureListener(k_2(22))
    }

    public override fun onCleared() {
        sourceLanguageData.j(LambdaObserverAdapter(6, HomeCallbacks.sourceLanguageObserver))
        targetLanguageData.j(LambdaObserverAdapter(6, HomeCallbacks.targetLanguageObserver))
        // This is launched in the recognizer's own scope because viewModelScope is cancelled once
        // the view model is cleared.
        speechRecognizer.scope.launch(block = StopRecognitionCoroutine(speechRecognizer, null))
    }

    fun hasPaidAccess(): Boolean =
        planData.e()?.run { (isPro() || translatorBenefitFreeBalance > 0) }?: false

    suspend fun fetchRemainingMinutes(): String {
        val response = translatorApiService.getActivityInfo()
        val responseData = response.body()
        // Whole minutes with truncation. For example, 5430.0 gives 90, and a missing body or field
        // falls back to 3600.0, which gives "60".
        return ((responseData?.data?.durations ?: 3600.0).toInt()/(60)).toString()
    }

    fun isLoggedIn(): Boolean {
        // A stored user without a non-empty token does not count as logged in.
        return dataCache.getUserInfo() != null && !dataCache.getUserInfo()?.token.isNullOrEmpty()
    }

    fun toggleSpeechRecognition() {
        if (isListening.e() ?: false) {
            Logger2.logInfo("stop speech recognition")
            speechRecognizer.scope.launch(block = StopRecognitionCoroutine(speechRecognizer, null))
        } else {
            Logger2.logInfo("start speech recognition")
            // The callback is set before any start path, so results and errors come back to this
            // view model.
            speechRecognizer.callback = this
            if (speechRecognizer.sourceLanguage != null && speechRecognizer.targetLanguage != null) {
                // Once validUntil has passed, start goes through SpeechStartCoroutine instead of
                // starting directly.
                if (System.currentTimeMillis() < speechRecognizer.validUntil) {
                    speechRecognizer.startListening()
                } else {
                    speechRecognizer.scope.launch(
                        block = SpeechStartCoroutine(speechRecognizer, RestartRecognitionAction(speechRecognizer, 0), null)
                    )
                }
            } else {
                // Missing languages are surfaced both to the UI through onError and to the error
                // reporter.
                onError("Languages are not initialized.")
                speechRecognizer.errorReporter.reportError("Languages are not initialized.")
            }
        }
    }

    fun upsertTranscript(transcript: Transcript) = transcripts.run {
        val mutableList = e()?.toMutableList() ?: mutableListOf()
        val existingIndex = mutableList.indexOfFirst { it.id == transcript.id }
        if (existingIndex != -1) {
            // An existing entry is replaced only when the incoming copy is translated or the
            // stored one is not. A finished translation is therefore never overwritten by a later,
            // untranslated update, and new ids are appended at the end.
            if (transcript.isTranslatedCompleted || !mutableList[existingIndex].isTranslatedCompleted) {
                mutableList[existingIndex] = transcript
            }
        }else
            mutableList.add(transcript)
        k(mutableList)
    }

    fun updateTimeRemaining(plan: Plan?) {
        plan?.run {
            if (this.isPro())
                timeRemainingData.k("Pro")
            else
                timeManager.remainingSeconds().let { seconds ->
                    timeRemainingData.k(String.format("%02d:%02d", seconds / 60, seconds % 60))
                }
        }
    }
}
