/*
 * Press state shared by AbstractPressableNode; pressOffset starts at Offset.Zero and
 * lastPressInteraction at null.
 */
package payment.ui;

import java.util.LinkedHashMap;

import app.geometry.Offset;
import app.interaction.DragInteraction;

public final class PointerInteractionState {
    public DragInteraction lastPressInteraction;
    public final LinkedHashMap pressInteractions = new LinkedHashMap();
    public long pressOffset = Offset.Zero;
}
