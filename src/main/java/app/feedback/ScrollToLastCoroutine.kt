/*
 * After a 300 ms pause, smooth-scrolls the home transcript list to its last item. The scroll
 * happens when force is true or the terms are not shown, and runs as a coroutine body that
 * receives its launching scope.
 */
package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScrollToLastCoroutine(
    val fragment: HomeFragment,
    val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The item count is read only after this pause, so the scroll targets the list as it
        // stands then.
        delay(300)

        val shouldScroll = when {
            force -> true
            !fragment.isTermsShown -> true
            else -> false
        }

        if (shouldScroll) {
            val last = fragment.transcriptAdapter.itemCount - 1

            // An empty adapter gives -1 and nothing scrolls; with 5 items the target is position
            // 4.
            if (last >= 0) {
                fragment.binding!!.messageList.smoothScrollToPosition(last)
            }
        }
    }
}
