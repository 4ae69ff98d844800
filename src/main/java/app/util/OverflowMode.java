/*
 * Compares integer mode codes and turns one into a display name.
 */
package app.util;

public abstract class OverflowMode {

    public static final boolean equal(int otherModeValue, int myModeValue) {
        return otherModeValue == myModeValue;
    }

    /**
     * 1, 2 and 3 map to Clip, Ellipsis and Visible; any other code, such as 0 or 4, gives
     * "Invalid".
     */
    public static String toModeName(int mode) {
        if (equal(mode, 1)) {
            return "Clip";
        } else if (equal(mode, 2)) {
            return "Ellipsis";
        } else if (equal(mode, 3)) {
            return "Visible";
        } else {
            return "Invalid";
        }
    }
}
