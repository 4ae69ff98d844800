/*
 * Bidirectional list iterator over positions 0 to size minus 1, where a subclass supplies get.
 * cursor sits between elements and is the index next() reads. next reads then advances, while
 * previous steps back then reads, so calling one right after the other returns the same element
 * twice.
 */
package app.util;

import app.tasks.ViewScopes;

import java.util.NoSuchElementException;

public abstract class ListIterator2
        extends UnmodifiableIteratorBase {

    public final int size;
    public int cursor;

    public ListIterator2(int size, int cursor) {
        super(0);
        // cursor may equal size, which starts at the end: with size 3 and cursor 3, hasNext is
        // false and previous returns get(2).
        if (cursor < 0 || cursor > size) {
            throw new IndexOutOfBoundsException(
                    ViewScopes.indexMessage(
                            cursor,
                            size,
                            "index"
                    )
            );
        }

        this.size = size;
        this.cursor = cursor;
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    public abstract Object get(int currentPosition);

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        return get(cursor++);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }

        return get(--cursor);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when cursor is 0, since there is no earlier element.
        return cursor - 1;
    }
}
