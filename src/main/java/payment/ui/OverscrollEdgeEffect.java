/*
 * An EdgeEffect that records the display density of its context. It zeroes accumulatedPull on
 * every absorb, pull and release before handing the call to the platform implementation.
 */
package payment.ui;

import android.content.Context;
import android.widget.EdgeEffect;

import app.download.DisplayProvider;

public final class OverscrollEdgeEffect extends EdgeEffect {
    /**
     * Every override below resets it to zero before delegating.
     */
    public float accumulatedPull;
    public final float density;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // Density is read once at construction; a later density change in the context is not
        // picked up.
        this.density = DisplayProvider.from(context).density * 1;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int i) {
        this.accumulatedPull = 0.0f;
        super.onAbsorb(i);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f) {
        this.accumulatedPull = 0.0f;
        super.onPull(f);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.accumulatedPull = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f, float f2) {
        this.accumulatedPull = 0.0f;
        super.onPull(f, f2);
    }
}
