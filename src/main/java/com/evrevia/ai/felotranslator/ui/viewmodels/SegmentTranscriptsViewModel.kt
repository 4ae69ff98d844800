package com.evrevia.ai.felotranslator.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.evrevia.ai.felotranslator.model.entities.Transcript
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.speech.TranslatorWrapper
import app.sync.TranscriptSyncRepository

@HiltViewModel
class SegmentTranscriptsViewModel @Inject
constructor(
    val transcriptManager: TranscriptSyncRepository,
    private val transcriptSource: TranslatorWrapper
) :
    ViewModel() {

    // asLiveData collects the flow only while the LiveData has active observers.
    val segments = transcriptSource.currentFileFlow.asLiveData()

    /** The saved conversation's transcripts, paged and kept in viewModelScope. */
    fun segmentTranscriptsLoader(segmentId: String) =
        transcriptManager.getTranscriptsForSegment(segmentId).cachedIn(viewModelScope)

    /** A tapped transcript's translation is read aloud. */
    fun segmentHandler(transcript: Transcript) {
        val text = transcript.translatedText ?: return
        val language = transcript.targetLanguage ?: return
        viewModelScope.launch { transcriptSource.speak(transcript.id, text, language) }
    }
}
