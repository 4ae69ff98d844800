/*
 * Holds resume state for ImageLoader.decodeBitmap, keeping the path, the loader, the BitmapFactory
 * options and the requested size across a suspension. Resuming sets the sign bit of the flags and
 * calls decodeBitmap again with itself.
 */
package app.image;

import android.graphics.BitmapFactory;

import app.coroutines.ContinuationImpl;

import app.loader.ImageLoader;

import kotlin.coroutines.Continuation;

public final class DecodeContinuation extends ContinuationImpl {
    public final ImageLoader owner;
    public String path;
    public ImageLoader loader;
    public BitmapFactory.Options options;
    public int requestedWidth;
    public int requestedHeight;
    public int suspendFlags;
    public Object result;

    public DecodeContinuation(ImageLoader imageLoader, Continuation continuation) {
        super(continuation);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // The result of decodeBitmap is returned directly, with no ResultBox wrapping and no
        // suspension check.
        return this.owner.decodeBitmap((String) null, 0, 0, this);
    }
}
