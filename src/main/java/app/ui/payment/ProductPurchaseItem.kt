/*
 * Draws one purchasable product as a tappable card that forwards taps to onPurchase. The row puts
 * the title and description on the left. On the right it shows either the price, with an optional
 * struck-through original price, or a progress ring. isPurchasing drives both the ring and whether
 * the card reacts to taps, so the caller must reset it when the purchase ends or the row stays
 * locked.
 */
package app.ui.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evrevia.ai.felotranslator.model.entities.Product

/**
 * One product row of the payment sheet: name, price, the saving and the struck-through original
 * price. A tap buys it; while its purchase runs the row shows a progress ring and takes no taps.
 */
@Composable
fun ProductPurchaseItem(
    income: Product,
    isPurchasing: Boolean,
    onPurchase: () -> Unit,
) {
    // With enabled false, clickable ignores taps entirely, so onPurchase cannot fire again while
    // isPurchasing is true.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !isPurchasing) { onPurchase() }
    ) {
        // SpaceBetween pushes the text column to the start and the price column or ring to the
        // end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = income.title, style = MaterialTheme.typography.titleMedium)
                Text(text = income.description, style = MaterialTheme.typography.bodySmall)
            }
            if (isPurchasing) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            } else {
                Column(horizontalAlignment = Alignment.End) {
                    Text(text = income.price, style = MaterialTheme.typography.titleMedium)
                    // A null originalPrice draws no second line, leaving only the price.
                    income.originalPrice?.let {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.bodySmall,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
            }
        }
    }
}
