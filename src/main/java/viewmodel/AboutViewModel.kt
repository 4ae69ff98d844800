package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logging.Logger

/**
 * State of the About screen. Nothing in the app switches insights on, so insightsEnabled stays
 * false and only the stop branch is logged.
 */
class AboutViewModel : ViewModel() {
    private val _insightsEnabled = MutableLiveData(false)
    val insightsEnabled: LiveData<Boolean> get() = _insightsEnabled

    fun logInsightsInit() {
        Logger.logDebug("about: insights on")
    }

    fun logInsightsStop() {
        Logger.logDebug("about: insights off")
    }
}
