/*
 * Calls Resources.Theme.rebase through a static helper marked DoNotInline, which keeps the call in
 * its own method.
 */
package app.tasks;

import android.content.res.Resources;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class ThemeRebaser {
    @DoNotInline
    public static void rebaseTheme(@NonNull Resources.Theme theme) {
        theme.rebase();
    }
}
