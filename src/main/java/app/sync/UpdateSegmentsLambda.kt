package app.sync

import app.logging.Logger2
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse

// 数据库操作相关

internal class UpdateSegmentsLambda(
    val viewModel: TranscriptSyncRepository,
    val segment: SegmentListResponse.Data.Segment,
    val otherSegment: SegmentListResponse.Data.Segment,
) {
    suspend operator fun invoke() {
        try {
            // Inserting first means a failure here skips the delete, so otherSegment is never
            // removed while segment is unsaved.
            com.evrevia.ai.felotranslator.data.dao.TranscriptDao.insertSegment(segment)
            com.evrevia.ai.felotranslator.data.dao.TranscriptDao.findSegment(
                otherSegment.user_subtitle_segment_id,
                segment.user_subtitle_segment_id
            )
            com.evrevia.ai.felotranslator.data.dao.TranscriptDao.deleteSegment(otherSegment)
        } catch (e: Exception) {
            Logger2.logError("An error occurred during database operation: ${e.message}")
        }
    }
}
