/*
 * Wraps a caller-supplied JSON string in a device and session envelope and posts it through
 * ReportApiService. It also offers fire-and-forget report methods that each launch a reporter
 * object, built with this instance, on a shared IO coroutine scope. postReport catches its own
 * exceptions, so callers get a placeholder response when posting fails. The job classes in this
 * package call postReport and analyticsTool directly.
 */
package app.network

import android.content.Context
import android.os.Build

import app.logging.Logger
import app.session.SessionManager

import com.evrevia.ai.felotranslator.analytics.AnalyticsTool
import com.evrevia.ai.felotranslator.model.entities.ReportRequestBody
import com.evrevia.ai.felotranslator.model.entities.ReportResponseBody
import com.evrevia.ai.felotranslator.network.ReportApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Locale
import java.util.TimeZone

class AnalyticsReporter(
    val context: Context,
    val reportApiService: ReportApiService,
    val dataCache: SessionManager,
    val analyticsTool: AnalyticsTool
) {
    /**
     * One long-lived scope on the IO dispatcher; the report methods return at once, and their
     * launched work runs apart from the caller's lifecycle.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    // Any failure yields a placeholder response instead of an exception.
    suspend fun postReport(data: String): ReportResponseBody {
        try {
            // BCP 47 tag of the current default locale, for example "en-US".
            val language = Locale.getDefault().toLanguageTag()
            val platform = "android"
            val version = Build.VERSION.RELEASE
            val appName = "translator"
            val deviceId = dataCache.getDeviceId()
            val requestTime = System.currentTimeMillis()
            val deviceName = Build.MODEL
            // Falls back to "unknown" when the package lookup throws or the package has no
            // versionName.
            val appVersion = try {
                val info = context.packageManager.getPackageInfo(context.packageName, 0)
                info.versionName ?: "unknown"
            } catch (e: Exception) {
                "unknown"
            }
            val timezone = TimeZone.getDefault().id
            // Empty string when there is no cached user, or the cached user has no uid.
            val uid = dataCache.getUserInfo()?.user?.uid ?: ""
            // Arguments are positional, so their order must match the ReportRequestBody
            // constructor; platform is passed in two slots.
            val body = ReportRequestBody(language, platform, version, deviceId, requestTime, data, deviceName, platform, appName, appVersion, timezone, uid)
            Logger.logDebug("report body: $body")
            val response = reportApiService.report(body)
            return response
        } catch (e: Exception) {
            // Also reached when getDeviceId, getUserInfo or the API call throws, so a "-1" code is
            // the only sign of failure.
            return ReportResponseBody("-1", "unknown", "unknown", -1)
        }
    }

    fun reportFetchTokenError(text: String?) {
        // A null text is reported as an empty string.
        scope.launch {
            FetchTokenErrorReporter(this@AnalyticsReporter, text.orEmpty()).report()
        }
    }

    fun reportError(error: String) {
        scope.launch {
            RecognizerFailureReporter(this@AnalyticsReporter, error).report()
        }
    }

    /** The "app_active" report, sent when the main screen opens. */
    fun reportAppActive() {
        scope.launch {
            AppActiveReporter(this@AnalyticsReporter).report()
        }
    }

    fun reportPlayingLangs(languages: List<String>) {
        scope.launch {
            SelectLanguageReporter(languages, this@AnalyticsReporter).report()
        }
    }

    fun reportEnterIap() {
        scope.launch {
            EnterIapReporter(this@AnalyticsReporter).report()
        }
    }

    fun reportFetchCheckoutIdFailure(error: String) {
        scope.launch {
            FetchCheckoutIdFailureReporter(this@AnalyticsReporter, error).report()
        }
    }

    fun reportIapProductRequestFinish() {
        scope.launch {
            IapProductRequestFinishReporter(this@AnalyticsReporter).report()
        }
    }

    fun reportCheckoutFailure(error: String) {
        scope.launch {
            CheckoutFailureReporter(this@AnalyticsReporter, error).report()
        }
    }
}
