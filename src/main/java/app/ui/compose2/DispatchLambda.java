/*
 * Holds shared three-argument function objects, one per variant number, that the host calls
 * through e with a subject, a composer and changed flags. e routes by variant: 0, 1 and 7 to 12
 * build an animation spec from a transition segment, 2 and 3 run an empty row body, 4 and 5 show a
 * content item, and 6 shows a snackbar. The variant is fixed per instance and every method
 * switches on it, so each constant must only be called with the subject type its variant expects.
 */
package app.ui.compose2;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition$Segment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_translate.z8_2;

import animation.EasingFunction;
import animation.Easings;
import app.support3.SnackbarAnimationSpec;
import animation.SnapSpec;
import functions.LambdaBase;
import resources.StringResources;
import toggles.ToggleState;
import units.Unit;

import kotlin.jvm.functions.Function3;

public final class DispatchLambda extends LambdaBase implements Function3 {
    /**
     * e casts the first argument according to the variant, so passing a different type fails with
     * ClassCastException.
     */
    public static final DispatchLambda TOGGLE_SPEC = new DispatchLambda(0);
    public static final DispatchLambda TOGGLE_FADE_SPEC = new DispatchLambda(1);
    public static final DispatchLambda EMPTY_ROW = new DispatchLambda(2);
    public static final DispatchLambda EMPTY_ROW_SECOND = new DispatchLambda(3);
    public static final DispatchLambda ITEM_CONTENT = new DispatchLambda(4);
    public static final DispatchLambda ITEM_CONTENT_SECOND = new DispatchLambda(5);
    public static final DispatchLambda SNACKBAR = new DispatchLambda(6);
    public static final DispatchLambda SHOW_TWEEN = new DispatchLambda(7);
    public static final DispatchLambda VISIBILITY_TWEEN = new DispatchLambda(8);
    public static final DispatchLambda TWEEN_150 = new DispatchLambda(9);
    public static final DispatchLambda TWEEN_150_SECOND = new DispatchLambda(10);
    public static final DispatchLambda TWEEN_150_THIRD = new DispatchLambda(11);
    public static final DispatchLambda INPUT_PHASE_SPEC = new DispatchLambda(12);
    /**
     * The constants use 0 to 12. Any other value takes the default branch in e, which treats the
     * subject as a transition segment.
     */
    public final int variant;

    public DispatchLambda(int variant) {
        super(3);
        this.variant = variant;
    }

    /**
     * Each case brackets its choice between composer.e with a case-specific key and composer.F.
     * Variant 12 and any unlisted value share the default, input-phase case.
     */
    public final FiniteAnimationSpec animationSpec(Transition$Segment segment, Composer composer) {
        ToggleState off = ToggleState.Off;
        switch (variant) {
            case 0:
                {
                    composer.e(1075283605);
                    // Trace: if segment.a() is Off, the result is SnapSpec(0) whatever c() is;
                    // otherwise, if c() is Off, it is SnapSpec(100); otherwise it is z8_2.C(100,
                    // 0, null, 6).
                    FiniteAnimationSpec spec = segment.a() == off ? new SnapSpec(0)
                            : segment.c() == off ? new SnapSpec(100) : z8_2.C(100, 0, null, 6);
                    composer.F();
                    return spec;
                }
            case 1:
                {
                    composer.e(-1707702900);
                    // Uses the same tests as variant 0 with different results: a() Off gives
                    // z8_2.C(100, 0, null, 6), and neither Off gives z8_2.y(0.0F, null, 7).
                    FiniteAnimationSpec spec = segment.a() == off ? z8_2.C(100, 0, null, 6)
                            : segment.c() == off ? new SnapSpec(100) : z8_2.y(0.0F, null, 7);
                    composer.F();
                    return spec;
                }
            case 7:
                {
                    composer.e(-2065494304);
                    // Example: when segment.b(false, true) holds, the first argument is 30;
                    // otherwise it is 75.
                    SnackbarAnimationSpec spec = z8_2.C(segment.b(Boolean.FALSE, Boolean.TRUE) ? 30 : 75, 0, null, 6);
                    composer.F();
                    return spec;
                }
            case 8:
                {
                    composer.e(-800950068);
                    // segment.b(false, true) selects 120 with easeInOut; any other segment gets
                    // z8_2.C(1, 74, null, 4).
                    SnackbarAnimationSpec spec = segment.b(Boolean.FALSE, Boolean.TRUE) ? z8_2.C(120, 0, Easings.easeInOut, 2)
                            : z8_2.C(1, 74, null, 4);
                    composer.F();
                    return spec;
                }
            case 9:
                {
                    composer.e(-32667848);
                    // Variants 9, 10 and 11 build the same spec and differ only in the key passed
                    // to composer.e.
                    SnackbarAnimationSpec spec = z8_2.C(150, 0, null, 6);
                    composer.F();
                    return spec;
                }
            case 10:
                {
                    composer.e(-611722692);
                    SnackbarAnimationSpec spec = z8_2.C(150, 0, null, 6);
                    composer.F();
                    return spec;
                }
            case 11:
                {
                    composer.e(-130058045);
                    SnackbarAnimationSpec spec = z8_2.C(150, 0, null, 6);
                    composer.F();
                    return spec;
                }
            default:
                {
                    composer.e(-1079955085);
                    InputFieldPhase focused = InputFieldPhase.Focused;
                    InputFieldPhase unfocusedEmpty = InputFieldPhase.UnfocusedEmpty;
                    FiniteAnimationSpec spec;
                    // Checked in order: b(Focused, UnfocusedEmpty) comes first and gives 67 with
                    // easeOut. Next, b(UnfocusedEmpty, Focused) or b(UnfocusedNotEmpty,
                    // UnfocusedEmpty) gives SnackbarAnimationSpec(83, 67, easeOut). Anything else
                    // gets z8_2.y(0.0F, null, 7).
                    if (segment.b(focused, unfocusedEmpty)) {
                        spec = z8_2.C(67, 0, Easings.easeOut, 2);
                    } else if (!segment.b(unfocusedEmpty, focused) && !segment.b(InputFieldPhase.UnfocusedNotEmpty, unfocusedEmpty)) {
                        spec = z8_2.y(0.0F, null, 7);
                    } else {
                        EasingFunction easing = Easings.easeOut;
                        spec = new SnackbarAnimationSpec(83, 67, easing);
                    }
                    composer.F();
                    return spec;
                }
        }
    }

    /**
     * Variant 4 and every other variant run the same body; e sends only variants 4 and 5 here.
     */
    public final void content(ContentItem text, Composer composer, int changed) {
        int fallback = 2;
        switch (variant) {
            case 4:
                // When bits 14 of changed are all clear, composer.H(text) decides them: true adds
                // 4, and false adds the fallback 2.
                if ((changed & 14) == 0) {
                    changed |= composer.H(text) ? 4 : fallback;
                }
                // Example: changed 16 with H false becomes 18, and 18 & 91 is 18, so w() replaces
                // the item when s() is true. With H true it becomes 20, 20 & 91 is 16, and the
                // item is shown.
                if ((changed & 91) == 18 && composer.s()) {
                    composer.w();
                } else {
                    // Only changed & 14, the bits settled for text above, is forwarded.
                    StringResources.showItem(text, null, null, composer, changed & 14, 6);
                }
                return;
            default:
                if ((changed & 14) == 0) {
                    changed |= composer.H(text) ? 4 : fallback;
                }
                if ((changed & 91) == 18 && composer.s()) {
                    composer.w();
                } else {
                    StringResources.showItem(text, null, null, composer, changed & 14, 6);
                }
                return;
        }
    }

    @Override
    public final Object e(Object text, Object composer, Object changed) {
        switch (variant) {
            case 0:
                ((Number) changed).intValue();
                return animationSpec((Transition$Segment) text, (Composer) composer);
            case 1:
                ((Number) changed).intValue();
                return animationSpec((Transition$Segment) text, (Composer) composer);
            case 2:
                rowContent((RowScope) text, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                rowContent((RowScope) text, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 4:
                content((ContentItem) text, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 5:
                content((ContentItem) text, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 6:
                SnackbarData snackbarData = (SnackbarData) text;
                Composer composer3 = (Composer) composer;
                int flags = ((Number) changed).intValue();
                // Completes the flags as content does: bits 14 are filled from
                // composer3.H(snackbarData), and then only flags & 14 reach
                // SnackbarViews.snackbar, with the other parameters at null, false or zero and
                // mask 254.
                if ((flags & 14) == 0) {
                    flags |= composer3.H(snackbarData) ? 4 : 2;
                }
                if ((flags & 91) == 18 && composer3.s()) {
                    composer3.w();
                } else {
                    SnackbarViews.snackbar(snackbarData, null, false, null, 0L, 0L, 0L, 0.0F, composer3, flags & 14, 254);
                }
                return Unit.INSTANCE;
            case 7:
                ((Number) changed).intValue();
                return animationSpec((Transition$Segment) text, (Composer) composer);
            case 8:
                ((Number) changed).intValue();
                return animationSpec((Transition$Segment) text, (Composer) composer);
            case 9:
                ((Number) changed).intValue();
                return animationSpec((Transition$Segment) text, (Composer) composer);
            case 10:
                ((Number) changed).intValue();
                return animationSpec((Transition$Segment) text, (Composer) composer);
            case 11:
                ((Number) changed).intValue();
                return animationSpec((Transition$Segment) text, (Composer) composer);
            default:
                ((Number) changed).intValue();
                return animationSpec((Transition$Segment) text, (Composer) composer);
        }
    }

    /**
     * Both variants draw nothing. When changed & 81 equals 16 and composer.s() is true, they call
     * composer.w(); otherwise they return at once.
     */
    public final void rowContent(RowScope rowScope, Composer composer, int changed) {
        switch (variant) {
            case 2:
                if ((changed & 81) == 16 && composer.s()) {
                    composer.w();
                }
                return;
            default:
                if ((changed & 81) == 16 && composer.s()) {
                    composer.w();
                }
                return;
        }
    }
}
