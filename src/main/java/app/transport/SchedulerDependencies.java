/*
 * Groups an executor, an event store, a work scheduler and a synchronization guard into one object
 * so they can be passed together; each field is final and set once in the constructor.
 */
package app.transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class SchedulerDependencies {

    public final Executor executor;
    public final EventStore eventStore;
    public final WorkScheduler scheduler;
    public final SynchronizationGuard guard;

    public SchedulerDependencies(
            Executor executor,
            EventStore eventStore,
            WorkScheduler scheduler,
            SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
