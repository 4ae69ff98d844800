/*
 * Implements AppInfoRepository with a version check: construction launches StoreVersionInfo in the
 * given coroutine context, and a() joins that job before consulting the store, so a() only reads
 * the store after the check has finished.
 */
package app.appinfo

import android.content.Context
import com.stripe.android.stripe3ds2.init.AppInfoRepository
import com.stripe.android.stripe3ds2.init.DefaultAppInfoRepository
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * バージョン管理付きのAppInfoRepository実装
 */
class VersionedAppInfoRepository(
    context: Context,
    lifecycleScope: CoroutineContext
): AppInfoRepository {

    /**
     * Any exception from the package lookup yields -1, so a stored version other than -1 then
     * triggers a new id.
     */
    val versionCode = try {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            0
        )
        packageInfo.versionCode
    } catch (e: Throwable) {
        -1
    }

    val store: DefaultAppInfoRepository.Store = AppInfoStore(
        context,
        versionCode,
        lifecycleScope
    )

    private val initJob: Job

    init {
        initJob = CoroutineScope(lifecycleScope).launch { StoreVersionInfo() }
    }

    /**
     * After the join, a null from store.a() is replaced by a fresh AppInfo, which is passed to
     * store.b and returned.
     */
    override suspend fun a(): AppInfo =
        initJob.join().let { store.a() } ?: run {
            val sdkAppId = UUID.randomUUID().toString()
            val appInfo = AppInfo(sdkAppId, versionCode)
            store.b(appInfo)
            appInfo
        }
}
