/*
 * Fills Room with one segment's transcripts for a Paging pager. A load that reaches the database
 * check returns at once when transcriptDao.findTranscript(segmentId) is true. Otherwise it asks
 * the translator API for the segment, downloads the file at its path to
 * filesDir/segment/<segmentId>.json, and parses that file's dialogs array into Transcript rows.
 * Those rows are inserted in one transaction. PREPEND always ends pagination, APPEND ends it when
 * nothing is loaded yet, and any Exception becomes MediatorResult.Error.
 */
package app.session

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.core.AppGlobals
import app.logging.Logger
import app.network.FileTransfer
import com.evrevia.ai.felotranslator.data.AppDatabase
import com.evrevia.ai.felotranslator.data.dao.TranscriptDao
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse
import com.evrevia.ai.felotranslator.model.entities.Transcript
import com.evrevia.ai.felotranslator.network.ApiService
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import java.io.File
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class TranscriptRemoteMediator(
    private val segmentId: String,
    private val service: ApiService,
    private val database: AppDatabase,
    private val transcriptDao: TranscriptDao,
    private val translatorApiService: TranslatorApiService,
) : RemoteMediator<Int, Transcript>() {
    /**
     * Returns null after logging a non-2xx response, but throws when a successful response has no
     * body or no data. The load method turns both cases into an error result.
     */
    @Throws(IOException::class)
    private suspend fun querySegment(segmentId: String): SegmentListResponse.Data.Segment? {
        val response = translatorApiService.querySegmentItem(segmentId)
        if (response.isSuccessful) {
            return response.body()?.data
                ?: throw IOException("No data")
        } else {
            Logger.logException(HttpException(response))
            return null
        }
    }

    /**
     * Each dialogs element needs id, isLeft and isTranslatedCompleted, or getString/getBoolean
     * throws. The text, translation and language fields fall back to an empty string, and
     * shouldRetry falls back to false. Every row gets this mediator's segmentId, not a value from
     * the file.
     */
    @Throws(Exception::class)
    fun readTranscriptsFromFile(filePath: String): List<Transcript> {
        // 读取文件内容
        val file = File(filePath)
        val fileContent = file.readText()

        // 打印文件内容用于调试
        Logger.logDebug("fileContent: $fileContent")

        // 解析 JSON 字符串为 Transcript 列表
        val json = JSONObject(fileContent)
        val dialogs: JSONArray = json.getJSONArray("dialogs")
        val transcripts = mutableListOf<Transcript>()

        for (i in 0 until dialogs.length()) {
            val jsonObject = dialogs.getJSONObject(i)
            val transcript = Transcript(
                id = jsonObject.getString("id"),
                transcriptText = jsonObject.optString("text"),
                translatedText = jsonObject.optString("translatedText"),
                isLeft = jsonObject.getBoolean("isLeft"),
                isRetrying = jsonObject.optBoolean("shouldRetry", false),
                isTranslatedCompleted = jsonObject.getBoolean("isTranslatedCompleted"),
                sourceLanguage = jsonObject.optString("sourceLanguage"),
                targetLanguage = jsonObject.optString("targetLanguage"),
                segmentId = segmentId
            )
            transcripts.add(transcript)
        }

        // 打印解析的 transcripts 用于调试
        Logger.logInfo("transcripts: $transcripts")

        return transcripts
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Transcript>
    ): MediatorResult {
        return try {
            when (loadType) {
                LoadType.REFRESH -> {
                }

                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    // APPEND with nothing loaded yet ends pagination; otherwise it goes through
                    // the same cached-data check as REFRESH.
                    val lastItem = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
                        ?: return MediatorResult.Success(endOfPaginationReached = true)

                    lastItem.id
                }
            }

            // 检查数据库中是否已经存在数据
            if (transcriptDao.findTranscript(segmentId)) {
                // 数据库已有数据，不需要再进行网络请求
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            // 执行网络请求获取数据
            val segmentPath = querySegment(segmentId)
                ?: return MediatorResult.Error(IOException("Network request failed"))

            val context = AppGlobals.appContext
            // The directory is created on first use under the app's private files directory.
            val segmentDir = File(context.filesDir, "segment").apply {
                if (!exists()) {
                    mkdirs()
                }
            }
            // The file is named by segmentId, so a later download for the same segment writes to
            // the same path.
            val filePath = "${segmentDir.absolutePath}/$segmentId.json"

            // segmentPath holds the whole segment record; only its path field is passed to the
            // download.
            val success = FileTransfer.downloadFile(service, segmentPath.path, filePath)
            if (!success) {
                return MediatorResult.Error(IOException("Network request failed"))
            }
            val transcripts = readTranscriptsFromFile(filePath)
            // 存 Room
            database.withTransaction {
                transcriptDao.insertSegments(transcripts)
            }

            // An empty dialogs array ends pagination here; a non-empty one leaves later appends to
            // the database check above.
            MediatorResult.Success(endOfPaginationReached = transcripts.isEmpty())
        } catch (e: Exception) {
            // Catches every Exception, including JSON parse errors and the IOException thrown by
            // querySegment, and reports it as a load error.
            MediatorResult.Error(e)
        }
    }
}
