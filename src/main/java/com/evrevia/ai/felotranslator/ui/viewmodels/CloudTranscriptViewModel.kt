package com.evrevia.ai.felotranslator.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import firebase.sessions.flow.PagedRequest
import firebase.sessions.flow.RemoteCallFunction
import firebase.sessions.flow.RetryConfig
import app.sync.SyncOwnerGetter
import app.sync.TranscriptSyncRepository
import util.stateInScope

@HiltViewModel
class CloudTranscriptViewModel @Inject constructor(
    transcriptManager: TranscriptSyncRepository // 注入 Repository
) : ViewModel() {

    /**
     * Built once per ViewModel. The paged flow runs in the repository's scope, and stateInScope
     * exposes it through viewModelScope.
     */
    val uiState = (PagedRequest(
        fetcher = RemoteCallFunction(SyncOwnerGetter(transcriptManager)),
        config = RetryConfig(maxRetries = 30, retryDelayMillis = 5, delayFactor = 56),
        scope = transcriptManager.scope
    ).flow).stateInScope(viewModelScope)
}
