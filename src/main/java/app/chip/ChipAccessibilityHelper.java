/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body, and
 * id 1 for its close icon when one is present. collectVirtualViews decides which ids exist, and
 * populateVirtualViewNode then fills each node's description, bounds, click action and enabled
 * state.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.NodeAction;
import app.accessibility.NodeInfoWrapper;
import app.touch.VirtualViewHelper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void collectVirtualViews(ArrayList virtualViewIds) {
        // Id 0 is always listed; id 1 is added only when chip.d() is true, g0 is non-null with
        // closeIconVisible set, and j0 is non-null.
        boolean hasCloseIcon = false;
        virtualViewIds.add(0);
        Rect rect = Chip.z0;
        Chip chip = this.chip;
        if (chip.d()) {
            PathUtils pathUtils = chip.g0;
            if ((pathUtils != null && pathUtils.closeIconVisible) && chip.j0 != null) {
                hasCloseIcon = true;
            }
        }
        if (hasCloseIcon) {
            virtualViewIds.add(1);
        }
    }

    @Override
    public final void populateVirtualViewNode(int virtualViewId, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Any id other than 1 gets an empty description and the Chip.z0 bounds, so only the close
        // icon node carries content.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.z0);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            Object[] formatArgs = new Object[1];
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            formatArgs[0] = text;
            accessibilityNodeInfo.setContentDescription(context.getString(2131886399, formatArgs).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.b(chip));
        node.addAction(NodeAction.ACTION_CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
