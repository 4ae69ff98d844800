/*
 * Provides primary button colors, shape and typography to composable content by binding three
 * composition locals around the given slot, each local seeded with a FieldLayout default. A bit
 * set in the default mask i2 replaces the matching argument with a freshly built default object.
 * After rendering, the function registers a lambda to rerun itself with the resolved values when
 * its scope is invalidated.
 */
package app.paymentsheet2;

import androidx.compose.runtime.Composer;

import app.ui.compose.RecomposeLambda;
import app.ui.compose2.SlotContentLambda;

import kotlin.jvm.functions.Function2;

public abstract class PrimaryButtonTheme {
    public static final P.V0_2 providedColors;
    public static final P.V0_2 providedShapes;
    public static final P.V0_2 providedTypography;

    static {
        FieldLayout fieldLayout = FieldLayout.defaultColors;
        providedColors = new P.V0_2(fieldLayout);
        FieldLayout fieldLayout2 = FieldLayout.defaultShape;
        providedShapes = new P.V0_2(fieldLayout2);
        FieldLayout fieldLayout3 = FieldLayout.defaultTypography;
        providedTypography = new P.V0_2(fieldLayout3);
    }

    public static final void PrimaryButtonTheme(PrimaryButtonColors colors, PrimaryButtonShape shape, PrimaryButtonTypography typography, Function2 function2, Composer composer, int i, int i2) {
        PrimaryButtonColors resolvedColors = colors;
        PrimaryButtonShape resolvedShape = shape;
        PrimaryButtonTypography resolvedTypography = typography;
        P.o_2 restartComposer = composer.p(872412522);
        int i3 = i;
        // Unless the caller already set a parameter's changed flag in i, a flag is derived. A
        // non-omitted argument that H reports as changed gets 4, 32 or 256; otherwise it gets 2,
        // 16 or 128. For example, i=0 and i2=0 with colors changed gives 4 for colors.
        if ((i & 14) == 0) {
            i3 = ((i2 & 1) == 0 && restartComposer.H(colors) ? 4 : 2) | i;
        }
        if ((i & 112) == 0) {
            i3 |= (i2 & 2) == 0 && restartComposer.H(shape) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i3 |= (i2 & 4) == 0 && restartComposer.H(typography) ? 256 : 128;
        }
        // An omitted content slot, flagged by 8 in i2, is marked with 3072 instead of being tested
        // with k.
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= restartComposer.k(function2) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, every parameter flagged unchanged under the 5851 mask. So the
        // body is skipped only in that case and when s() holds; for example, a changed shape adds
        // 32 and forces the body to run.
        if ((i3 & 5851) != 1170 || !restartComposer.s()) {
            restartComposer.o0();
            // Defaults are resolved only when bit 1 of i is clear or a0() holds; otherwise the
            // caller's values stand as given and w() is called.
            if ((i & 1) == 0 || restartComposer.a0()) {
                resolvedColors = (i2 & 1) != 0 ? new PrimaryButtonColors(0L, 0L, 0L, 0L, 31) : colors;
                resolvedShape = (i2 & 2) != 0 ? new PrimaryButtonShape() : shape;
                resolvedTypography = (i2 & 4) != 0 ? new PrimaryButtonTypography() : typography;
            } else {
                restartComposer.w();
            }
            restartComposer.T();
            V7.D_2.d(new P.j0_2[]{providedColors.b(resolvedColors), providedShapes.b(resolvedShape), providedTypography.b(resolvedTypography)}, M6.b_2.j(restartComposer, -780814166, new SlotContentLambda(function2, 13)), restartComposer, 56);
        } else {
            restartComposer.w();
        }
        // The restart lambda captures the resolved values rather than the raw arguments, together
        // with the original masks i and i2.
        androidx.compose.runtime.e_2 scope = restartComposer.W();
        if (scope != null) {
            scope.d = new RecomposeLambda(resolvedColors, resolvedShape, resolvedTypography, function2, i, i2, 8);
        }
    }
}
