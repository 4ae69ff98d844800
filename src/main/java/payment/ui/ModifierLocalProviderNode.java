/*
 * Supplies the value under ModifierLocalKeys.coordinatesKey that readers of that key, such as
 * LayoutCoordinatesObserverNode, may receive as a Function1.
 */
package payment.ui;

import app.util.ModifierLocalMap;

import androidx.compose.ui.modifier.ModifierLocalModifierNode;

import kotlin.jvm.functions.Function1;

import app.callbacks.Callback;
import app.modifier.ModifierLocal;
import app.modifier.ModifierLocalHolder;
import app.node.NodeBase;

public final class ModifierLocalProviderNode extends NodeBase implements ModifierLocalModifierNode {
    /**
     * The caller's callback is kept here; the value stored under the key is a separate Callback
     * built around this node.
     */
    public final Function1 callback;
    public final ModifierLocalHolder stateHolder;

    public ModifierLocalProviderNode(Callback callback) {
        this.callback = callback;
        Callback callback2 = new Callback(5, this);
        ModifierLocal modifierLocal = ModifierLocalKeys.coordinatesKey;
        ModifierLocalHolder modifierLocalHolder = new ModifierLocalHolder(modifierLocal);
        modifierLocalHolder.state.setValue(callback2);
        this.stateHolder = modifierLocalHolder;
    }

    @Override
    public final ModifierLocalMap B0() {
        return this.stateHolder;
    }
}
