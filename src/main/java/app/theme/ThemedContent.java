/*
 * Wraps app content in a Material 3 theme plus the app's CustomColors, picking dark or light sets
 * from darkTheme. When defaults bit 1 is set, the system dark-mode setting decides instead. The
 * method follows Compose's restartable-group protocol: it derives dirty flags from changed and
 * defaults, skips when neither argument changed, and registers a ThemedContentWrapper that re-runs
 * it with the same arguments.
 */
package app.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemedContent {

	/**
	 * Both color schemes are built once, when the class is first loaded, and are shared by every
	 * call.
	 */
	public static final ColorScheme darkColors;

	public static final ColorScheme lightColors;

	static {
		long accentDark = ColorKt.Color(4282334552L);
		// Only background and surface are set; the rest are material3's dark defaults.
		darkColors = ThemeComposeAdapters.darkColorScheme(ColorKt.Color(4282334552L), accentDark);
		long accentLight = ColorKt.Color(4282334552L);
		long highlightLight = ColorKt.Color(4294769917L);
		// Background, surface and surfaceContainer are set; the rest are material3's light defaults.
		lightColors = ThemeComposeAdapters.lightColorScheme(ColorKt.Color(4282334552L), accentLight, highlightLight);
	}

	public static final void ThemedContent(
			boolean darkTheme, Function2 function2, Composer composer, int changed, int defaults) {
		Intrinsics.checkNotNullParameter(function2, "content");
		// Opens a restart group so this call can be re-run on its own; endRestartGroup below
		// closes it on every path.
		Composer composerImpl = composer.startRestartGroup(-389677739);
		int dirty;
		// Bits 1 to 3 of changed describe darkTheme. If the caller left them clear, 4 marks the
		// argument as changed and 2 as unchanged, and a defaulted darkTheme always counts as
		// unchanged.
		if ((changed & 14) == 0) {
			int themeFlag;
			if ((defaults & 1) == 0 && composerImpl.changed(darkTheme)) {
				themeFlag = 4;
			} else {
				themeFlag = 2;
			}
			dirty = changed | themeFlag;
		} else {
			dirty = changed;
		}
		// Bits 4 to 6 describe content: 48 is recorded when it is defaulted, 32 when the instance
		// changed, and 16 when it is the same.
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= composerImpl.changedInstance(function2) ? 32 : 16;
		}
		// Mask 91 checks bits 0, 1, 3, 4 and 6. Example: unchanged darkTheme (2) and unchanged
		// content (16) give dirty 18, so the body is skipped. A new content instance gives 2 | 32
		// = 34, and 34 & 91 = 2, so the body runs.
		if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			composerImpl.startDefaults();
			// When the caller set bit 0 of changed and defaults are still valid, the default step
			// is skipped and the saved darkTheme is kept.
			if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
				composerImpl.skipToGroupEnd();
				int unusedDefault = defaults & 1;
			} else if ((defaults & 1) != 0) {
				// Without an explicit value the system dark mode setting is used.
				darkTheme = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
			}
			composerImpl.endDefaults();
			ColorScheme colorScheme;
			if (darkTheme) {
				colorScheme = darkColors;
			} else {
				colorScheme = lightColors;
			}
			CustomColors extendedColors;
			// A new CustomColors is built on every run that is not skipped. The dark and light
			// sets differ only in dividerColor, currencyTextColor, shareBackgroundStartColor,
			// shareBackgroundEndColor and inviteRecordCardColor.
			if (darkTheme) {
				extendedColors = new CustomColors(
						ColorKt.Color(4278782474L),
						ColorKt.Color(4288043549L),
						ColorKt.Color(4278782474L),
						ColorKt.Color(4284167174L),
						ColorKt.Color(4288043549L),
						ColorKt.Color(4288043549L),
						ColorKt.Color(2148076042L),
						ColorKt.Color(4289691457L),
						ColorKt.Color(4294767322L),
						ColorKt.Color(4294366343L),
						ThemeComposeAdapters.darkGray(),
						ColorKt.Color(4294506745L),
						ColorKt.Color(4294967295L),
						ColorKt.Color(2583691263L),
						ColorKt.Color(4294469153L),
						ColorKt.Color(4294967295L),
						ColorKt.Color(4283445292L),
						ColorKt.Color(4281216298L),
						ColorKt.Color(4284499265L));
			} else {
				extendedColors = new CustomColors(
						ColorKt.Color(4278782474L),
						ColorKt.Color(4288043549L),
						ColorKt.Color(4278782474L),
						ColorKt.Color(4284167174L),
						ColorKt.Color(4288043549L),
						ColorKt.Color(4288043549L),
						ColorKt.Color(2148076042L),
						ColorKt.Color(4289691457L),
						ColorKt.Color(4294767322L),
						ColorKt.Color(4294366343L),
						ColorKt.Color(4294506745L),
						ColorKt.Color(4278782474L),
						ColorKt.Color(4294967295L),
						ColorKt.Color(2583691263L),
						ColorKt.Color(4294469153L),
						ColorKt.Color(4294967295L),
						ColorKt.Color(4294954936L),
						ColorKt.Color(4294967036L),
						ColorKt.Color(4294965748L));
			}
			// CustomColors are provided around MaterialTheme with the chosen scheme (default shapes and
			// typography).
			final ColorScheme scheme = colorScheme;
			CompositionLocalKt.CompositionLocalProvider(
					ThemeHolder.theme.provides(extendedColors),
					(Function2) ComposableLambdaKt.composableLambda(composerImpl, -1238363627, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
						// Mask 0xb keeps bits 0, 1 and 3. A value of 2 means the inner lambda has
						// nothing new, so MaterialTheme is not called again.
						if ((ch & 0xb) == 2 && c.getSkipping()) {
							c.skipToGroupEnd();
						} else {
							MaterialThemeKt.MaterialTheme(scheme, null, null, function2, c, 0, 6);
						}
						return Unit.INSTANCE;
					}),
					composerImpl,
					48);
		}
		// endRestartGroup returns null when the group cannot be invalidated. Otherwise the wrapper
		// captures darkTheme, after any system lookup, together with the original changed and
		// defaults flags.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ThemedContentWrapper(darkTheme, function2, changed, defaults, 0));
		}
	}
}
