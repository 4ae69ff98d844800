/*
 * Runs the activity's account info collection setup on DispatcherProvider's dispatcher, suspending
 * until it returns.
 */
package com.evrevia.ai.felotranslator

import app.core.DispatcherProvider
import kotlinx.coroutines.withContext

internal suspend fun runMainActivityCoroutine(activity: MainActivity) {
    withContext(DispatcherProvider.dispatcher) {
        activity.setupAccountInfoCollection()
    }
}
