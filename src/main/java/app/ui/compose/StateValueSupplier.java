/*
 * Reads the wrapped State on every call and turns its value into a result chosen by kind. The
 * possible results are an interval list, a lazy delegate, an item provider, a Boolean, a copy of a
 * packed offset, or the back-stack entries filtered by navigator name. Nothing is cached, so each
 * invocation reflects the state's current value.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.State;

import app.checks.ComposeUtils;
import app.support3.SelectionSpec;

import geometry.PackedOffset;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.LambdaBase;

import lazygrid.LazyDelegate;

import navigation.BackStackEntry;

public final class StateValueSupplier extends LambdaBase implements Function0 {
    public final int kind;
    public final State state;

    public StateValueSupplier(State state, int i) {
        super(0);
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long packedValue;
        switch (this.kind) {
            case 0:
                return new IntervalList((Function1) this.state.getValue());
            case 1:
                return new LazyDelegate((Function1) this.state.getValue());
            case 2:
                // The State holds a Function0, and that function is invoked anew on every call to
                // build the provider.
                return (LazyLayoutItemProvider) ((Function0) this.state.getValue()).invoke();
            case 3:
                Object value = this.state.getValue();
                // Both getClass calls throw NullPointerException when the State holds null.
                value.getClass();
                Boolean bool = (Boolean) value;
                bool.getClass();
                return bool;
            case 4:
                // The inner switch rereads kind, so kind 4 takes the first branch and kind 5 the
                // default one. Both read the same packedValue and wrap it in a new PackedOffset.
                switch (this.kind) {
                    case 4:
                        packedValue = ((PackedOffset) this.state.getValue()).packedValue;
                        break;
                    default:
                        SelectionSpec spec = androidx.compose.foundation.text.selection.F_2.a;
                        packedValue = ((PackedOffset) this.state.getValue()).packedValue;
                        break;
                }
                return new PackedOffset(packedValue);
            case 5:
                switch (this.kind) {
                    case 4:
                        packedValue = ((PackedOffset) this.state.getValue()).packedValue;
                        break;
                    default:
                        SelectionSpec spec = androidx.compose.foundation.text.selection.F_2.a;
                        packedValue = ((PackedOffset) this.state.getValue()).packedValue;
                        break;
                }
                return new PackedOffset(packedValue);
            default:
                // Keeps entries whose destination navigator name equals "composable", in their
                // original order, in a new list; an empty state list yields an empty result.
                Iterable iterable = (Iterable) (List) this.state.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (ComposeUtils.isEqual(((BackStackEntry) obj).destination.navigatorName, "composable")) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
        }
    }
}
