/*
 * Immutable map backed by a flat keysAndValues array: key i sits at index 2i and its value at
 * 2i+1. Key and value views are ArrayElements over that same array with offset 0 or 1, and the
 * entry set wraps the array directly. get picks its probing loop from the runtime type of
 * hashTable: byte[], short[] or int[].
 */
package app.util;

public final class RegularImmutableMap extends ImmutableMap
{
    public final transient Object hashTable;
    public final transient Object[] keysAndValues;
    public final transient int size;
    
    public RegularImmutableMap(final int size, final Object hashTable, final Object[] keysAndValues) {
        super(0);
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
    
    @Override
    public final ArrayElements createValues() {
        // Offset 1 selects the values. For example, value 2 is read from index 5.
        return new ArrayElements(1, this.size, this.keysAndValues);
    }
    
    @Override
    public final MapEntrySet createEntrySet() {
        return new MapEntrySet(this, this.keysAndValues, this.size);
    }
    
    @Override
    public final KeySet createKeySet() {
        // Offset 0 selects the keys at even indexes.
        final ArrayElements keyList = new ArrayElements(0, this.size, this.keysAndValues);
        return new KeySet(this, keyList);
    }
    
    // Open-addressing lookup: the table holds indexes of keys, each value sits right after its key.
    @Override
    public final Object get(final Object o) {
        Object value;
        found: {
            missing: {
                // A null key skips all lookups and ends with a null result.
                if (o != null) {
                    final int size = this.size;
                    final Object[] keysAndValues = this.keysAndValues;
                    // A one-entry map compares against index 0 directly and returns index 1,
                    // without using the table.
                    if (size == 1) {
                        final Object onlyKey = keysAndValues[0];
                        // Throws NullPointerException if the stored key is null.
                        onlyKey.getClass();
                        if (onlyKey.equals(o)) {
                            value = keysAndValues[1];
                            value.getClass();
                            break found;
                        }
                    }
                    else {
                        final Object hashTable = this.hashTable;
                        // When there is no table and size is not 1, for example an empty map, the
                        // lookup falls through to null.
                        if (hashTable != null) {
                            if (hashTable instanceof byte[]) {
                                final byte[] byteTable = (byte[])hashTable;
                                // The mask wraps probe indexes only if the table length is a power
                                // of two. For example, length 8 gives mask 7, so probe 8 wraps to
                                // 0.
                                final int mask = byteTable.length - 1;
                                int index = CompatUtils.mixHash(o.hashCode());
                                while (true) {
                                    index &= mask;
                                    // Reads the byte as unsigned, so a stored -1 becomes 255,
                                    // which marks an empty slot and ends the search.
                                    final int slot = byteTable[index] & 0xff;
                                    if (slot == 255) {
                                        break missing;
                                    }
                                    if (o.equals(keysAndValues[slot])) {
                                        // Key indexes are even, so XOR with 1 gives the next
                                        // index. For example, 4 ^ 1 = 5 holds the value.
                                        value = keysAndValues[slot ^ 1];
                                        break found;
                                    }
                                    // Linear probing: a collision moves on to the next slot, and
                                    // the mask wraps it around.
                                    index++;
                                }
                            }
                            if (hashTable instanceof short[]) {
                                final short[] shortTable = (short[])hashTable;
                                final int mask = shortTable.length - 1;
                                int index = CompatUtils.mixHash(o.hashCode());
                                while (true) {
                                    index &= mask;
                                    // Casting to char reads the short as unsigned 0 to 65535;
                                    // 0xFFFF (-1) marks an empty slot.
                                    final char slot = (char)shortTable[index];
                                    if (slot == '\uffff') {
                                        break missing;
                                    }
                                    if (o.equals(keysAndValues[slot])) {
                                        value = keysAndValues[slot ^ 1];
                                        break found;
                                    }
                                    index++;
                                }
                            }
                            // Any table that is neither byte[] nor short[] is treated as int[],
                            // where -1 marks an empty slot.
                            final int[] intTable = (int[])hashTable;
                            final int mask = intTable.length - 1;
                            int index = CompatUtils.mixHash(o.hashCode());
                            while (true) {
                                index &= mask;
                                final int slot = intTable[index];
                                if (slot == -1) {
                                    // Leaving the loop drops through to the null result below.
                                    break;
                                }
                                if (o.equals(keysAndValues[slot])) {
                                    value = keysAndValues[slot ^ 1];
                                    break found;
                                }
                                index++;
                            }
                        }
                    }
                }
            }
            // Reached from every miss: a null key, a failed single-key comparison, no table, or an
            // empty slot.
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }
    
    @Override
    public final int size() {
        return this.size;
    }
}
