/*
 * Presents length elements of a parent ImmutableList starting at offset. Every index and offset is
 * translated into the parent's terms, and the parent's backing array is shared through getArray.
 */
package app.util;

import checks.IndexChecks;

// A view over a range of another immutable list.
public final class ImmutableSubList extends ImmutableList {

    public final ImmutableList list;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList list, int i, int i2) {
        this.list = list;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int getEndOffset() {
        // Offsets stack: the parent's own start offset is added, so start and end bound this view
        // inside the array returned by getArray.
        return this.list.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length before shifting, so 0 maps to parent index offset
        // and length - 1 is the last reachable element.
        IndexChecks.checkElementIndex(i, this.length);
        return this.list.get(i + this.offset);
    }

    @Override
    public final int getStartOffset() {
        return this.list.getStartOffset() + this.offset;
    }

    @Override
    public final Object[] getArray() {
        return this.list.getArray();
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        // Bounds are checked against this view, then shifted and passed to the parent, so a view
        // at offset 2 asked for subList(1, 3) becomes parent.subList(3, 5) rather than a view of a
        // view.
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.list;
        int i3 = this.offset;
        return immutableList.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
