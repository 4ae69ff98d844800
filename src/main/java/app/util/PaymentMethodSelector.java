/*
 * Turns a list of saved cards into a PaymentMethodSelection. Each card becomes a PaymentMethodItem
 * with a display name from nameProvider, and these items are combined with an entry array of
 * PrimaryOption plus CardOption and LinkOption, each of those two null unless its flag is set. The
 * position of the entry matching savedSelection is then searched in the combined list. The index
 * stays -1 when savedSelection is null or nothing matches.
 */
package app.util;

import app.card.CardDetails;
import app.checks.ComposeUtils;
import app.errors.NoWhenBranchMatchedException;
import app.model.CardSelection;
import app.model.LinkSelection;
import app.model.NoSelection;
import app.model.PaymentSelectionSpec;
import app.model.SavedSelection;
import app.payment.CardOption;
import app.payment.LinkOption;
import app.payment.PaymentMethodEntry;
import app.payment.PaymentMethodItem;
import app.payment.PaymentMethodSelection;
import app.payment.PrimaryOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class PaymentMethodSelector {

    /**
     * paymentMethods must hold CardDetails, since the loop casts every element. paymentMethods and
     * nameProvider are checked for null before anything else.
     */
    public static PaymentMethodSelection buildPaymentMethodSelection(List paymentMethods, boolean canAddNewCard, boolean shouldIncludeLinkButton, PaymentSelectionSpec savedSelection, Function1 nameProvider, boolean showWalletIcons) {
        ComposeUtils.checkParameterNotNull(paymentMethods, "paymentMethods");
        ComposeUtils.checkParameterNotNull(nameProvider, "nameProvider");

        // 1. Определяем дополнительные элементы
        PaymentMethodEntry[] entries = {
                PrimaryOption.INSTANCE,
                canAddNewCard ? CardOption.INSTANCE : null,
                shouldIncludeLinkButton ? LinkOption.INSTANCE : null
        };
        List nonInternalItems = kotlin.collections.B_2.H(entries);

        // 2. Преобразуем входящий список карт в PaymentMethodItem
        Iterable<CardDetails> cards = (Iterable<CardDetails>) paymentMethods;
        ArrayList<PaymentMethodItem> mappedCards = new ArrayList<>(kotlin.collections.B_2.u(cards, 10));

        for (CardDetails details : cards) {
            // A card without metadata passes null to nameProvider, which must accept it. Its
            // result is cast to String.
            String rawName = details.metadata != null ? details.metadata.name : null;
            mappedCards.add(new PaymentMethodItem(
                    (String) nameProvider.invoke(rawName),
                    details,
                    showWalletIcons
            ));
        }

        // 3. Склеиваем все в единый список
        ArrayList allItems = kotlin.collections.s_2.G0(mappedCards, nonInternalItems);

        // 4. Ищем выбранный индекс
        int selectedIndex = -1;
        int index = 0;
        if (savedSelection != null) {
            // Each element is cast to PaymentMethodEntry, so a card item or fixed entry of another
            // type throws ClassCastException.
            for (PaymentMethodEntry entry : (ArrayList<PaymentMethodEntry>) allItems) {
                boolean isMatch = false;

                // CardSelection and LinkSelection match by entry type, so the first CardOption or
                // LinkOption found wins. SavedSelection matches a card item whose details.id
                // equals the saved details.id.
                if (savedSelection instanceof CardSelection) {
                    isMatch = entry instanceof CardOption;
                } else if (savedSelection instanceof LinkSelection) {
                    isMatch = entry instanceof LinkOption;
                } else if (savedSelection instanceof SavedSelection) {
                    SavedSelection savedCardSel = (SavedSelection) savedSelection;
                    if (entry instanceof PaymentMethodItem) {
                        PaymentMethodItem item = (PaymentMethodItem) entry;
                        isMatch = ComposeUtils.nullSafeEquals(savedCardSel.details.id, item.details.id);
                    }
                } else if (savedSelection instanceof NoSelection) {
                    // Ничего не ищем
                } else {
                    // This throw happens inside the loop, on the first entry examined, for a
                    // selection type none of the branches names.
                    throw new NoWhenBranchMatchedException(0);
                }

                // index counts every entry examined, so selectedIndex is the first match's
                // position in allItems; a match on the third entry gives 2.
                if (isMatch) {
                    selectedIndex = index;
                    break;
                }
                index++;
            }
        }

        return new PaymentMethodSelection(selectedIndex, allItems);
    }
}
