/*
 * Pairs a StateSource color with a State. The constructor accepts a MutableState but stores it
 * typed as a read-only State.
 */
package app.payment.ui;

import app.state.StateSource;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ColorStateHolder {
    public final StateSource color;
    public final State colorState;

    public ColorStateHolder(StateSource color, MutableState colorState) {
        this.color = color;
        this.colorState = colorState;
    }
}
