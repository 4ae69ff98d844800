/*
 * Holds the feedback form in state flows: the text, a contact email prefilled from the session's
 * user info, and the picked image URIs. It uploads images through a signed two-step request and
 * posts feedback along with the device model and OS version. submitFeedback takes a list of image
 * URL strings, which is what uploadImage returns on success. The result is reported through a
 * one-shot Boolean event, plus an app-wide message when the submission succeeds.
 */
package com.evrevia.ai.felotranslator.ui.viewmodels

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import app.checks.mimeTypeToExtension
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.model.entities.FeedbackRequestBody
import com.evrevia.ai.felotranslator.model.entities.UploadImageSignRequestBody
import com.evrevia.ai.felotranslator.network.ApiService
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import app.core.DispatcherProvider
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.Logger
import app.util2.ThemeUtils
import app.network.UriRequestBody
import app.session.SessionManager

@HiltViewModel
class FeedBackViewModel @Inject constructor(
    private val translatorApi: TranslatorApiService,
    private val apiService: ApiService,

    private val appContext: Context,
    dataCache: SessionManager
) : ViewModel() {
    private val _content = MutableStateFlow("")
    val contentFlow = _content.asStateFlow()

    /**
     * Has no replay or buffer. emit suspends until subscribers receive the value, and the event is
     * lost if no one is collecting.
     */
    private val _submitEvent = MutableSharedFlow<Boolean>()
    val submitEventFlow = _submitEvent.asSharedFlow()

    /**
     * Read once at construction. It falls back to an empty string when there is no user or no
     * email.
     */
    private val _email = MutableStateFlow(dataCache.getUserInfo()?.user?.email ?: "")
    val emailFlow = _email.asStateFlow()

    private val _images = MutableStateFlow(emptyList<Uri>())
    val imagesFlow = _images.asStateFlow()

    // The form's state under the names the feedback screen's callbacks write.
    val feedbackText get() = _content
    val contactInfo get() = _email
    val images get() = _images

    private val _isSubmitting = MutableStateFlow(false)
    /**
     * The mutable flow itself is exposed, so holders can set it. This class never changes it.
     */
    val submittingFlow = _isSubmitting

    /**
     * No exception is caught here, so network errors reach the caller.
     */
    suspend fun submitFeedback(imageUrls: List<String>) {

        val response = translatorApi.submitFeedback(
            FeedbackRequestBody(
                contact = _email.value,
                content = _content.value,
                device_model = Build.MODEL,
                images = imageUrls,
                os_version = Build.VERSION.RELEASE
            )
        )

        // Only the HTTP status is checked. The response body is not read.
        if (!response.isSuccessful) {
            _submitEvent.emit(false)
        } else {
            _submitEvent.emit(true)
            // Shown only after the success event has been emitted.
            DispatcherProvider.emitMessage(appContext.getString(R.string.message_text_202))
        }
    }

    /**
     * 上传单个图片的挂起函数。
     * 封装了获取签名和上传两个步骤。
     *
     * @param uri 要上传的图片的本地 Uri。
     * @return 成功则返回图片在服务器上的访问 URL，失败则返回 null。
     */
    suspend fun uploadImage(uri: Uri): String? {
        // Every failure path ends in null, except cancellation, which is rethrown.
        return try {
            // 1. 获取图片的 MimeType 和扩展名
            val mimeType = ThemeUtils.getMimeType(appContext, uri)
            val fileExtension = mimeTypeToExtension(mimeType)

            // An unknown MIME type gives an empty extension, and null is returned before any
            // network call.
            if (fileExtension.isEmpty()) {
                return null
            } else {
                // 2. 调用后端接口获取预签名 URL
                val signResponse = translatorApi.uploadImageSign(UploadImageSignRequestBody(fileExtension)
                )

                if (!signResponse.isSuccessful || signResponse.body() == null) {
                    return null
                }
                else {
                    // The signed URL is both the PUT target and the value returned.
                    val uploadUrl = signResponse.body()!!.data.url

                    // 3. 调用预签名 URL 上传文件
                    val mediaType = appContext.contentResolver.getType(uri) ?: "application/octet-stream"
                    val requestBody = UriRequestBody(appContext, uri, mediaType)

                    val uploadResponse = apiService.uploadFilePut(uploadUrl, requestBody)

                    if (uploadResponse.isSuccessful) {
                        // 4. 返回成功上传的文件在服务器上的最终 URL
                        uploadUrl
                    } else {
                        null
                    }
                }
            }
        }
        catch (e: SocketTimeoutException) {
            // Timeouts are logged under their own message before null is returned.
            Logger.logError(
                "uploadImage",
                "Network request timed out",
                e.message.toString()
            )
            null
        }


        catch (e: CancellationException) {
            // Rethrown ahead of the general Exception catch, since CancellationException is an
            // Exception too. Swallowing it would stop coroutine cancellation.
            throw e
        }
        catch (e: Exception) {
            Logger.logError(
                "uploadImage",
                "An error occurred during image upload",
                e.message.toString()
            )
            null
        }
    }
}
