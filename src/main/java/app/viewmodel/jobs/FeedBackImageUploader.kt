/*
 * Uploads one feedback image through the view model and returns its result unchanged; a null
 * result is later dropped by the batch uploader.
 */
package app.viewmodel.jobs

import android.net.Uri
import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel

/**
 * FeedBackImagesUploaderから画像1枚のアップロードを担う作業クラス。
 * FeedBackViewModel.uploadImage()を呼び出してその結果を返す。
 */
class FeedBackImageUploader(
    private val viewModel: FeedBackViewModel,
    private val uri: Uri
) {
    suspend fun run(): String? {
        return viewModel.uploadImage(uri)
    }

}
