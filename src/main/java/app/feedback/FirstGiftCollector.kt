/*
 * Turns each string emitted on the home view model's shared flow into feedback. The state
 * "firstGiftTrailPro" shows an alert with the remaining minutes, and any other string is shown as
 * snackbar text; emit just forwards to handleTrailState.
 */
package app.feedback

import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

class FirstGiftCollector(
    val fragment: HomeFragment,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        handleTrailState(value)
    }

    suspend fun handleTrailState(state: String) = when (state) {
        "firstGiftTrailPro" -> {
            val model = fragment.viewModel
            // This suspends, so the alert appears only after the remaining minutes are fetched;
            // the count fills the first_gift_message placeholder.
            val remaining = model.fetchRemainingMinutes()

            val message = fragment.resources
                .getString(R.string.first_gift_message, remaining)

            val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            dialog.setMessage(message)
            // A null listener means OK only closes the alert.
            dialog.setPositiveButton(
                fragment.resources.getString(R.string.dialog_ok),
                null,
            )
            dialog.show()
        }

        else -> fragment.showSnackbar(state)
    }
}
