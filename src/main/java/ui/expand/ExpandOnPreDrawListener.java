/*
 * A one-shot pre-draw hook that removes itself on its first call, so it runs once per
 * registration. If behavior.a still equals the expandedState captured at registration, it calls
 * behavior.w with the widget cast to View, the view, widget.a() and false. Returning false cancels
 * the pending draw pass.
 */
package ui.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expandedState;
    public final ExpandableWidget widget;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View view, int expandedState, ExpandableWidget widget) {
        this.behavior = behavior;
        this.view = view;
        this.expandedState = expandedState;
        this.widget = widget;
    }

    @Override
    public boolean onPreDraw() {
        View view = this.view;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        // A state change between registration and the first draw skips the call, and the widget
        // must be a View or the cast fails.
        if (behavior.a == expandedState) {
            ExpandableWidget expandableWidget = widget;
            behavior.w((View) expandableWidget, view, expandableWidget.a(), false);
        }
        return false;
    }
}
