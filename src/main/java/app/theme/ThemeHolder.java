/*
 * Exposes the composition local through which composables read CustomColors. Where no provider is
 * present, ThemeOption.DEFAULT is used.
 */
package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeHolder {

    /**
     * Because it is a static composition local, providing a new value recomposes everything
     * beneath the provider.
     */
    public static final ProvidableCompositionLocal<CustomColors> theme = CompositionLocalKt.staticCompositionLocalOf(ThemeOption.DEFAULT);
}
