/*
 * Runs MainActivity's injection on the first context-available callback; the activity's injected
 * flag makes later callbacks do nothing.
 */
package com.evrevia.ai.felotranslator;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityContextListener implements OnContextAvailableListener {
    public final HiltMainActivityBase activity;

    public MainActivityContextListener(MainActivity activityParam) {
        this.activity = activityParam;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a callback during injection cannot start a second
        // one.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
