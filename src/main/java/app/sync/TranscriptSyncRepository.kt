/*
 * Keeps recorded transcripts in Room and moves each conversation segment from a local row to a
 * remote copy. saveTranscript opens a new "Local" segment, publishes it in currentSegment and
 * stores the transcript under its id. uploadSegment and autoSyncToCloud then call
 * createRemoteSegment for a "Local" segment, writeAndUploadSegmentFile to send a JSON file to the
 * returned upload path, and confirmSegmentUpload to mark the segment COMPLETED or FAILED.
 * currentSegment is shared by these methods and is replaced only through compareAndSet, so a
 * segment swapped in meanwhile is left alone. After a confirmed upload, the transcripts are
 * re-keyed to the remote id inside one Room transaction.
 */
package app.sync

import app.core.AppGlobals
import app.logging.Logger
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import com.google.gson.Gson
import com.evrevia.ai.felotranslator.data.AppDatabase
import com.evrevia.ai.felotranslator.data.dao.TranscriptDao
import com.evrevia.ai.felotranslator.di.SegmentTranscriptRemoteMediatorFactory
import com.evrevia.ai.felotranslator.model.entities.CreateSegmentItemRequestBody
import com.evrevia.ai.felotranslator.model.entities.DialogAndroid
import com.evrevia.ai.felotranslator.model.entities.DialogContainerAndroid
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse
import com.evrevia.ai.felotranslator.model.entities.Transcript
import com.evrevia.ai.felotranslator.network.ApiService
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session.SegmentListRemoteMediator
import app.session.SessionManager
import app.session.SessionStore
import app.session.SettingsStore
import app.network.FileTransfer
import app.plan.TranslationController

class TranscriptSyncRepository(
    val segmentStore: SegmentListRemoteMediator,
    private val segmentMediatorFactory: SegmentTranscriptRemoteMediatorFactory,
    val transcriptDao: TranscriptDao,
    private val translatorApi: TranslatorApiService,
    private val dataCache: SessionManager,
    internal val timeManager: TranslationController,
    private val apiService: ApiService,
    private val database: AppDatabase,
    internal val sessionStore: SessionStore,
    val preferences: SettingsStore
){
    /**
     * The init coroutines run on this scope, which belongs to the repository; no code in this
     * class cancels it, so they last as long as the object.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * No method in this class writes this flag directly; it is reached through the helper lambdas
     * that receive this repository.
     */
    internal val syncing = MutableStateFlow(false)
    /**
     * The live segment, null until saveTranscript runs; the other methods read it and replace it
     * only through compareAndSet.
     */
    internal val currentSegment = MutableStateFlow<SegmentListResponse.Data.Segment?>(null)

    init {
        scope.launch {
            // Each usage reset (the end of a recording) syncs the current segment and closes it.
            CollectFlowLambda(this@TranscriptSyncRepository)()
        }
        scope.launch {
            // launchIn collects each flow without acting on the values, and joinAll suspends until
            // both jobs end, which state flows never do while the scope is active.
            val job1 = currentSegment.launchIn(this)
            val job2 = syncing.launchIn(this)
            listOf(job1, job2).joinAll()
        }
        scope.launch {
            // A sign-in with auto-sync on uploads every segment still only local.
            sessionStore.userInfo.collect(SyncCollector(this@TranscriptSyncRepository, 1))
        }
    }

    /**
     * Syncs the current segment on the IO dispatcher, then starts a new one for what follows.
     */
    suspend fun startSync() = withContext(Dispatchers.IO) { ResetStateLambda(this@TranscriptSyncRepository)() }

    /**
     * Uploads every segment that is still only local.
     */
    suspend fun processLocalSegments() = ProcessLocalSegmentsLambda(this)()

    /**
     * One saved conversation's transcripts, paged from Room; the mediator downloads them first
     * when Room has none.
     */
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    fun getTranscriptsForSegment(segmentId: String): Flow<PagingData<Transcript>> = Pager(
        config = PagingConfig(pageSize = 30, prefetchDistance = 5),
        remoteMediator = segmentMediatorFactory.create(segmentId),
        pagingSourceFactory = { transcriptDao.observeTranscripts(segmentId) }
    ).flow

    suspend fun saveTranscript(transcript: Transcript){
        // The same UUID is passed twice to the constructor, so until upload the local segment
        // carries one id in both id fields, and the transcript is keyed by it.
        val subtitleSegmentId = UUID.randomUUID().toString()
        // A fresh formatter is built on each call; with the GMT zone, the Z pattern always prints
        // the offset +0000.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT")
        val gmtGenerate = format.format(System.currentTimeMillis())
        var segment = SegmentListResponse.Data.Segment("", gmtGenerate, "", "Local", subtitleSegmentId, transcript.translatedText?: "", transcript.transcriptText?: "", dataCache.getUserInfo()?.user?.uid?: "", subtitleSegmentId)
        transcriptDao.insertSegment(segment)
        // Publishing here makes this new segment the one that autoSyncToCloud will pick up.
        currentSegment.value = segment
        SetLoadingLambda(this)()
        // Mutates the caller's transcript so that it points at the segment row inserted just
        // above.
        transcript.segmentId = segment.user_subtitle_segment_id
        transcriptDao.insertTranscript(transcript)
    }

    suspend fun uploadSegment(segment: SegmentListResponse.Data.Segment){
        val list = transcriptDao.queryTranscripts(segment.user_subtitle_segment_id)
        // An empty conversation creates no remote segment and uploads nothing.
        if(list.isEmpty()) return
        var currentSegment = if(segment.status == "Local") {
            createRemoteSegment(segment)
        } else segment
        if (currentSegment == null) {
            currentSegment = segment
        }
        // A segment whose subtitle_segment_id is empty is skipped: no file is written and no state
        // changes.
        if (currentSegment.subtitle_segment_id.length > 0) {
            // compareAndSet compares by equality, so the live segment is replaced only if it still
            // equals the segment passed in.
            this@TranscriptSyncRepository.currentSegment.compareAndSet(segment, currentSegment)
            if (writeAndUploadSegmentFile(currentSegment, list)) {
                // Moving the transcripts to the remote id, the row delete and the invalidation are
                // grouped, so the old row is removed only alongside that move.
                database.withTransaction {
                    // When createRemoteSegment failed, the old and new user_subtitle_segment_id
                    // are equal, so this update leaves the transcripts as they were.
                    transcriptDao.updateTranscriptsSegmentId(segment.user_subtitle_segment_id, currentSegment.user_subtitle_segment_id)
                    // The old row is deleted and its mediator invalidated only when
                    // subtitle_segment_id changed; a segment that is already remote keeps its row.
                    if (currentSegment.subtitle_segment_id != segment.subtitle_segment_id) {
                        transcriptDao.deleteSegment(segment)
                        segmentMediatorFactory.invalidate(segment.subtitle_segment_id)
                    }
                }
            }
        }
    }

    /**
     * Runs the same steps as uploadSegment, but only for currentSegment and only when the
     * auto_sync_to_cloud preference is true; that preference defaults to false.
     */
    suspend fun autoSyncToCloud(){
        if(!preferences.preferenceScreenSharedPreferences.getBoolean("auto_sync_to_cloud", false)) return
        val segment = currentSegment.value
        if(segment == null) return
        val list = transcriptDao.queryTranscripts(segment.user_subtitle_segment_id)
        if(list.isEmpty()) return
        var currentSegment = if(segment.status == "Local") {
            createRemoteSegment(segment)
        } else segment
        if (currentSegment == null) {
            currentSegment = segment
        }
        if (currentSegment.subtitle_segment_id.length > 0) {
            this@TranscriptSyncRepository.currentSegment.compareAndSet(segment, currentSegment)
            if (writeAndUploadSegmentFile(currentSegment, list)) {
                database.withTransaction {
                    transcriptDao.updateTranscriptsSegmentId(segment.user_subtitle_segment_id, currentSegment.user_subtitle_segment_id)
                    if (currentSegment.subtitle_segment_id != segment.subtitle_segment_id) {
                        transcriptDao.deleteSegment(segment)
                        segmentMediatorFactory.invalidate(segment.subtitle_segment_id)
                    }
                }
            }
        }
    }

    /**
     * Sets the status on the passed object itself before persisting it, so the caller's instance
     * also ends up COMPLETED or FAILED; the Boolean result becomes writeAndUploadSegmentFile's
     * result.
     */
    suspend fun confirmSegmentUpload(segment: SegmentListResponse.Data.Segment): Boolean{
        val response = translatorApi.confirmSegment(segment.user_subtitle_segment_id)
        return if (response.isSuccessful) {
            segment.status = "COMPLETED"
            transcriptDao.updateSegment(segment)
            true
        } else {
            segment.status = "FAILED"
            Logger.logError("confirm segment upload failed: ${response.code()}")
            transcriptDao.updateSegment(segment)
            false
        }
    }

    /**
     * gmt_generate is the current time in milliseconds plus timeManager.lastSyncTime. On an HTTP
     * failure or an empty body, the input is returned unchanged and keeps its "Local" status and
     * local ids.
     */
    suspend fun createRemoteSegment(segment: SegmentListResponse.Data.Segment):SegmentListResponse.Data.Segment? {
        val response = translatorApi.createSegmentItem(
            CreateSegmentItemRequestBody(
                gmt_generate = System.currentTimeMillis() + timeManager.lastSyncTime,
                summary = segment.summary,
                title = segment.title
            )
        )
        // For example, a successful response with a body yields a copy whose path is upload_url,
        // whose status is INIT and whose user_subtitle_segment_id is the server's; every other
        // field stays the same.
        return if (response.isSuccessful) {
            response.body()?.let { responseBody ->
                val remoteSegment = segment.copy(
                    path = responseBody.data.upload_url,
                    status = "INIT",
                    user_subtitle_segment_id = responseBody.data.user_subtitle_segment_id
                )

                // When this segment is the live one, publish the remote copy at once, so later
                // reads see its upload path and INIT status.
                currentSegment.compareAndSet(segment, remoteSegment)
                remoteSegment
            }?: segment
        } else {
            Logger.logError("create segment item failed: ${response.code()}")
            segment
        }
    }

    /**
     * Serializes the transcripts as one DialogContainerAndroid JSON file named after
     * subtitle_segment_id, uploads it and confirms it. It returns true only when the upload and
     * the confirmation both succeed.
     */
    suspend fun writeAndUploadSegmentFile(segment: SegmentListResponse.Data.Segment, transcriptList: List<Transcript>): Boolean {
        var tempFilePath = ""
        val currentId = segment.subtitle_segment_id
        val folder = File(AppGlobals.appContext.filesDir, "segment")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // Segments that share a subtitle_segment_id write to the same file path, and that path is
        // also stored in every DialogAndroid entry.
        val filePath = "${folder.absolutePath}/${currentId}.json"
        val container = DialogContainerAndroid(transcriptList.map { transcript->
            DialogAndroid(
                transcript.id,
                transcript.transcriptText?:"",
                transcript.translatedText?:"",
                transcript.isLeft,
                false,
                transcript.sourceLanguage?:"",
                transcript.targetLanguage?:"",
                hasVoice = false,
                shouldRetry = transcript.isRetrying ,
                isTranslatedCompleted = transcript.isTranslatedCompleted,
                isTranscribing =  false,
                filePath = filePath,
                segmentId = segment.subtitle_segment_id
            )
        },
            dateString = segment.gmt_generate
        )
        // A write failure is only printed; tempFilePath is then never set, so the upload block is
        // skipped and the method returns false.
        try {
            val gson = Gson()
            val json = gson.toJson(container)
            val file = File(filePath)
            file.writeText(json)
            tempFilePath = filePath
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (tempFilePath.isNotEmpty() && File(tempFilePath).exists()) {
                // Uploads to segment.path, which for a remote segment is the upload URL set by
                // createRemoteSegment.
                val response = FileTransfer.uploadFile(apiService, segment.path, tempFilePath)
                if (response.isSuccessful) {
                    return confirmSegmentUpload(segment)
                } else {
                    Logger.logError("upload file failed: ${response.code()}")
                    return false
                }
            }
        } catch (e: Exception) {
            Logger.logError("An error occurred during file upload: ${e.message}")
            return false
        } finally {
            // Runs after success, failure or exception alike, so the JSON file does not outlive
            // the upload attempt.
            val file = File(tempFilePath)
            if (file.exists()) {
                file.delete()
            }
        }
        // Reached when no file was written, so nothing was uploaded.
        return false
    }

}
