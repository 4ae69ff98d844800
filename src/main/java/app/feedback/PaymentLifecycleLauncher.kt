/*
 * Collects the payment view model's events only while the fragment's view is at least started,
 * cancelling on stop and restarting on start.
 */
package app.feedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment

class PaymentLifecycleLauncher(private val fragment: PaymentFragment) {
    suspend fun run() {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                PaymentViewModelCollector(fragment).run()
            }
        }
}
