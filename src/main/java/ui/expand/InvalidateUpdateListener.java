/*
 * Calls invalidate on the captured view at every animator update, so the view is redrawn for each
 * animation frame.
 */
package ui.expand;

import android.animation.ValueAnimator;
import android.view.View;

public final class InvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public InvalidateUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
