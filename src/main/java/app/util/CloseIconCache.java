package app.util;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the feedback sheet's close icon once CloseIconContent has built it, so later compositions
 * reuse the same vector.
 */
public final class CloseIconCache {
    public static ImageVector icon;

    private CloseIconCache() {}
}
