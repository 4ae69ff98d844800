/*
 * Builds the content of a lazy row of payment methods. When invoked on the row's LazyListScope, it
 * passes the scope's b the item count, an ItemKeyLambda over the list, and a PaymentMethodItems
 * closure. That closure carries the selection, spacing, option, enabled flag and onSelect
 * callback.
 */
package app.payment;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import functional.LambdaBase;

import composables.ComposableLambda;

import animation.transition.ItemKeyLambda;

import app.checks.ComposeUtils;

import app.image.ImageRepository;

import core.Unit;

public final class PaymentMethodRow extends LambdaBase implements Function1 {
    public final List items;
    public final int selectedIndex;
    public final float spacing;
    public final ImageRepository option;
    public final boolean enabled;
    public final Function1 onSelect;

    public PaymentMethodRow(List items, int selectedIndex, float spacing, ImageRepository option, boolean enabled, Function1 onSelect) {
        super(1);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.spacing = spacing;
        this.option = option;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0) {
        LazyListScope $this$LazyRow = (LazyListScope) p0;
        ComposeUtils.checkParameterNotNull($this$LazyRow, "$this$LazyRow");
        List itemList = this.items;
        int count = itemList.size();
        ItemKeyLambda itemKey = new ItemKeyLambda(13, itemList);
        // The same list is passed twice, so the click handler reads the entry at the same index
        // the item body renders.
        List itemsForClick = ((PaymentMethodRow) this).items;
        ComposableLambda itemContent = new ComposableLambda(-1091073711,
                new PaymentMethodItems(((PaymentMethodRow) this).items, ((PaymentMethodRow) this).selectedIndex, ((PaymentMethodRow) this).spacing, ((PaymentMethodRow) this).option, ((PaymentMethodRow) this).enabled, ((PaymentMethodRow) this).onSelect, itemsForClick), true
        );
        // An empty items list gives a count of 0 here.
        $this$LazyRow.b(count, null, itemKey, itemContent);
        return Unit.INSTANCE;
    }
}
