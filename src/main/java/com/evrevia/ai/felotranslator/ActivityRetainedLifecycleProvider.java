/*
 * Provider that creates a new RetainedLifecycleImpl on every get(); a caller that needs one shared
 * instance must wrap it.
 */
package com.evrevia.ai.felotranslator;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
