package collections

import com.evrevia.ai.felotranslator.model.entities.Plan
import com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel

/**
 * Hands a freshly fetched plan to the settings screen's planState. The fetch runs on an IO thread,
 * so the value is posted.
 */
class RefreshListener(private val viewModel: SettingsViewModel) : (Plan) -> Unit {
    override fun invoke(plan: Plan) {
        viewModel.planState.postValue(plan)
    }
}
