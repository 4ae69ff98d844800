/*
 * Shows the view with VISIBLE when an expanding animation starts and hides it with INVISIBLE when
 * a collapsing one ends, so it keeps its layout space; each callback ignores the other direction.
 */
package ui.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ExpandVisibilityListener extends AnimatorListenerAdapter {
    public final boolean expanding;
    public final View view;

    public ExpandVisibilityListener(boolean expanding, View view) {
        this.expanding = expanding;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!expanding) {
            view.setVisibility(4);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (expanding) {
            view.setVisibility(0);
        }
    }
}
