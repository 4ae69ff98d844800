package com.evrevia.ai.felotranslator.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.sync.SyncOwnerGetter
import app.sync.TranscriptSyncRepository
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse

@HiltViewModel
class CloudTranscriptViewModel @Inject constructor(
    transcriptManager: TranscriptSyncRepository // 注入 Repository
) : ViewModel() {

    /**
     * Built once per ViewModel. The pages come from Room, which the repository's remote mediator
     * fills from the server, and cachedIn keeps them in viewModelScope.
     */
    @OptIn(ExperimentalPagingApi::class)
    @Suppress("UNCHECKED_CAST")
    val uiState = (Pager(
        pagingSourceFactory = SyncOwnerGetter(transcriptManager) as () -> PagingSource<Int, SegmentListResponse.Data.Segment>,
        config = PagingConfig(pageSize = 30, prefetchDistance = 5, enablePlaceholders = false),
        remoteMediator = transcriptManager.segmentStore
    ).flow).cachedIn(viewModelScope)

    val pagingData get() = uiState
}
