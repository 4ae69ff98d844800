package com.evrevia.ai.felotranslator

import androidx.appcompat.widget.B_2
import androidx.lifecycle.X_2
import com.evrevia.ai.felotranslator.analytics.AnalyticsTool
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import lifecycle.AppStateHolder
import util.AppGlobals

@HiltAndroidApp
class TranslatorApp : HiltApplicationBase() {
    @Inject lateinit var appLifecycleObserver: AppStateHolder
    @Inject lateinit var analyticsTool: AnalyticsTool
    override fun onCreate() {
        // Hilt fills the injected fields in super.onCreate(), so they are used only after it.
        super.onCreate()
        // The application context outlives every activity, so keeping it globally holds no
        // activity alive.
        AppGlobals.context = this.applicationContext.applicationContext
        this.registerActivityLifecycleCallbacks(
            com.google.android.material.color.j_2(com.google.android.material.color.m_2(B_2()))
        )
        X_2.h0.e0.a(appLifecycleObserver)

        analyticsTool.initialize(this)
    }
}
