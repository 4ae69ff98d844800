/*
 * Supplies a chip's view outline by handing it to the chip's g0 PathUtils.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        PathUtils pathUtils = this.chip.g0;
        if (pathUtils != null) {
            pathUtils.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
