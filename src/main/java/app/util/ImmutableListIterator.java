/*
 * Adapts an ImmutableList to ListIterator2 by handing the list's size and the start position to
 * the superclass and answering each get(i) from the list.
 */
package app.util;

public final class ImmutableListIterator extends ListIterator2 {
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int i) {
        super(list.size(), i);
        this.list = list;
    }

    @Override
    public final Object get(int i) {
        return list.get(i);
    }
}
