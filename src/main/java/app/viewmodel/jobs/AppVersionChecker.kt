/*
 * Asks the server whether a newer app version exists for the installed version code and publishes
 * any new update info to the home view model. A key made of version id and force flag is kept on
 * the view model, so an optional update is shown only once.
 */
package app.viewmodel.jobs

import android.os.Build
import app.network.ApiEndpoints
import com.evrevia.ai.felotranslator.model.entities.AppVersionCheckResponse
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

/**
 * アプリのバージョン確認のメインジョブ全体を担う作業クラス。
 * APIコール＋重複検出ガードを管理する。
 */
internal class AppVersionChecker(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        val context = viewModel.context
        // If the package info lookup throws, the version code falls back to 0 and the request is
        // still sent.
        val currentVersionCode = try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // API 28 and later use the long version code; older devices read the deprecated int
            // field.
            if (Build.VERSION.SDK_INT >= 28) pInfo.longVersionCode
            else @Suppress("DEPRECATION") pInfo.versionCode.toLong()
        } catch (e: Exception) {
            0L
        }

        val response = viewModel.imApiService.checkAppVersion(
            appId = "ExampleApp",
            appVersionId = currentVersionCode.toInt(),
            lang = ApiEndpoints.resolveLanguageCode(),
            platform = "android"
        )

        if (response.isSuccessful && response.body() != null) {
            val versionInfo = response.body()!!.data

            // For example, id 42 with force false gives "42_false".
            val keyUnique = versionInfo.app_version_id.toString() + "_" + versionInfo.force

            if (versionInfo.has_new) {
                // A repeat of the same optional update is suppressed, but a forced update is
                // published every time. When has_new is false, the current value stays unchanged.
                if (viewModel.lastShownUpdateKey == null ||
                    viewModel.lastShownUpdateKey != keyUnique ||
                    versionInfo.force == true
                ) {
                    viewModel.appUpdateInfoData.value = versionInfo
                    viewModel.lastShownUpdateKey = keyUnique
                }
            }

        } else {
            // A failed call or empty body clears any previously published update info.
            viewModel.appUpdateInfoData.value = null
        }
    }

}
