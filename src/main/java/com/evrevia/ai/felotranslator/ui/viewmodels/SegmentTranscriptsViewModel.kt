/*
 * Exposes the speech queue's currently playing file as LiveData, plus a paged transcript stream
 * per segment, cached so reattached observers reuse loaded pages.
 */
package com.evrevia.ai.felotranslator.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.speech.SpeechQueue
import app.sync.TranscriptSyncRepository

@HiltViewModel
class SegmentTranscriptsViewModel @Inject
constructor(
    val transcriptManager: TranscriptSyncRepository,
    @JvmField val speechQueue: SpeechQueue
) :
    ViewModel() {

    val playingTranscriptId = speechQueue.currentFileFlow.asLiveData()

    /** The saved conversation's transcripts, paged and kept in viewModelScope. */
    fun segmentTranscriptsLoader(segmentId: String) =
        transcriptManager.getTranscriptsForSegment(segmentId).cachedIn(viewModelScope)
}
