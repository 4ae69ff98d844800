/*
 * Packs several small behaviors into one Function1, chosen by an integer selector, all reading the
 * same State. They pass a float to a graphics layer scope, call a stored function with a float or
 * a point, decide whether a visibility change is allowed, or set semantics. invoke dispatches on
 * the selector to a helper method or handles the function-call cases inline, and selectors above 7
 * fall back to the graphics layer path. The State's value type must match the selector, because
 * every path casts it without checking.
 */
package animation.transition;

import material.VisibilityState;

import runtime.StaticLocal;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.ui.selector.TextFieldSection;

import payment.PaymentOption;

import sheet.SheetPhase;
import sheet.SheetProgress;

import text.AnnotatedText;

import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsSetters;

import geometry.PointValue;

import base.UnitValue;

import support.LambdaBase;

import app.checks.ComposeUtils;

public final class StateValueLambda extends LambdaBase implements Function1 {
    /**
     * Chooses the behavior in invoke and in each helper; it is set once in the constructor and
     * never changes.
     */
    public final int selector;
    public final State stateHolder;

    /**
     * Decides whether a proposed VisibilityState may be accepted. Selectors 3 and 4 allow it only
     * while the Boolean state is false. Any other selector (reached from invoke with 5) refuses
     * only a proposed Hidden while the SheetProgress phase is Active.
     */
    public final Boolean allowValueChange(VisibilityState visibilityState) {
        boolean allowed = true;
        switch (this.selector) {
            case 3:
                ComposeUtils.checkParameterNotNull(visibilityState, "it");
                return Boolean.valueOf(!((Boolean) this.stateHolder.getValue()).booleanValue());
            case 4:
                ComposeUtils.checkParameterNotNull(visibilityState, "it");
                return Boolean.valueOf(!((Boolean) this.stateHolder.getValue()).booleanValue());
            default:
                ComposeUtils.checkParameterNotNull(visibilityState, "proposedValue");
                // Example: a proposed Hidden with phase Active gives false; a proposed Hidden in
                // any other phase, or any other proposed value, gives true.
                return Boolean.valueOf(visibilityState == VisibilityState.Hidden
                        && ((SheetProgress) this.stateHolder.getValue()).phase == SheetPhase.Active ? false : allowed);
        }
    }

    /**
     * Passes the state's current number as a float to the scope's c; selector 0 skips the
     * parameter check that every other selector performs first.
     */
    public final void applyLayerAlpha(GraphicsLayerScope graphicsLayerScope) {
        switch (this.selector) {
            case 0:
                graphicsLayerScope.c(((Number) this.stateHolder.getValue()).floatValue());
                return;
            default:
                ComposeUtils.checkParameterNotNull(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.c(((Number) this.stateHolder.getValue()).floatValue());
                return;
        }
    }

    /**
     * Selector 6 sets role 0 and adds the disabled flag when the option is missing or not enabled.
     * Every other selector sets the description from the String state and replaces the text with
     * an empty AnnotatedText.
     */
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        switch (this.selector) {
            case 6: {
                ComposeUtils.checkParameterNotNull(semanticsPropertyReceiver, "$this$semantics");
                SemanticsSetters.setRole(semanticsPropertyReceiver, 0);
                PaymentOption paymentOption = (PaymentOption) this.stateHolder.getValue();
                // A null option is handled like a disabled one, so both get the disabled flag.
                if (paymentOption == null || !paymentOption.enabled) {
                    semanticsPropertyReceiver.set(SemanticsKeys.disabled, UnitValue.INSTANCE);
                }
                return;
            }
            default: {
                ComposeUtils.checkParameterNotNull(semanticsPropertyReceiver, "$this$semantics");
                StaticLocal localValue = TextFieldSection.localValue;
                SemanticsSetters.setDescription(semanticsPropertyReceiver, (String) this.stateHolder.getValue());
                AnnotatedText annotatedText = new AnnotatedText("", null, 6);
                SemanticsKey textKey = SemanticsKeys.text;
                KProperty kProperty = SemanticsSetters.properties[14];
                textKey.getClass();
                semanticsPropertyReceiver.set(textKey, annotatedText);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.selector) {
            case 0:
                applyLayerAlpha((GraphicsLayerScope) obj);
                return unit;
            case 1: {
                float floatValue = ((Number) obj).floatValue();
                // Here the state holds a function taking a Float; the argument is boxed as a Float
                // and the result is cast back to Float.
                return (Float) ((Function1) this.stateHolder.getValue()).invoke(floatValue);
            }
            case 2: {
                long packed = ((PointValue) obj).packed;
                ((Function1) this.stateHolder.getValue()).invoke(new PointValue(packed));
                return unit;
            }
            case 3:
                return allowValueChange((VisibilityState) obj);
            case 4:
                return allowValueChange((VisibilityState) obj);
            case 5:
                return allowValueChange((VisibilityState) obj);
            case 6:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 7:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            default:
                applyLayerAlpha((GraphicsLayerScope) obj);
                return unit;
        }
    }

    public StateValueLambda(State state, int i) {
        super(1);
        this.selector = i;
        this.stateHolder = state;
    }
}
