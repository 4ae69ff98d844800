package app.theme;

import N.q_2;
import N.s_2;

import P.o_2;

import V7.D_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;

import app.ui.gesture.ComposeLambda;

/**
 * Wraps content in the color scheme and CustomColors selected by darkTheme.
 */
public abstract class ThemedContent {

	public static final q_2 darkColors;

	public static final q_2 lightColors;

	static {
		// Both schemes are built once at class load. Light and dark share the same accent value;
		// only light adds highlightLight.
		long accentDark = ColorKt.Color(4282334552L);
		darkColors = s_2.b(
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				ColorKt.Color(4282334552L),
				0L,
				accentDark,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				-40961);
		long accentLight = ColorKt.Color(4282334552L);
		long highlightLight = ColorKt.Color(4294769917L);
		lightColors = s_2.d(
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				ColorKt.Color(4282334552L),
				0L,
				accentLight,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				0L,
				highlightLight,
				-1073782785);
	}

	public static final void ThemedContent(
			boolean darkTheme, Function2 function2, Composer composer, int changed, int defaults) {
		G3.b_2.n(function2, "content");
		o_2 composerImpl = composer.p(-389677739);
		int dirty;
		// Mask 14 covers darkTheme's state. It is set to 4 when the composer reports a new value,
		// and to 2 when the value is unchanged or left to its default.
		if ((changed & 14) == 0) {
			int themeFlag;
			if ((defaults & 1) == 0 && composerImpl.c(darkTheme)) {
				themeFlag = 4;
			} else {
				themeFlag = 2;
			}
			dirty = changed | themeFlag;
		} else {
			dirty = changed;
		}
		// Bit 2 of defaults means content was omitted, so it is marked with 48 and never compared.
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= composerImpl.k(function2) ? 32 : 16;
		}
		// Mask 91 covers both parameters' change bits plus bit 1. For example, 2 | 16 = 18 means
		// both are unchanged, so the body is skipped when the composer allows.
		if ((dirty & 91) == 18 && composerImpl.s()) {
			composerImpl.w();
		} else {
			composerImpl.o0();
			// On a forced restart, defaults are not resolved again, which keeps the darkTheme
			// captured by the wrapper.
			if ((changed & 1) != 0 && !composerImpl.a0()) {
				composerImpl.w();
				int unusedDefault = defaults & 1;
			} else if ((defaults & 1) != 0) {
				// Without an explicit value the system dark mode setting is used.
				darkTheme = androidx.compose.foundation.a_2.l(composerImpl);
			}
			composerImpl.T();
			q_2 colorScheme;
			if (darkTheme) {
				colorScheme = darkColors;
			} else {
				colorScheme = lightColors;
			}
			CustomColors extendedColors;
			if (darkTheme) {
				// The dark and light sets differ only in dividerColor, currencyTextColor and the
				// three share and invite colors.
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
						i0.q_2.b,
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
			D_2.c(
					ThemeHolder.theme.b(extendedColors),
					M6.b_2.j(composerImpl, -1238363627, new ComposeLambda(colorScheme, 22, function2)),
					composerImpl,
					48);
		}
		// Registers the restart callback with the original changed and defaults, not dirty.
		// classId 0 routes it back here.
		androidx.compose.runtime.e_2 scope = composerImpl.W();
		if (scope != null) {
			scope.d = new ThemedContentWrapper(darkTheme, function2, changed, defaults, 0);
		}
	}
}
