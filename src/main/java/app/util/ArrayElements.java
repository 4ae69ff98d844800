/*
 * Exposes every other slot of a shared array as a read-only list of length elements, starting at
 * offset. get bounds-checks n against length, then reads slot 2n+offset. For example, with offset
 * 1, n = 2 reads index 5.
 */
package app.util;

import preconditions.IndexChecks;

public final class ArrayElements extends ImmutableList
{
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;
    
    public ArrayElements(final int offset, final int length, final Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }
    
    @Override
    public final Object get(final int n) {
        IndexChecks.checkElementIndex(n, this.length);
        // keys and values are interleaved, so every other slot starting at offset
        final Object o = this.elements[n + n + this.offset];
        // Dereferences the element, so a null slot throws NullPointerException instead of being
        // returned.
        o.getClass();
        return o;
    }
    
    @Override
    public final int size() {
        return this.length;
    }
}
