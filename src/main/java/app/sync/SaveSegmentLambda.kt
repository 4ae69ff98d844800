/*
 * Saves a transcript. With no current segment it goes through saveTranscript; otherwise it takes
 * the current segment's id and is inserted directly through the DAO.
 */
package app.sync

import com.evrevia.ai.felotranslator.model.entities.Transcript

internal class SaveSegmentLambda(
    val viewModel: TranscriptSyncRepository,
    val transcript: Transcript,
) {
   suspend operator fun invoke() {
        // Reads the value once, so the null check and the id come from the same snapshot.
        val segment = viewModel.currentSegment.value
        if (segment == null) {
            viewModel.saveTranscript(transcript)
        } else {
            transcript.segmentId = segment.user_subtitle_segment_id
            viewModel.transcriptDao.insertTranscript(transcript)
        }
    }
}
