/*
 * Swaps visibility between two views around an expand or collapse animation. When expanding, it
 * shows fromView and hides a fully transparent toView at the start. When collapsing, it hides
 * fromView and shows a fully opaque toView at the end. Each callback acts only in its own
 * direction.
 */
package ui.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ExpandCollapseAnimatorListener extends AnimatorListenerAdapter {
    public final boolean expanding;
    public final View fromView;
    public final View toView;

    public ExpandCollapseAnimatorListener(boolean expanding, View fromView, View toView) {
        this.expanding = expanding;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!expanding) {
            fromView.setVisibility(4);
            toView.setAlpha(1.0f);
            toView.setVisibility(0);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (expanding) {
            fromView.setVisibility(0);
            toView.setAlpha(0.0f);
            toView.setVisibility(4);
        }
    }
}
