/*
 * Pages segment records from the translator API into Room for a Paging pager. REFRESH resets the
 * in-memory page counter, APPEND fetches the next page, and PREPEND ends at once. Each fetched
 * page is written in one transaction: new segment ids are inserted and existing ones updated. The
 * server's has_next flag decides whether later appends make a request.
 */
package app.session

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.evrevia.ai.felotranslator.data.AppDatabase
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import java.io.IOException
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class SegmentListRemoteMediator(
    private val database: AppDatabase,
    private val apiService: TranslatorApiService,
) : RemoteMediator<Int, SegmentListResponse.Data.Segment>() {
    /**
     * Advances only after a page is stored, so a failed load retries the same page number.
     */
    private var page = 0 // 当前页号
    /**
     * Set from the server's has_next after each load; once false, APPEND reports end of pagination
     * without a request until a REFRESH.
     */
    private var hasNext = true // 假设是否有下一页数据

    override suspend fun load(loadType: LoadType, state: PagingState<Int, SegmentListResponse.Data.Segment>): MediatorResult {
        return try {
            when (loadType) {
                LoadType.REFRESH -> {
                    page = 0
                    hasNext = true
                }

                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    if (!hasNext) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                }
            }
            val currentPage = page

            // 网络请求
            val response = apiService.getSegmentList(currentPage, state.config.pageSize)
            if (!response.isSuccessful) return MediatorResult.Error(HttpException(response))

            // A successful response with no body is also reported as an HTTP error.
            val body = response.body() ?: return MediatorResult.Error(HttpException(response))
            val session: List<SegmentListResponse.Data.Segment> = body.data.records

            // Rows are written in ascending gmt_generate order. Existing ids keep their row, and
            // only the segment id, title, summary and path are updated.
            database.withTransaction {
                // 对 session 进行排序
                session.sortedWith(compareBy { it.gmt_generate }).forEach { segment ->
                    val exists = database.transcriptDao().findTranscript(segment.user_subtitle_segment_id)

                    if (!exists) {
                        database.transcriptDao().insertSegment(segment)
                    } else {
                        database.transcriptDao().updateSegmentFields(
                            segment.user_subtitle_segment_id,
                            segment.subtitle_segment_id,
                            segment.title,
                            segment.summary,
                            segment.path
                        )
                    }
                }
            }

            // 更新页码和是否还有下一页
            page = currentPage + 1
            hasNext = body.data.has_next

            // Example: after page 0 returns has_next false, page becomes 1 and this result reports
            // end of pagination.
            MediatorResult.Success(endOfPaginationReached = !hasNext)
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
