/*
 * Passes each purchase state from the shared DispatcherProvider flow to PaymentStateCollector,
 * cancelling the previous handler once a newer state arrives.
 */
package app.feedback

import purchase.DispatcherProvider
import purchase.PurchaseState
import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment
import kotlinx.coroutines.flow.collectLatest

class PaymentStateCollector2(private val fragment: PaymentFragment) {
    suspend fun run() {
        DispatcherProvider.state.collectLatest(PaymentStateCollector(fragment, null) as suspend (PurchaseState) -> Unit)
    }
}
