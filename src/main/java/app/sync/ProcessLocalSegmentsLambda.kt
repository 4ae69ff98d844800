package app.sync

import kotlinx.coroutines.CoroutineScope

internal class ProcessLocalSegmentsLambda(val viewModel: TranscriptSyncRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.transcriptDao.getAllSegments().forEach { segment ->
            if (segment.status == "Local") {
                viewModel.uploadSegment(segment)
            }
        }
    }
}
