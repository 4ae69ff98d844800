/*
 * Moves files between local storage and a URL through ApiService. downloadFile turns each failure
 * into false: a request that throws, a null body, a non-2xx status, or an error while copying.
 * uploadFile instead returns the raw Response and lets exceptions reach its caller.
 */
package app.network

import com.evrevia.ai.felotranslator.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileTransfer {

    suspend fun downloadFile(
        apiService: ApiService,
        url: String, // 下载URL
        outputPath: String // 保存文件的本地路径
    ): Boolean {
        val response = try {
            apiService.downloadFile(url)
        } catch (e: Exception) {
            e.printStackTrace()
            return false // 请求失败
        }
        val body = response.body() ?: return false

        return if (response.isSuccessful) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                inputStream = body.byteStream() // 获取响应体的字节流
                val outputFile = File(outputPath) // 保存文件路径

                // 使用 withContext 在 IO 线程进行文件写入
                withContext(Dispatchers.IO) {
                    // Opening FileOutputStream replaces any existing file at outputPath. The
                    // stream is held in the outer variable so that finally can close it even when
                    // copying throws.
                    outputStream = FileOutputStream(outputFile)
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // Each read fills at most 4096 bytes and only bytesRead of them are written. A
                    // 10,000-byte body therefore needs at least three reads (4096, 4096, 1808)
                    // before read returns -1.
                    while (inputStream!!.read(buffer).also { bytesRead = it } != -1) {
                        outputStream?.write(buffer, 0, bytesRead)
                    }
                    outputStream?.flush()
                }
                true // 下载成功
            } catch (e: Exception) {
                e.printStackTrace()
                false // 下载失败
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } else {
            false // 响应不成功
        }
    }

    suspend fun uploadFile(
        apiService: ApiService,
        url: String, // 上传URL
        inputPath: String // 文件从本地路径上传
    ): Response<ResponseBody> {
        val file = File(inputPath)
        // 注意：如果你的后端对 PUT 请求只接受特定的 Content-Type，你需要正确指定。
        // "application/octet-stream" 通用于任意二进制。如果对方要求图片或zip，相应指定其Content-Type。
        val requestBody = FileRequestBody(file, "application/octet-stream".toMediaTypeOrNull())
        return apiService.uploadFilePut(url, requestBody)
    }
}
