/*
 * Handles the result of a font request for one of two targets picked by kind: 0 means a Chip, any
 * other value a g_2 helper. On success a chip reapplies its text and redoes layout and drawing,
 * while a g_2 has its d flag set and the delegate from e notified.
 */
package app.chip;

import app.util.FontRequestCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.TextDrawableHelper$TextDrawableDelegate;
import com.google.android.material.internal.g_2;

public final class ChipTypefaceCallback extends FontRequestCallback {
    public final int kind;
    public final Object target;

    public ChipTypefaceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRequestFailed(int reason) {
        // A failed request leaves a chip untouched; a g_2 is flagged and notified just as after a
        // late fetch.
        switch (this.kind) {
            case 0:
                break;
            default:
                g_2 textHelper = (g_2) this.target;
                textHelper.d = true;
                TextDrawableHelper$TextDrawableDelegate delegate = (TextDrawableHelper$TextDrawableDelegate) textHelper.e.get();
                if (delegate != null) {
                    delegate.a();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontRequestFetched(Typeface typeface, boolean synchronous) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Assumes g0 is non-null; the PathUtils text is used when shouldDrawText is set,
                // otherwise the chip's own text is set again.
                Chip chip = (Chip) target;
                PathUtils pathUtils = chip.g0;
                chip.setText(pathUtils.shouldDrawText ? pathUtils.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // Synchronous results are ignored for a g_2; only an asynchronous arrival flags
                // and notifies it.
                if (synchronous) {
                    return;
                }
                g_2 textHelper = (g_2) target;
                textHelper.d = true;
                TextDrawableHelper$TextDrawableDelegate delegate = (TextDrawableHelper$TextDrawableDelegate) textHelper.e.get();
                if (delegate != null) {
                    delegate.a();
                    return;
                }
                return;
        }
    }
}
