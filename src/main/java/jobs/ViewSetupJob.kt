package jobs

import app.viewmodel.jobs.NotificationListLoader
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the notices for the Home screen once its view is set up. */
class ViewSetupJob(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NotificationListLoader(viewModel).run()
}
