/*
 * Presents a download as a kotlinx Deferred by splitting the work between two objects. Every Job
 * and CoroutineContext call is forwarded to the DownloadTask. await instead suspends until the
 * MutableFileState flow emits its first non-null value. Completion, cancellation, parent links and
 * children therefore follow the task, while the awaited value comes from the flow.
 */
package app.deferred;

import V7.ChildJob;
import V7.DownloadTask;

import G3.ComposeUtils;
import Y2.FieldLayout;

import Y7.MutableFileState;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class DeferredDelegate implements Deferred {
    /**
     * Only await reads this flow; no other method touches it.
     */
    public final Flow flow;
    /**
     * Every forwarding method targets this object, so cancelling or starting the delegate acts on
     * the stored DownloadTask itself.
     */
    public final CompletableDeferred deferred;

    /**
     * Both arguments are stored as given, so the delegate shares the task and the state with any
     * other holder.
     */
    public DeferredDelegate(DownloadTask downloadTask, MutableFileState mutableFileState) {
        this.flow = mutableFileState;
        this.deferred = downloadTask;
    }

    @Override // kotlinx.coroutines.Job
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        // Handlers are registered on the task, so they fire when the task completes, not when the
        // flow yields a value.
        return this.deferred.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override // kotlinx.coroutines.Job
    public final CancellationException getCancellationException() {
        return this.deferred.getCancellationException();
    }

    @Override // kotlinx.coroutines.Deferred
    public final Object await(Continuation continuation) {
        // Null emissions are skipped and the first non-null one is returned: emissions null, null,
        // X resume with X. The task is not consulted, so await can return before isCompleted turns
        // true.
        return FieldLayout.first(FieldLayout.filterNotNull(this.flow), continuation);
    }

    @Override // kotlinx.coroutines.Job, kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // The key is null-checked before forwarding; get and plus check their arguments the same
        // way.
        ComposeUtils.checkParameterNotNull(key, "key");
        return this.deferred.minusKey(key);
    }

    @Override // kotlinx.coroutines.Job
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        return this.deferred.invokeOnCompletion(handler);
    }

    @Override // kotlinx.coroutines.Job
    public final boolean isActive() {
        return this.deferred.isActive();
    }

    @Override // kotlinx.coroutines.Job
    public final void cancel(CancellationException cancellationException) {
        this.deferred.cancel(cancellationException);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return this.deferred.getKey();
    }

    @Override // kotlinx.coroutines.Job
    public final Job getParent() {
        return this.deferred.getParent();
    }

    @Override // kotlinx.coroutines.Job, kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 operation) {
        return this.deferred.fold(obj, operation);
    }

    @Override // kotlinx.coroutines.Job
    public final ChildHandle attachChild(ChildJob child) {
        return this.deferred.attachChild(child);
    }

    @Override // kotlinx.coroutines.Job
    public final boolean isCompleted() {
        return this.deferred.isCompleted();
    }

    @Override // kotlinx.coroutines.Deferred
    public final Object getCompleted() {
        // Reads the task's own completed value, which is not taken from the flow and so can differ
        // from what await returned.
        return this.deferred.getCompleted();
    }

    @Override // kotlinx.coroutines.Job, kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        ComposeUtils.checkParameterNotNull(key, "key");
        return this.deferred.get(key);
    }

    @Override // kotlinx.coroutines.Job
    public final boolean start() {
        return this.deferred.start();
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        ComposeUtils.checkParameterNotNull(context, "context");
        return this.deferred.plus(context);
    }

    @Override // kotlinx.coroutines.Job
    public final Object join(Continuation continuation) {
        // Waits for the task to finish, unlike await, which waits only for the flow.
        return this.deferred.join(continuation);
    }
}
