/*
 * Base for list iterators that refuse changes: add, remove and set throw
 * UnsupportedOperationException whatever kind holds, and traversal is left to subclasses.
 */
package app.util;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableIteratorBase implements ListIterator, Iterator {
   /**
    * Selects a branch in each mutator, but every branch behaves the same.
    */
   public final int kind;

   public UnmodifiableIteratorBase(int kind) {
      this.kind = kind;
   }

   public final void rejectNothing() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void add(Object o) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final void rejectRemoval() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            // The helper always throws, so the throw null after it is never reached.
            rejectNothing();
            throw null;
         default:
            rejectRemoval();
            throw null;
      }
   }

   @Override
   public final void set(Object o) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
