/*
 * Turns a Drawable into a Bitmap sized for a requested target. A BitmapDrawable whose bitmap
 * already has the wanted config is handed back as is when inexact sizes are allowed or its scale
 * multiplier is exactly 1. In every other case the drawable is mutated, its size is taken from its
 * bitmap or intrinsic size and scaled by a multiplier from ScaleUtils, and it is drawn onto a new
 * bitmap through a Canvas, with its old bounds put back afterwards.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.checks.Checks;
import app.size.ScaleMode;
import app.size.TargetSize;
import app.sizing.DimensionUtils;

public abstract class BitmapUtils {
    public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, TargetSize size, ScaleMode scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or hardware config means ARGB_8888, both here and in the createBitmap call
            // below, so a reused bitmap has the config a new one would get.
            Bitmap.Config targetConfig = Bitmap.Config.ARGB_8888;
            if (!(config == null || CommonUtils.isHardware(config))) {
                targetConfig = config;
            }
            if (!(bitmap.getConfig() != targetConfig)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // For TargetSize.ORIGINAL the target is the bitmap's own size; otherwise
                // size.width and size.height are converted to pixels using the scale mode.
                if (ScaleUtils.computeMultiplier(width, height, Checks.areEqual(size, TargetSize.ORIGINAL) ? bitmap.getWidth() : DimensionUtils.toPixels(size.width, scale), Checks.areEqual(size, TargetSize.ORIGINAL) ? bitmap.getHeight() : DimensionUtils.toPixels(size.height, scale), scale) == 1.0d) {
                    return bitmap;
                }
            }
        }
        Drawable mutable = drawable.mutate();
        Bitmap.Config[] configs = DimensionUtils.BITMAP_CONFIGS;
        BitmapDrawable widthSource = mutable instanceof BitmapDrawable ? (BitmapDrawable) mutable : null;
        Bitmap widthBitmap = widthSource == null ? null : widthSource.getBitmap();
        int width = widthBitmap == null ? mutable.getIntrinsicWidth() : widthBitmap.getWidth();
        // A non-positive size, such as the -1 that a drawable with no intrinsic size reports,
        // falls back to 512 pixels, and the height below does the same.
        if (width <= 0) {
            width = 512;
        }
        BitmapDrawable heightSource = mutable instanceof BitmapDrawable ? (BitmapDrawable) mutable : null;
        Bitmap heightBitmap = heightSource == null ? null : heightSource.getBitmap();
        int intrinsicHeight = heightBitmap == null ? mutable.getIntrinsicHeight() : heightBitmap.getHeight();
        int height = intrinsicHeight > 0 ? intrinsicHeight : 512;
        double multiplier = ScaleUtils.computeMultiplier(width, height, Checks.areEqual(size, TargetSize.ORIGINAL) ? width : DimensionUtils.toPixels(size.width, scale), Checks.areEqual(size, TargetSize.ORIGINAL) ? height : DimensionUtils.toPixels(size.height, scale), scale);
        // Example: a 100×50 drawable with multiplier 1.5 gives a 150×75 bitmap, and roundToInt
        // rounds any fractional product.
        int scaledWidth = MathUtils.roundToInt(width * multiplier);
        int scaledHeight = MathUtils.roundToInt(multiplier * height);
        Bitmap result = Bitmap.createBitmap(scaledWidth, scaledHeight, config == null || CommonUtils.isHardware(config) ? Bitmap.Config.ARGB_8888 : config);
        // The bounds are saved because the drawable is stretched over the whole new bitmap to draw
        // it, and restoring them leaves the caller's drawable at its earlier bounds.
        Rect bounds = mutable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutable.setBounds(0, 0, scaledWidth, scaledHeight);
        mutable.draw(new Canvas(result));
        mutable.setBounds(left, top, right, bottom);
        return result;
    }
}
