/*
 * Entry-set view of an ImmutableMap. Iteration and copying go through an ImmutableMapEntrySet that
 * is created on first use and cached in the inherited cachedAsList. contains checks the entry
 * against the map.
 */
package app.util;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends IntervalList {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int size;

    public MapEntrySet(final ImmutableMap map, final Object[] entries, final int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(final Object[] array) {
        ImmutableList list = this.cachedAsList;
        // The wrapper is built on the first call and reused by later calls to copyIntoArray or
        // iterator.
        if (list == null) {
            list = new ImmutableMapEntrySet(this);
            this.cachedAsList = list;
        }
        return list.copyIntoArray(array);
    }

    @Override
    public final boolean contains(final Object o) {
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry)o;
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            // An entry with a null value never matches.
            if (value != null) {
                // A key absent from the map makes get return null, so equals gives false and the
                // entry is rejected.
                if (value.equals(this.map.get(key))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.cachedAsList;
        // Shares the same lazily built wrapper as copyIntoArray, so either method may create it
        // first.
        if (list == null) {
            list = new ImmutableMapEntrySet(this);
            this.cachedAsList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
