package app.theme;

import kotlin.jvm.functions.Function0;

/**
 * Default of the CustomColors local: there is none, so reading the colors outside ThemedContent
 * fails with a clear message.
 */
public final class ThemeOption implements Function0<CustomColors> {
    public static final ThemeOption DEFAULT = new ThemeOption();

    private ThemeOption() {}

    @Override
    public CustomColors invoke() {
        throw new IllegalStateException("No CustomColors provided: wrap the content in ThemedContent");
    }
}
