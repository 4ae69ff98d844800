/*
 * Feeds the home view model's shared flow to FirstGiftCollector only while the fragment's view is
 * STARTED; collection is cancelled on stop and restarted on start.
 */
package app.feedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment

class HomeStartedCollector(
    val fragment: HomeFragment,
) {

    suspend operator fun invoke() =
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            fragment.viewModel.sharedFlow
                .collect(FirstGiftCollector(fragment))
        }
}
