/*
 * Asks the server whether a newer build exists and publishes a pair of version name and new-build
 * flag to notice. The installed version code is read first and falls back to 0 when the lookup
 * fails. A failed or empty response leaves notice unchanged.
 */
package app.viewmodel.jobs

import app.network.ApiEndpoints
import com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel

suspend fun SettingsViewModel.CheckAppVersion() {
    val apiService = imApiService
    val context = context

    val currentVersionCode = try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // API 28 and up expose the long version code; older releases only have the int field.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
    } catch (e: Exception) {
        0L
    }


    val languageCode = ApiEndpoints.resolveLanguageCode()

    val response = apiService.checkAppVersion(
        appId = "Felotranslator",
        appVersionId = currentVersionCode.toInt(),
        lang = languageCode,
        platform = "android"
    )

    if (response.isSuccessful && response.body() != null) {
        val data = response.body()!!.data
        val latestVersion = data.version_name
        val hasNew = data.has_new

        if (!latestVersion.isNullOrEmpty() && hasNew) {
            notice.value = Pair(latestVersion, true)
        } else {
            // A null versionName makes !! throw, and this catch turns that into "unknown", so the
            // no-update branch always publishes a string.
            val current = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
            } catch (e: Exception) {
                "unknown"
            }
            notice.value = Pair(current, false)
        }
    }

}
