package app.sync

internal class ProcessLocalSegmentsLambda(val viewModel: TranscriptSyncRepository) {
    suspend operator fun invoke() {
        com.evrevia.ai.felotranslator.data.dao.TranscriptDao.getAllSegments().forEach { segment ->
            if (segment.status == "Local") {
                viewModel.uploadSegment(segment)
            }
        }
    }
}
