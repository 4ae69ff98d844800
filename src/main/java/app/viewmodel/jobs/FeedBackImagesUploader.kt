/*
 * Uploads all feedback images concurrently in a caller-supplied scope and collects the returned
 * ids.
 */
package app.viewmodel.jobs

import android.net.Uri
import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * フィードバック送信時の画像群アップロードを担う作業クラス。
 * 各画像をFeedBackImageUploaderに委譲して並列アップロードし、nullでない結果のリストを返す。
 */
internal class FeedBackImagesUploader(
    private val viewModel: FeedBackViewModel,
    private val uris: List<Uri>
) {
    suspend fun upload(scope: CoroutineScope): List<String> {
        // There is one async per uri, and awaitAll keeps input order and rethrows the first
        // failure. Three images with one null result give two ids.
        return uris.map { uri ->
            scope.async { FeedBackImageUploader(viewModel, uri).run() }
        }.awaitAll().filterNotNull()
    }

}
