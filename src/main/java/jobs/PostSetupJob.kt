package jobs

import app.viewmodel.jobs.AppVersionChecker
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Checks for a newer app version once the Home screen is set up. */
class PostSetupJob(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppVersionChecker(viewModel).run()
}
