/*
 * Uploads, one after another, each stored segment whose status is exactly "Local" and skips all
 * others.
 */
package app.sync

internal class ProcessLocalSegmentsLambda(val viewModel: TranscriptSyncRepository) {
    suspend operator fun invoke() {
        viewModel.transcriptDao.getAllSegments().forEach { segment ->
            if (segment.status == "Local") {
                viewModel.uploadSegment(segment)
            }
        }
    }
}
