/*
 * Submits feedback by raising the submitting flag, uploading any attached images, and then
 * registering the feedback with the collected image ids.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel
import kotlinx.coroutines.coroutineScope

/**
 * フィードバック送信のメインジョブ（送信中設定 → 画像アップロード → フィードバック登録 → 送信中解除）を担う作業クラス。
 * 画像がある場合はFeedBackImagesUploader経由で並列アップロードする。
 */
internal class FeedbackSubmitter(
    private val viewModel: FeedBackViewModel
) {
    suspend fun run() {
        viewModel.submittingFlow.value = true
        try {
            val imageUris = viewModel.imagesFlow.value
            val imageIds = if (imageUris.isEmpty()) {
                emptyList()
            } else {
                // coroutineScope waits for every upload, so submitFeedback runs only after all of
                // them finish. Any upload failure propagates from here.
                coroutineScope { FeedBackImagesUploader(viewModel, imageUris).upload(this) }
            }

            viewModel.submitFeedback(imageIds)
        } finally {
            // The flag is reset even when an upload or the submission throws.
            viewModel.submittingFlow.value = false
        }

    }

}
