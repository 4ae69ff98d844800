package app.theme;

import P.V0_2;

public abstract class ThemeHolder {

    /**
     * Single instance created once with ThemeOption.DEFAULT; ThemedContent passes each
     * CustomColors set through it.
     */
    public static final V0_2 theme = new V0_2(ThemeOption.DEFAULT);
}
