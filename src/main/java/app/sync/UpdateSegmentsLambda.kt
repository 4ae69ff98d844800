/*
 * Inserts segment, then passes otherSegment's id followed by segment's id to
 * updateTranscriptsSegmentId, then deletes otherSegment. Any exception from these DAO calls is
 * logged with its message and not rethrown.
 */
package app.sync

import app.logging.Logger
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse

// 数据库操作相关

internal class UpdateSegmentsLambda(
    val viewModel: TranscriptSyncRepository,
    val segment: SegmentListResponse.Data.Segment,
    val otherSegment: SegmentListResponse.Data.Segment,
) {
    suspend operator fun invoke() {
        try {
            viewModel.transcriptDao.insertSegment(segment)
            viewModel.transcriptDao.updateTranscriptsSegmentId(
                otherSegment.user_subtitle_segment_id,
                segment.user_subtitle_segment_id
            )
            // Runs last, so it happens only after the transcripts are updated. An exception at an
            // earlier step skips this delete, and steps already done are not undone here.
            viewModel.transcriptDao.deleteSegment(otherSegment)
        } catch (e: Exception) {
            Logger.logError("An error occurred during database operation: ${e.message}")
        }
    }
}
