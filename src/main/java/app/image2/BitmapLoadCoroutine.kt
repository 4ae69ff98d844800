/*
 * Loads an image keyed by input.a, pairing that key with the bitmap or null on failure.
 */
package app.image2

import D0.d_2
import android.graphics.Bitmap
import app.image.ImageRepository

suspend fun loadBitmap(
    input: d_2,
    loader: ImageRepository
): Pair<Any?, Bitmap?> {
    val key = input.a
    val result = loader.loadImage(key as String)
    return Pair(key, result.getOrNull())
}
