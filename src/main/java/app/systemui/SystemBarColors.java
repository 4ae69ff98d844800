package app.systemui;

import androidx.compose.ui.graphics.a_2;

import app.colorspace.ColorSpaces;

/**
 * Holds the scrim color that ContrastColorTransform combines with bar colors, along with that
 * transform's shared instance.
 */
public abstract class SystemBarColors {
    public static final long scrimColor = a_2.b(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaces.defaultSpace);
    public static final ContrastColorTransform contrastTransform = ContrastColorTransform.INSTANCE;
}
