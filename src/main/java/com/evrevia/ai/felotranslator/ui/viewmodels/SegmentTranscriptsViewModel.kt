package com.evrevia.ai.felotranslator.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.speech.SpeechQueue
import app.sync.TranscriptSyncRepository

@HiltViewModel
class SegmentTranscriptsViewModel @Inject
constructor(
    private val transcriptManager: TranscriptSyncRepository,
    private val transcriptSource: SpeechQueue
) :
    ViewModel() {

    // asLiveData collects the flow only while the LiveData has active observers.
    val segments = transcriptSource.currentFileFlow.asLiveData()
}
