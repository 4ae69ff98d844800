/*
 * Collects purchase state through PaymentStateCollector2 only while the fragment's view is at
 * least started; stopping cancels the collection and starting again begins it anew.
 */
package app.feedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment

class PaymentLifecycleCollector(private val fragment: PaymentFragment) {
    suspend fun run() {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    PaymentStateCollector2(fragment).run()
                }
            }
}
