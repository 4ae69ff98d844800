/*
 * Keeps bitmaps in a size-limited LRU cache guarded by the instance lock, storing each one under
 * the string form of its key's hash code.
 */
package app.image;

import android.graphics.Bitmap;

import app.cache.SizedLruCache;

import app.checks.ComposeUtils;

public final class BitmapMemoryCache {
    public final SizedLruCache cache;

    public BitmapMemoryCache() {
        // Cache size in kilobytes: one eighth of the maximum heap
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // For example, a 256 MB heap is 262144 KB, so the cache limit becomes 32768.
        cache = new SizedLruCache(maxMemory / 8, 1);
    }

    public final void cacheBitmap(String key, Bitmap bitmap) {
        ComposeUtils.checkParameterNotNull(key, "key");
        synchronized (this) {
            // The check and the put run under one lock. The first bitmap stored for a hash is
            // kept, and later ones are ignored, including those for different keys with an equal
            // hash code.
            if (cache.get(String.valueOf(key.hashCode())) == null) {
                cache.put(String.valueOf(key.hashCode()), bitmap);
            }
        }
    }
}
