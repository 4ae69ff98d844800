/*
 * A success state carrying the painter to draw. Two instances are equal when their painters
 * compare equal through nullSafeEquals, and both the hash and the string form derive from the
 * painter.
 */
package app.image;

import app.graphics.Painter;

import app.checks.ComposeUtils;

public final class SuccessState extends ImageState {
    public final Painter painter;

    public SuccessState(Painter painter) {
        this.painter = painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SuccessState)) return false;
        return ComposeUtils.nullSafeEquals(painter, ((SuccessState) obj).painter);
    }

    @Override
    public final int hashCode() {
        // This matches equals, since equal painters give equal hashes.
        return painter.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(painter=" + painter + ")";
    }
}
