/*
 * Forwards a chip's checked-state change to two optional listeners stored on the chip: l0 gets a
 * no-argument a() call first, then k0 receives the original button and checked flag.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Either listener may be null, and each is skipped on its own.
        MaterialCheckable.OnCheckedChangeListener checkableListener = this.chip.l0;
        if (checkableListener != null) {
            checkableListener.a();
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.k0;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, checked);
        }
    }
}
