/*
 * Growable object array that appends at the end and can mark its array as shared. While shared is
 * set, the next add writes into a copy, so another holder of the old array does not see the write.
 * Capacity grows by half plus one, or to a power of two when that is still short, and is capped at
 * Integer.MAX_VALUE.
 */
package app.util;

import java.util.Arrays;

public abstract class ElementBuffer {

    public Object[] elements;

    public int size;

    public boolean shared;

    /**
     * Every variant starts with four empty slots; variant 2 first calls
     * com.google.common.collect.L.b with 4 and "initialCapacity".
     */
    public ElementBuffer(int variant) {

        if (variant != 1) {
            if (variant != 2) {
                this.elements =
                        new Object[4];

                this.size = 0;
                return;
            }
            com.google.common.collect.L.b(4, "initialCapacity");
            this.elements =
                    new Object[4];

            this.size = 0;
            return;
        }
        this.elements =
                new Object[4];

        this.size = 0;
    }

    /**
     * Example: current 4, required 5 gives 4 + 2 + 1 = 7; current 4, required 20 gives
     * highestOneBit(19) = 16 shifted to 32. A negative requiredCapacity means the caller's count
     * already overflowed and is rejected.
     */
    public static int nextCapacity(int currentCapacity, int requiredCapacity) {

        if (requiredCapacity < 0) {

            throw new AssertionError(
                    "cannot store more than MAX_VALUE elements"
            );
        }

        int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;

        if (newCapacity < requiredCapacity) {

            newCapacity =
                    Integer.highestOneBit(
                            requiredCapacity - 1
                    ) << 1;
        }

        // A sum that overflowed to a negative value is capped at Integer.MAX_VALUE.
        if (newCapacity < 0) {

            newCapacity = Integer.MAX_VALUE;
        }

        return newCapacity;
    }

    /**
     * Same growth rule as nextCapacity without the negative-input check; doubling highestOneBit by
     * addition matches the shift there.
     */
    public static int growCapacity(int oldCapacity, int minCapacity) {

        int newCapacity =
                oldCapacity + (oldCapacity >> 1) + 1;

        if (newCapacity < minCapacity) {
            int highestOneBit = Integer.highestOneBit(minCapacity - 1);
            newCapacity = highestOneBit + highestOneBit;
        }

        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }

        return newCapacity;
    }

    public final void add(Object element) {

        int minCapacity = size + 1;

        int oldCapacity =
                elements.length;

        if (oldCapacity < minCapacity) {
            elements =
                    Arrays.copyOf(
                            elements,
                            growCapacity(
                                    oldCapacity,
                                    minCapacity
                            )
                    );

            // copyOf returns a fresh array, so the buffer no longer shares it.
            shared = false;

        } else if (shared) {
            // copy before writing into an array that is shared
            elements = elements.clone();
            shared = false;
        }

        // Example: a full buffer of length 4 grows to 7, the element lands at index 4 and size
        // becomes 5.
        elements[size++] = element;
    }
}
