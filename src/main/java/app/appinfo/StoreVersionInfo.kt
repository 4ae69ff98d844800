/*
 * When store.a() returns null or a different version, gives store.b a new AppInfo with a random
 * UUID.
 */
package app.appinfo

import java.util.UUID

suspend fun VersionedAppInfoRepository.`StoreVersionInfo`() {
    val stored = store.a()
    if (stored == null || versionCode != stored.version) {
        val sdkAppId = UUID.randomUUID().toString()
        val updated = AppInfo(sdkAppId = sdkAppId, version = versionCode)
        store.b(updated)
    }
}
