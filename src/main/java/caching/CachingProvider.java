package caching;

import dagger.internal.Provider;

/**
 * Caches the first value its delegate gives and drops the delegate after that. Unlike a scoped
 * provider it takes no lock, so two threads may both build a value; one of them is kept.
 */
public final class CachingProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile Provider delegate;

    @Override
    public final Object get() {
        Object local = this.instance;
        if (local == UNINITIALIZED) {
            Provider provider = this.delegate;
            if (provider == null) {
                return this.instance;
            }
            local = provider.get();
            this.instance = local;
            this.delegate = null;
        }
        return local;
    }
}
