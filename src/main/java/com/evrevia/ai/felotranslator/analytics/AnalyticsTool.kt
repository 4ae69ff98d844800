package com.evrevia.ai.felotranslator.analytics

import android.app.Application

/**
 * Implementations are set up once through initialize before any event is tracked.
 */
interface AnalyticsTool {
    fun initialize(application: Application)

    /**
     * Param values may be null, so each implementation decides whether to drop or send them.
     */
    fun trackEvent(
        eventName: String,
        params: Map<String, Any?>,
    )

    /** The same event under the name most reporters call. */
    fun logEvent(eventName: String, params: Map<String, Any?>) = trackEvent(eventName, params)
}
