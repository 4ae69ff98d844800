/*
 * Key-set view of an ImmutableMap. Membership is answered by asking the map, while iteration and
 * copying go through the key list. size comes from the map.
 */
package app.util;

import java.util.Iterator;

public final class KeySet extends IntervalList
{
    public final transient ImmutableMap map;
    public final transient ImmutableList keyList;
    
    public KeySet(final ImmutableMap map, final ArrayElements keyList) {
        this.map = map;
        this.keyList = keyList;
    }
    
    @Override
    public final int copyIntoArray(final Object[] array) {
        return this.keyList.copyIntoArray(array);
    }
    
    @Override
    public final boolean contains(final Object key) {
        // A key counts as present only when the map returns a non-null value for it. A null key
        // therefore reports false.
        return this.map.get(key) != null;
    }
    
    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }
    
    @Override
    public final int size() {
        return this.map.size();
    }
}
