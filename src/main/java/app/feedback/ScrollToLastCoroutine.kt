package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import kotlinx.coroutines.delay

class ScrollToLastCoroutine(
    val fragment: HomeFragment,
    val force: Boolean,
) {

    suspend operator fun invoke() {
        // isTermsShown is read after this 300 ms delay, not when the coroutine starts.
        delay(300)

        val shouldScroll = when {
            force -> true
            !fragment.isTermsShown -> true
            else -> false
        }

        if (shouldScroll) {
            // An empty adapter gives -1, which the check below skips.
            val last = fragment.getTranscriptAdapter().d() - 1

            if (last >= 0) {
                fragment.binding!!.messageList.k0(last)
            }
        }
    }
}
