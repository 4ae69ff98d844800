/*
 * Tells whether two ints are equal with a plain == comparison.
 */
package app.util;

public abstract class IntEquality {

    public static final boolean equal(int first, int second) {
        return first == second;
    }
}
