package com.evrevia.ai.felotranslator;

import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        // Each get call builds a new lifecycle object.
        return new dagger.hilt.android.internal.lifecycle.d_2();
    }
}
