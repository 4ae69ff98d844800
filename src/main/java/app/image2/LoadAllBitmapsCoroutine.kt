/*
 * Loads all items' bitmaps concurrently, drops failures, scales each size by the screen density,
 * then publishes one keyed map to the state flow and calls the progress callback.
 */
package app.image2

import D0.d_2
import D0.q_2
import H.d0_2
import X.c_2
import androidx.camera.core.impl.utils.j_2
import androidx.compose.ui.unit.Density
import app.image.ImageRepository
import app.paymentsheet2.InlineBitmapContent
import app.download.k_2
import h0.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun CoroutineScope.loadAllBitmaps(
    items: List<d_2>,
    bitmapInfoState: MutableStateFlow<Map<Any?, d0_2>>,
    onProgressUpdate: () -> Unit,
    repository: ImageRepository,
    density: Density,
    arcAngleDegrees: Int
) {
    // Every load is started before any is awaited, so they run concurrently.
    val deferredBitmaps = items.map { item ->
        async { loadBitmap(item, repository) }
    }
    // Failed loads are dropped; for duplicate keys toMap keeps the last in list order.
    val results = deferredBitmaps.awaitAll()
        .mapNotNull { (key, bitmap) ->
            bitmap?.let { key to it }
        }
        .toMap()
        .mapValues { entry ->
            val size = k_2.e(entry.value.width.toFloat(), entry.value.height.toFloat())
            // Scale the pixel size by the inverse of the screen density
            val scale = 1 / density.density
            val scaledSize = k_2.e(f_2.d(size) * scale, f_2.b(size) * scale)
            val width = j_2.z(f_2.d(scaledSize), 4294967296L)
            val height = j_2.z(f_2.b(scaledSize), 4294967296L)
            d0_2(
                q_2(width, height, arcAngleDegrees),
                c_2(858918421, InlineBitmapContent(entry, repository, scaledSize), true)
            )
        }

    // Published in one assignment after every load finishes, so collectors never see a partial
    // map.
    bitmapInfoState.value = results
    onProgressUpdate()
}
