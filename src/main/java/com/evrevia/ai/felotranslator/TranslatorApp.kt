/*
 * Sets up the application at startup. It stores the application context globally, applies dynamic
 * colors to all activities, registers the injected state holder for process lifecycle events and
 * initializes analytics.
 */
package com.evrevia.ai.felotranslator

import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AppGlobals
import com.evrevia.ai.felotranslator.analytics.AnalyticsTool
import com.google.android.material.color.DynamicColors
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import state.AppStateHolder

@HiltAndroidApp
class TranslatorApp : HiltApplicationBase() {
    @Inject lateinit var appLifecycleObserver: AppStateHolder
    @Inject lateinit var analyticsTool: AnalyticsTool
    override fun onCreate() {
        super.onCreate()
        AppGlobals.appContext = this.applicationContext.applicationContext
        DynamicColors.applyToActivitiesIfAvailable(this)
        // The observer gets app-wide start and stop events rather than per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        analyticsTool.initialize(this)
    }
}
