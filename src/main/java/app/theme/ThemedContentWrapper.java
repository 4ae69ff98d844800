package app.theme;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart callback that re-runs ThemedContent when classId is 0, with the captured arguments. Other
 * classIds belonged to a theme of a library merged into this class by the build; this app has none.
 */
public final class ThemedContentWrapper extends Lambda implements Function2 {
    public final int classId;
    public final boolean darkTheme;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ThemedContentWrapper(boolean darkTheme, Function2 content, int changedFlags, int defaultFlags, int classId) {
        super(2);
        this.classId = classId;
        this.darkTheme = darkTheme;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical; render makes the classId choice.
        switch (this.classId) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public final void render(Composer composer, int changed) {
        Function2 content = this.content;
        int defaultFlags = this.defaultFlags;
        boolean darkTheme = this.darkTheme;
        int flags = this.changedFlags;
        switch (this.classId) {
            case 0:
                // Bit 1 is set on the saved flags. ThemedContent then skips default resolution on
                // restart unless getDefaultsInvalid() reports true.
                ThemedContent.ThemedContent(darkTheme, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaultFlags);
                break;
            default:
                break;
        }
    }
}
