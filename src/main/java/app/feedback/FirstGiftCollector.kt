package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import kotlinx.coroutines.flow.FlowCollector
import p3.b_2

class FirstGiftCollector(
    val fragment: HomeFragment,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        handleTrailState(value)
    }

    /**
     * Only "firstGiftTrailPro" opens the remaining-minutes dialog. Any other emitted string is
     * shown directly as snackbar text.
     */
    suspend fun handleTrailState(state: String) = when (state) {
        "firstGiftTrailPro" -> {
            val model = fragment.getViewModel()
            val remaining = model.fetchRemainingMinutes()

            val message = fragment.o()
                .getString(2131886191, remaining)

            val dialog = b_2(fragment.S())
            dialog.w(message)
            dialog.A(
                fragment.o().getString(2131886256),
                null,
            )
            dialog.t()
        }

        else -> fragment.showSnackbar(state)
    }
}
