package analytics

import android.app.Application

import app.logging.Logger

import com.evrevia.ai.felotranslator.analytics.AnalyticsTool

/**
 * The app's analytics tool. Which analytics backend the events went to is not known, so they are
 * kept here in memory and written to the app's log. Null param values are dropped.
 */
class AnalyticsToolImpl : AnalyticsTool {
    var application: Application? = null
        private set

    private val recorded = mutableListOf<Pair<String, Map<String, Any>>>()

    /** Every event tracked so far, oldest first. */
    val events: List<Pair<String, Map<String, Any>>>
        get() = synchronized(recorded) { recorded.toList() }

    override fun initialize(application: Application) {
        this.application = application
        Logger.logDebug("analytics initialized")
    }

    override fun trackEvent(eventName: String, params: Map<String, Any?>) {
        val sent = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) sent[key] = value }
        synchronized(recorded) { recorded.add(eventName to sent) }
        Logger.logDebug("analytics event: $eventName $sent")
    }
}
