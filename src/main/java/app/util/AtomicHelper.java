/*
 * Declares, without bodies, three boolean operations that each take a Node plus expected and
 * update values, and two void operations that store a Waiter or a Thread into a Waiter.
 */
package app.util;

import app.futures.Listener;
import app.futures.Node;
import app.futures.Waiter;

public abstract class AtomicHelper {

   public abstract boolean casListeners(Node future, Listener expected, Listener update);

   public abstract boolean casValue(Node future, Object expected, Object update);

   public abstract boolean casWaiters(Node future, Waiter expected, Waiter update);

   public abstract void putNext(Waiter waiter, Waiter next);

   public abstract void putThread(Waiter waiter, Thread thread);
}
