/*
 * Semantics node that publishes whether its element is focused and offers a focus-request action.
 * FocusableInteractionNode writes the focused flag when focus changes, and T copies that flag into
 * the configuration whenever it is called.
 */
package payment.ui;

import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;

import app.support3.NotificationRunnable;
import app.semantics.SemanticsConfig;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsPropertyKey;
import app.semantics.SemanticsActionKeys;
import app.semantics.SemanticsActionValue;
import app.node.NodeBase;

import kotlin.reflect.KProperty;

public final class FocusRequesterNode extends NodeBase implements SemanticsModifierNode, FocusRequesterModifierNode {
    /**
     * Starts false, so semantics report unfocused until a focus change has been recorded.
     */
    public boolean focused;

    @Override
    public final void T(SemanticsConfig semanticsConfig) {
        boolean z = this.focused;
        KProperty[] kPropertyArr = SemanticsProperties.properties;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.Focused;
        KProperty kProperty = SemanticsProperties.properties[4];
        Boolean valueOf = Boolean.valueOf(z);
        semanticsPropertyKey.getClass();
        semanticsConfig.set(semanticsPropertyKey, valueOf);
        NotificationRunnable notificationRunnable = new NotificationRunnable(2, this);
        // The action carries a null label and a NotificationRunnable built with this node.
        semanticsConfig.set(SemanticsActionKeys.RequestFocus, new SemanticsActionValue(null, notificationRunnable));
    }
}
