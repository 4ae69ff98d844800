/*
 * Composable item body for a lazy list of payment methods. For the item at the given index it
 * picks a label, builds a test tag and a subtitle, and calls ResultUtils.paymentOption. The row is
 * marked chosen when the index equals selectedIndex. Clicking runs an OptionClickAction of kind 0,
 * which hands the entry at the same index to onSelect.
 */
package app.payment;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import methods.PaymentMethodEntry;

import resources.StringResources;

import functional.LambdaBase;

import app.util.ResultUtils;

import app.checks.ComposeUtils;

import app.image.ImageRepository;

import nodes.NodeUtils;

import core.Unit;

public final class PaymentMethodItems extends LambdaBase implements Function4 {
    public final List items;
    public final int selectedIndex;
    public final float itemSpacing;
    public final ImageRepository option;
    public final boolean enabled;
    public final Function1 onSelect;
    public final List itemsList;

    public PaymentMethodItems(List items, int selectedIndex, float itemSpacing, ImageRepository option, boolean enabled, Function1 onSelect, List itemsList) {
        super(4);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.itemSpacing = itemSpacing;
        this.option = option;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.itemsList = itemsList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int idx = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        ComposeUtils.checkParameterNotNull((LazyItemScope) obj, "$this$items");
        // Empty parameter bits are filled from the composer: 4 or 2 for the scope, then 32 or 16
        // for the index.
        if ((flags & 14) == 0) {
            flags |= (composer.H((LazyItemScope) obj)) ? 4 : 2;
        }
        if ((flags & 112) == 0) {
            flags |= (composer.h(idx)) ? 32 : 16;
        }
        // Skipping needs the bits under 731 to equal 146 (128+16+2), and bit 128 can only come
        // from the incoming flags. For example, incoming 128 with both checks false gives 146,
        // which skips when s() is true.
        if ((flags & 731) == 146 && composer.s()) {
            composer.w();
        } else {
            PaymentMethodEntry item = (PaymentMethodEntry) (this.items.get(idx));

            boolean isDark = androidx.compose.foundation.a_2.l(composer);
            // altLabel is used only when a_2.l returns true, and a null result falls back to
            // label.
            String label = !isDark ?  item.label : item.altLabel;
            if (label == null) {
                label = item.label;
            }

            // Tag is the prefix followed by item.id, so id 7 gives "PaymentMethodsUITestTag7".
            Modifier tag = NodeUtils.testTag(androidx.compose.ui.k_2.X, "PaymentMethodsUITestTag" + item.id);
            String subtitle = StringResources.getString(item.subtitleResId, composer);
            boolean chosen = idx == this.selectedIndex;
            OptionClickAction onClick = new OptionClickAction(this.onSelect, this.itemsList, idx, 0);
            ResultUtils.paymentOption(this.itemSpacing, item.index, label, this.option, subtitle, chosen, this.enabled, item.checked, tag, onClick, composer, 4096, 0);
        }
        return Unit.INSTANCE;
    }
}
