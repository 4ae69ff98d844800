/*
 * Array-backed immutable list whose contents are the first length slots of elements. get, size and
 * the copy and range methods all work on that prefix, and the range always starts at offset 0.
 */
package app.util;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance with length 0, so get throws for every index passed to checkIndex, and
     * copyIntoArray copies nothing and returns 0.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * length may be smaller than objArr.length; slots past length are never read by any method
     * here.
     */
    public RegularImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies into the destination starting at its index 0 and returns the count. The
        // destination needs at least length slots, or System.arraycopy throws an
        // index-out-of-bounds exception.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int arrayEnd() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        app.tasks.ViewScopes.checkIndex(i, this.length);
        Object obj = this.elements[i];
        // getClass() makes a null element throw NullPointerException instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        // Returns the internal array itself, not a copy, so writes through it change what get
        // returns.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
