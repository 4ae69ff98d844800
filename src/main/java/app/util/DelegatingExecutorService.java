/*
 * Implements ExecutorService's lifecycle, submission and bulk-invocation methods by casting this
 * to WrappedExecutor and forwarding each call unchanged to that object's delegate field. Results,
 * blocking, timeouts and exceptions are therefore exactly the delegate's. The class keeps no state
 * of its own. A subclass must also be a WrappedExecutor, because any other subclass gets a
 * ClassCastException from its first call.
 */
package app.util;

import app.executors.WrappedExecutor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingExecutorService implements ExecutorService {
   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return ((WrappedExecutor)this).delegate.awaitTermination(timeout, unit);
   }

   /**
    * Returns the delegate's own text, so toString, which calls this, describes the wrapped
    * executor instead of this wrapper.
    */
   public final String describe() {
      return ((WrappedExecutor)this).delegate.toString();
   }

   @Override
   public final List invokeAll(Collection tasks) throws InterruptedException {
      return ((WrappedExecutor)this).delegate.invokeAll(tasks);
   }

   @Override
   public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
      return ((WrappedExecutor)this).delegate.invokeAll(tasks, timeout, unit);
   }

   @Override
   public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
      return ((WrappedExecutor)this).delegate.invokeAny(tasks);
   }

   @Override
   public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return ((WrappedExecutor)this).delegate.invokeAny(tasks, timeout, unit);
   }

   @Override
   public final boolean isShutdown() {
      return ((WrappedExecutor) this).delegate.isShutdown();
   }

   @Override
   public final boolean isTerminated() {
      return ((WrappedExecutor) this).delegate.isTerminated();
   }

   @Override
   public final void shutdown() {
      ((WrappedExecutor) this).delegate.shutdown();
   }

   @Override
   public final List shutdownNow() {
      // Whatever list of never-run tasks the delegate reports is handed back as is.
      return ((WrappedExecutor) this).delegate.shutdownNow();
   }

   /**
    * All three submit forms return the delegate's Future, so cancelling it acts on the delegate's
    * task directly.
    */
   @Override
   public final Future submit(Runnable task) {
      return ((WrappedExecutor) this).delegate.submit(task);
   }

   @Override
   public final Future submit(Runnable task, Object result) {
      return ((WrappedExecutor)this).delegate.submit(task, result);
   }

   @Override
   public final Future submit(Callable task) {
      return ((WrappedExecutor) this).delegate.submit(task);
   }

   @Override
   public final String toString() {
      return this.describe();
   }
}
