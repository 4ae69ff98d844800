/*
 * Supplies BackendUploader instances in the datatransport Dagger graph. Seven collaborators arrive
 * as providers through the constructor, while the wall-clock and uptime-clock providers are taken
 * from ClockModule's static fields when the factory is built. Each get() call reads every provider
 * once and builds a new BackendUploader from the results, casting each value to the parameter type
 * it fills.
 */
package app.transport;

import android.content.Context;

import app.clocks.ClockModule;
import app.scheduling.WorkSchedulerProvider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.r_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class BackendUploaderFactory implements Factory {
    public final Provider contextProvider;
    public final Provider registryProvider;
    public final Provider storeProvider;
    public final Provider schedulerProvider;
    public final Provider executorProvider;
    public final Provider guardProvider;
    /**
     * Not injected: both clock providers are read from ClockModule's static fields in the
     * constructor rather than passed in.
     */
    public final Provider wallClock;
    public final Provider uptimeClock;
    public final Provider healthStoreProvider;

    /**
     * The scheduler arrives typed as WorkSchedulerProvider but is stored as a plain Provider like
     * the others.
     */
    public BackendUploaderFactory(
            Provider contextProvider,
            Provider registryProvider,
            Provider storeProvider,
            WorkSchedulerProvider schedulerProvider,
            Provider executorProvider,
            Provider guardProvider,
            Provider healthStoreProvider
    ) {
        r_2 wallClockProvider = ClockModule.wallClock;
        r_2 uptimeProvider = ClockModule.uptimeClock;
        this.contextProvider = contextProvider;
        this.registryProvider = registryProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.wallClock = wallClockProvider;
        this.uptimeClock = uptimeProvider;
        this.healthStoreProvider = healthStoreProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in argument order. A value of the wrong type makes its cast throw
        // ClassCastException, and a failing provider aborts the call before any BackendUploader is
        // built.
        Object context = this.contextProvider.get();
        Object registry = this.registryProvider.get();
        Object store = this.storeProvider.get();
        Object scheduler = this.schedulerProvider.get();
        Object executor = this.executorProvider.get();
        Object guard = this.guardProvider.get();
        Object wallClockValue = this.wallClock.get();
        Object uptimeClockValue = this.uptimeClock.get();
        // Both clocks are cast to Clock, so the compiler cannot catch them if they are swapped;
        // the wall clock goes first, then the uptime clock.
        return new BackendUploader(
                (Context) context,
                (BackendRegistry) registry,
                (EventStore) store,
                (WorkScheduler) scheduler,
                (Executor) executor,
                (SynchronizationGuard) guard,
                (Clock) wallClockValue,
                (Clock) uptimeClockValue,
                (ClientHealthMetricsStore) this.healthStoreProvider.get()
        );
    }
}
