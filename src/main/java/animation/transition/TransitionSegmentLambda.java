/*
 * Supplies per-segment animation specs and per-state target values for enter/exit transitions,
 * read from an enter style and an exit style. Selector 0 gives specs from the float styles and
 * selector 1 gives float targets from them. Selector 2 gives specs from the color styles, and any
 * higher selector gives targets from the color styles. EnterExitTransitionData builds one lambda
 * for each of selectors 0 through 3, and a missing style or spec falls back to DefaultSpecs.spec
 * or a value of 1.
 */
package animation.transition;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;

import errors.UnmatchedBranchException;

import support.LambdaBase;

public final class TransitionSegmentLambda extends LambdaBase implements Function1 {
    /**
     * Selectors 0 and 1 read floatStyle, while 2 and above read colorStyle; invoke decides whether
     * a spec or a value is produced.
     */
    public final int selector;
    public final EnterStyle enterData;
    public final ExitStyle exitData;

    /**
     * Only the PreEnter-to-Visible segment reads the enter style, and only Visible-to-PostExit
     * reads the exit style; any other segment, such as Visible back to PreEnter, gets
     * DefaultSpecs.spec.
     */
    public final FiniteAnimationSpec specFor(Transition.Segment segment) {
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        switch (this.selector) {
            case 0: {
                FiniteAnimationSpec finiteAnimationSpec;
                if (segment.isTransitioningTo(preEnter, visible)) {
                    FloatStyle floatStyle = this.enterData.styles.floatStyle;
                    if (floatStyle != null) {
                        finiteAnimationSpec = floatStyle.animationSpec;
                        // A style that has no spec falls through to the default instead of
                        // returning null.
                        if (finiteAnimationSpec != null) {
                            return finiteAnimationSpec;
                        }
                    }
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    FloatStyle floatStyle2 = this.exitData.styles.floatStyle;
                    if (floatStyle2 != null) {
                        finiteAnimationSpec = floatStyle2.animationSpec;
                        if (finiteAnimationSpec != null) {
                            return finiteAnimationSpec;
                        }
                    }
                }
                finiteAnimationSpec = DefaultSpecs.spec;
                return finiteAnimationSpec;
            }
            // Same lookup as selector 0 but on colorStyle; invoke reaches this branch with
            // selector 2.
            default: {
                FiniteAnimationSpec finiteAnimationSpec2;
                if (segment.isTransitioningTo(preEnter, visible)) {
                    ColorStyle colorStyle = this.enterData.styles.colorStyle;
                    if (colorStyle != null) {
                        finiteAnimationSpec2 = colorStyle.animationSpec;
                        if (finiteAnimationSpec2 != null) {
                            return finiteAnimationSpec2;
                        }
                    }
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    ColorStyle colorStyle2 = this.exitData.styles.colorStyle;
                    if (colorStyle2 != null) {
                        finiteAnimationSpec2 = colorStyle2.animationSpec;
                        if (finiteAnimationSpec2 != null) {
                            return finiteAnimationSpec2;
                        }
                    }
                }
                finiteAnimationSpec2 = DefaultSpecs.spec;
                return finiteAnimationSpec2;
            }
        }
    }

    /**
     * Gives the target value for a state: ordinal 0 reads the enter style, ordinal 2 reads the
     * exit style, ordinal 1 keeps 1.0, and any other ordinal throws UnmatchedBranchException.
     */
    public final Float valueFor(EnterExitState enterExitState) {
        float value = 1.0f;
        switch (this.selector) {
            case 1: {
                int ordinal = enterExitState.ordinal();
                FloatStyle floatStyle;
                // Visible keeps the default of 1.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnmatchedBranchException(0);
                        }
                        floatStyle = this.exitData.styles.floatStyle;
                        if (floatStyle != null) {
                            // Example: an exit float style with value 0 gives 0 at ordinal 2; with
                            // no exit float style, the result stays 1.
                            value = floatStyle.value;
                        }
                    }
                } else {
                    floatStyle = this.enterData.styles.floatStyle;
                    if (floatStyle != null) {
                        value = floatStyle.value;
                    }
                }
                return value;
            }
            // Color variant, reached from invoke with selector 3 or higher, reading
            // colorStyle.value the same way.
            default: {
                int ordinal2 = enterExitState.ordinal();
                ColorStyle colorStyle;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            throw new UnmatchedBranchException(0);
                        }
                        colorStyle = this.exitData.styles.colorStyle;
                        if (colorStyle != null) {
                            value = colorStyle.value;
                        }
                    }
                } else {
                    colorStyle = this.enterData.styles.colorStyle;
                    if (colorStyle != null) {
                        value = colorStyle.value;
                    }
                }
                return value;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 and 2 expect a Transition.Segment, while 1 and the rest expect an
        // EnterExitState; any other argument type fails the cast.
        switch (this.selector) {
            case 0:
                return specFor((Transition.Segment) obj);
            case 1:
                return valueFor((EnterExitState) obj);
            case 2:
                return specFor((Transition.Segment) obj);
            default:
                return valueFor((EnterExitState) obj);
        }
    }

    /**
     * Arity 1; both styles are dereferenced without a null check, so they must be non-null
     * whenever a lookup runs.
     */
    public TransitionSegmentLambda(EnterStyle enterData, ExitStyle exitData, int i) {
        super(1);
        this.selector = i;
        this.enterData = enterData;
        this.exitData = exitData;
    }
}
