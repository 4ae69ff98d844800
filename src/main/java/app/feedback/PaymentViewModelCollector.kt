/*
 * Hands each payment view model event to PaymentMessageCollector; a newer event cancels handling
 * of the previous one before it finishes.
 */
package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment
import kotlinx.coroutines.flow.collectLatest

class PaymentViewModelCollector(private val fragment: PaymentFragment) {
    suspend fun run() {
                val viewModel = fragment.viewModel
                viewModel.events.collectLatest(PaymentMessageCollector(fragment, null) as suspend (Any) -> Unit)
            }
}
