/*
 * Zero-argument function with two behaviours fixed by the constructor used. The first calls
 * g(null) on any Job held in a FlowRef, launches a CacheBlockCoroutine in the scope with the size
 * and block, and stores the new Job back so the next call reaches it. The second opens a disk
 * cache directory under the app's cache dir and returns it, or null on failure.
 */
package app.util2;

import app.viewmodel.jobs.TranscriptClickAction;

import app.lang.FlowRef;
import kotlin.jvm.internal.Lambda;

import app.image.ImageCache;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.cache.DiskCache;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class ImageCacheLoader extends Lambda implements Function0 {
    // 0: cancels the previous job and launches a new one; 1: opens the image disk cache
    public final int kind;
    /**
     * Fields are shared between kinds: scope holds a CoroutineScope or a Context, and block holds
     * a Function0 or the cache directory name.
     */
    public final Object owner;
    public final Object scope;
    public final long size;
    public final Object block;

    public ImageCacheLoader(FlowRef flowRef, CoroutineScope coroutineScope, long size, TranscriptClickAction transcriptClickAction) {
        super(0);
        this.kind = 0;
        this.owner = flowRef;
        this.scope = coroutineScope;
        this.size = size;
        this.block = transcriptClickAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FlowRef jobRef = (FlowRef) this.owner;
                Job job = (Job) jobRef.value;
                if (job != null) {
                    job.g(null);
                }
                jobRef.value = CoroutineLauncher.launch$default((CoroutineScope) this.scope, null, 0, new CacheBlockCoroutine(this.size, (Function0) this.block, null), 3);
                return Unit.INSTANCE;
            }
            default:
                try {
                    Context context = (Context) this.scope;
                    String name = (String) this.block;
                    // Example: a cache dir of /x/cache gives /x/cache, a separator, then the name
                    // set in the second constructor; size is passed to DiskCache.open unchanged.
                    String path = context.getCacheDir().getPath();
                    return DiskCache.open(new File(path + File.separator + name), this.size);
                } catch (IOException e) {
                    Log.e("stripe_image_disk_cache", "error opening cache", e);
                    return null;
                }
        }
    }

    public ImageCacheLoader(ImageCache imageCache, Context context, long size) {
        super(0);
        this.kind = 1;
        this.owner = imageCache;
        this.scope = context;
        this.block = "stripe_image_cache";
        this.size = size;
    }
}
