/*
 * A one-argument callback whose switchId, fixed at construction, picks how the incoming value is
 * handled. Ids 0 and 5 store a layout result and forward it. Ids 1 and 6 turn a pointer position
 * into a text offset through the stored layout. Id 2 forwards a string, 3 a payment item, 4 a
 * selector item, and any other id a card brand, and these branches also update the state. Every
 * branch works on the same pair: a MutableState it writes or reads, and a callback it passes the
 * result to. Position handling needs a layout to have been stored first, and until then
 * handleSelection reports nothing.
 */
package app.callbacks;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.s_2;
import kotlin.jvm.functions.Function1;

import app.checks.ComposeUtils;
import app.store.PaymentItem;
import app.store.PaymentItemWrapper;
import app.ui.selector.SelectorItem;
import app.ui.selector.TextFieldSection;
import base.UnitValue;
import cards.CardBrand;
import geometry.Bounds;
import geometry.Offset;
import lambda.LambdaBase;
import runtime.CompositionLocal;
import selection.SelectionHelper;
import text.TextLayoutResult;

public final class ItemSelectionHandler extends LambdaBase implements Function1 {
    /**
     * Chooses the branch in invoke, and again in handleSelection, where id 1 and id 6 take
     * different paths.
     */
    public final int switchId;
    /**
     * Holds a TextLayoutResult for the layout and position ids, a String for id 2 and a Boolean
     * for ids 3, 4 and the default, so the caller must pass a state of the matching type.
     */
    public final MutableState state;
    public final Function1 callback;

    public ItemSelectionHandler(MutableState mutableState, Function1 function1, int i8) {
        super(1);
        this.switchId = i8;
        this.state = mutableState;
        this.callback = function1;
    }

    /**
     * Turns a packed pointer position into a character offset using the stored layout, and when no
     * layout has been stored the callback is not called.
     */
    public final void handleSelection(long j8) {
        switch (switchId) {
            case 1:
                // Id 1 reports the layout's offset for the position as it stands, with no
                // adjustment.
                TextLayoutResult textLayoutResult = (TextLayoutResult) state.getValue();
                if (textLayoutResult != null) {
                    callback.invoke(textLayoutResult.getOffsetForPosition(j8));
                    break;
                }
                break;
            default:
                // Other ids first snap the position onto a bounds entry and then report one less
                // than the looked-up offset. Example: bounds from 10 to 40 and x = 25 move x to
                // 40.1, and if that maps to offset 5 the callback receives 4.
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) state.getValue();
                if (textLayoutResult2 != null) {
                    List list = textLayoutResult2.data;
                    if (list != null) {
                        // The search stops at the first hit in the order produced by s_2.s0, so
                        // overlapping entries resolve to whichever comes first there.
                        Iterator it = s_2.s0((Iterable) list).iterator();
                        Object obj;
                        // first bounds whose horizontal span contains the position
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = it.next();
                            Bounds bounds = (Bounds) next;
                            float x = Offset.getX(j8);
                            float leftX = Offset.getX(SelectionHelper.packOffset(bounds.left, bounds.top));
                            // Both comparisons are strict, so an x exactly on an edge matches
                            // nothing and leaves the position unchanged. For example, x = 10
                            // against left 10 does not match.
                            if (x > leftX && Offset.getX(j8) < Offset.getX(SelectionHelper.packOffset(bounds.right, bounds.top))) {
                                obj = next;
                                break;
                            }
                        }
                        Bounds matchedBounds = (Bounds) obj;
                        if (matchedBounds != null) {
                            // The new position takes the matched entry's top-right corner, with x
                            // moved 0.1 past the right edge.
                            j8 = Offset.copy(SelectionHelper.packOffset(matchedBounds.right, matchedBounds.top), Offset.getX(SelectionHelper.packOffset(matchedBounds.right, matchedBounds.top)) + 0.1f, 2);
                        }
                    }
                }
                // The state is read again here, and a null value means nothing is reported even if
                // bounds matched.
                textLayoutResult2 = (TextLayoutResult) state.getValue();
                if (textLayoutResult2 != null) {
                    callback.invoke(Integer.valueOf(textLayoutResult2.getOffsetForPosition(j8) - 1));
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = UnitValue.INSTANCE;
        switch (switchId) {
            case 0:
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                // The inner switch repeats the outer test, so id 0 always takes the branch without
                // the null check.
                switch (switchId) {
                    case 0:
                        state.setValue(layoutResult);
                        callback.invoke(layoutResult);
                        break;
                    default:
                        ComposeUtils.checkParameterNotNull(layoutResult, "it");
                        state.setValue(layoutResult);
                        callback.invoke(layoutResult);
                        break;
                }
                break;
            case 1:
                // The Offset arrives boxed, and only its packed long is handed to handleSelection.
                handleSelection(((Offset) obj).packedValue);
                break;
            case 2:
                String text = (String) obj;
                // A null product id throws here, before the state or the callback is touched.
                ComposeUtils.checkParameterNotNull(text, "productId");
                state.setValue(text);
                callback.invoke(text);
                break;
            case 3:
                PaymentItem paymentItem = (PaymentItem) obj;
                ComposeUtils.checkParameterNotNull(paymentItem, "item");
                // The state is set before the callback runs, while ids 4 and the default run the
                // callback first, so a callback reading the state sees different values in these
                // cases.
                state.setValue(Boolean.FALSE);
                callback.invoke(new PaymentItemWrapper(paymentItem));
                result = UnitValue.INSTANCE;
                break;
            case 4:
                SelectorItem selectorItem = (SelectorItem) obj;
                ComposeUtils.checkParameterNotNull(selectorItem, "item");
                callback.invoke(selectorItem);
                CompositionLocal compositionLocal = TextFieldSection.compositionLocal;
                state.setValue(Boolean.FALSE);
                result = UnitValue.INSTANCE;
                break;
            case 5:
                TextLayoutResult layoutResult2 = (TextLayoutResult) obj;
                // For id 5 the inner switch goes to the default branch, which null-checks the
                // result before storing and forwarding it.
                switch (switchId) {
                    case 0:
                        state.setValue(layoutResult2);
                        callback.invoke(layoutResult2);
                        break;
                    default:
                        ComposeUtils.checkParameterNotNull(layoutResult2, "it");
                        state.setValue(layoutResult2);
                        callback.invoke(layoutResult2);
                        break;
                }
                break;
            case 6:
                handleSelection(((Offset) obj).packedValue);
                break;
            default:
                // Any id outside 0–6 lands here and expects a CardBrand, so any other argument
                // type fails the cast.
                Object brand = (CardBrand) obj;
                callback.invoke(brand);
                state.setValue(Boolean.FALSE);
                result = UnitValue.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * Sets the same fields as the first constructor, with the first two parameters in swapped
     * order.
     */
    public ItemSelectionHandler(Function1 function1, MutableState mutableState, int i8) {
        super(1);
        this.switchId = i8;
        this.callback = function1;
        this.state = mutableState;
    }
}
