/*
 * Builds the animations for an enter/exit transition from up to three optional transition specs
 * and two style holders. init animates the first spec with float-style lambdas (selectors 0 and 1)
 * and the second with color-style lambdas (selectors 2 and 3). It then picks a starting color from
 * the styles, depending on whether the state holder is in PreEnter, and animates the third spec
 * with that color. A null spec leaves its slot in the returned TransitionInfo null, while the
 * holder's current state decides which style's color is taken first.
 */
package animation.transition;

import androidx.compose.animation.GraphicsLayerBlockForEnterExit;

import app.support3.ComposeStateHolder;
import app.support3.TransitionSpec;
import app.support3.TransitionAnimation;

import app.glue.TransitionInfo;

import paint.ColorSpec;

public final class EnterExitTransitionData implements GraphicsLayerBlockForEnterExit {
    public final TransitionSpec changeTransition;
    public final TransitionSpec enterTransitions;
    public final EnterStyle enterStyle;
    public final TransitionSpec exitTransitions;
    public final ExitStyle exitStyle;
    public final ComposeStateHolder transitionState;

    public EnterExitTransitionData(TransitionSpec transitionSpec, TransitionSpec transitionSpec2, ComposeStateHolder composeStateHolder, EnterStyle enterStyle, ExitStyle exitStyle, TransitionSpec transitionSpec3) {
        this.enterTransitions = transitionSpec;
        this.exitTransitions = transitionSpec2;
        this.transitionState = composeStateHolder;
        this.enterStyle = enterStyle;
        this.exitStyle = exitStyle;
        this.changeTransition = transitionSpec3;
    }

    /**
     * Returns TransitionInfo(first, second, change, 2), where any of the three animations may be
     * null because it is only built when its spec field is set.
     */
    @Override // androidx.compose.animation.GraphicsLayerBlockForEnterExit
    public final TransitionInfo init() {
        ColorSpec colorSpec;
        TransitionAnimation transitionAnimation;
        TransitionAnimation transitionAnimation2;
        TransitionSpec transitionSpec = this.enterTransitions;
        EnterStyle enterStyle = this.enterStyle;
        ExitStyle exitStyle = this.exitStyle;
        TransitionAnimation invoke = null;
        if (transitionSpec != null) {
            // The first lambda picks a FiniteAnimationSpec for each segment from the float styles,
            // and the second maps each EnterExitState to a float target from those same styles.
            transitionAnimation = transitionSpec.animate(new TransitionSegmentLambda(enterStyle, exitStyle, 0), new TransitionSegmentLambda(enterStyle, exitStyle, 1));
        } else {
            transitionAnimation = null;
        }
        TransitionSpec transitionSpec2 = this.exitTransitions;
        if (transitionSpec2 != null) {
            // Same pairing as above, but selectors 2 and 3 read the color styles, so this spec
            // animates the color-style values.
            transitionAnimation2 = transitionSpec2.animate(new TransitionSegmentLambda(enterStyle, exitStyle, 2), new TransitionSegmentLambda(enterStyle, exitStyle, 3));
        } else {
            transitionAnimation2 = null;
        }
        // Entering prefers the enter style's value, otherwise the exit style's comes first.
        if (this.transitionState.getCurrentState() == EnterExitState.PreEnter) {
            // For example, in PreEnter with only the exit style carrying a color, the exit color
            // is used; with neither style carrying one, colorSpec stays null and is still passed
            // on below.
            ColorStyle colorStyle = enterStyle.styles.colorStyle;
            if (colorStyle != null) {
                colorSpec = new ColorSpec(colorStyle.color);
            } else {
                ColorStyle colorStyle2 = exitStyle.styles.colorStyle;
                if (colorStyle2 != null) {
                    colorSpec = new ColorSpec(colorStyle2.color);
                } else {
                    colorSpec = null;
                }
            }
        } else {
            ColorStyle colorStyle3 = exitStyle.styles.colorStyle;
            if (colorStyle3 != null) {
                colorSpec = new ColorSpec(colorStyle3.color);
            } else {
                ColorStyle colorStyle4 = enterStyle.styles.colorStyle;
                if (colorStyle4 != null) {
                    colorSpec = new ColorSpec(colorStyle4.color);
                } else {
                    colorSpec = null;
                }
            }
        }
        TransitionSpec transitionSpec3 = this.changeTransition;
        if (transitionSpec3 != null) {
            // The change animation receives the chosen color, which may be null, together with
            // both styles; it is built only when the third spec is non-null.
            invoke = transitionSpec3.animate(TwoWayConverterLambda.instance7, new TransitionInfo(colorSpec, enterStyle, exitStyle, 3));
        }
        return new TransitionInfo(transitionAnimation, transitionAnimation2, invoke, 2);
    }
}
