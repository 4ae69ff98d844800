/*
 * Runs WebViewStateCoroutine for the fragment on DispatcherProvider.dispatcher and suspends until
 * it finishes.
 */
package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment
import dispatch.DispatcherProvider
import kotlinx.coroutines.withContext

class WebViewLoadCoroutine(
    val fragment: WebViewFragment,
) {

    suspend operator fun invoke() =
        withContext(DispatcherProvider.dispatcher) {
            WebViewStateCoroutine(fragment)()
        }
}
