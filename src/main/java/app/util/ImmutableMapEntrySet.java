/*
 * Read-only list view over a MapEntrySet whose entries array stores keys and values alternately.
 * get builds a fresh immutable map entry from one pair on each call, and size reports the set's
 * pair count.
 */
package app.util;

import java.util.AbstractMap;

public final class ImmutableMapEntrySet extends ImmutableList {
    public final MapEntrySet map;

    public ImmutableMapEntrySet(MapEntrySet map) {
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        MapEntrySet map = this.map;
        // Passes the pair count, not the array length, to checkIndex. With 3 pairs, valid indexes
        // are 0 to 2, and index 2 reads array slots 4 and 5.
        app.tasks.ViewScopes.checkIndex(i, map.size);
        // Keys and values are stored interleaved: key at 2*i, value at 2*i + 1.
        int i2 = i + i;
        Object[] objArr = map.entries;
        Object obj = objArr[i2];
        // Calling getClass() dereferences the key and the value, so a null slot throws
        // NullPointerException here instead of producing an entry that holds null.
        obj.getClass();
        Object obj2 = objArr[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
