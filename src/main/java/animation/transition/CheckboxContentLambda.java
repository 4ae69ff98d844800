/*
 * Replays one stored composable call. The constructors capture its arguments and a caseIndex, and
 * render casts the Object fields back to the types that case expects. It then calls a_2.d,
 * CheckboxComponents.checkbox, z8_2.d or ChipComponents.chip. Because arg0 to arg4 are untyped and
 * shared by every case, what each field holds depends on the constructor and index used, and a
 * mismatch fails only at render time with a ClassCastException. invoke adapts the two-argument
 * function call: it takes the Composer and a boxed int, and returns Unit.instance.
 */
package animation.transition;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_translate.z8_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambda.LambdaBase;

import compose.ComposerChangedFlags;
import app.ui.compose2.CheckboxComponents;
import app.payment.ChipComponents;
import model.ScreenState;
import style.ComponentStyle;
import toggle.ToggleState;
import unit.Unit;

public final class CheckboxContentLambda extends LambdaBase implements Function2 {
    /**
     * Untyped argument slots: arg0 is the ToggleState when caseIndex is 1 but the click function
     * when it is 2, so read the matching render case before reusing a slot.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * arg5 is the caller's changed-flags word and is rewritten in render before use; arg6 passes
     * through unchanged as the last argument.
     */
    public final int arg5;
    public final int arg6;
    /**
     * Values 0 to 2 pick the matching render case; any other value falls to the chip call.
     */
    public final int caseIndex;
    public final boolean flag;

    /**
     * Fixes caseIndex at 2, so the slots line up with the z8_2.d call: arg0 is the click function,
     * arg1 the style, arg2 the modifier, arg3 the interaction source and arg4 the content.
     */
    public CheckboxContentLambda(
            Function0 function0,
            Modifier modifier,
            boolean z,
            ComponentStyle componentStyle,
            MutableInteractionSource mutableInteractionSource,
            Function2 function2,
            int i,
            int i2
    ) {
        super(2);
        this.caseIndex = 2;
        this.arg0 = function0;
        this.arg2 = modifier;
        this.flag = z;
        this.arg1 = componentStyle;
        this.arg3 = mutableInteractionSource;
        this.arg4 = function2;
        this.arg5 = i;
        this.arg6 = i2;
    }
    
    /**
     * Takes the index from the caller and serves both case 0 and the default chip case. textResId
     * lands in arg3, which case 0 reads as the label and the chip case as the hint, so arg0, arg1
     * and arg4 must carry the types that the chosen case casts to.
     */
    public CheckboxContentLambda(
            boolean flag, Object arg2, Object arg0, Object arg1, String textResId, Object arg4, 
            int arg5, int arg6, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = textResId;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }
    
    /**
     * Fixes caseIndex at 1 for the checkbox call, storing the state in arg0 and the click function
     * in arg1.
     */
    public CheckboxContentLambda(
            ToggleState checkboxState, Function0 function, Modifier modifier, boolean flag, 
            MutableInteractionSource interactionSource, CheckboxColors checkboxColors, 
            int arg5, int arg6) {
        super(2);
        this.caseIndex = 1;
        this.arg0 = checkboxState;
        this.arg1 = function;
        this.arg2 = modifier;
        this.flag = flag;
        this.arg3 = interactionSource;
        this.arg4 = checkboxColors;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }
    
    /**
     * The n argument is overwritten in every case, so the stored flags reach the target rather
     * than the caller's.
     */
    public final void render(Composer composer, int n) {
        boolean z;
        switch (this.caseIndex) {
            case 0: {
                Modifier modifier = (Modifier) this.arg2;
                EnterAnimation enter = (EnterAnimation) this.arg0;
                ExitAnimation exit = (ExitAnimation) this.arg1;
                String resId = (String) this.arg3;
                Function3 function3 = (Function3) this.arg4;
                // Sets the lowest bit of the stored flags before ComposerChangedFlags.update; a
                // stored value of 6 goes in as 6 | 1 = 7.
                n = ComposerChangedFlags.update(this.arg5 | 1);
                int arg8 = this.arg6;
                androidx.compose.animation.a_2.d(
                        this.flag,
                        modifier,
                        enter,
                        exit,
                        resId,
                        function3,
                        composer,
                        n,
                        arg8
                );
                break;
            }

            case 1: {
                ToggleState toggleState = (ToggleState) this.arg0;
                Function0 function0 = (Function0) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                z = this.flag;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.arg3;
                CheckboxColors checkboxColors = (CheckboxColors) this.arg4;
                n = ComposerChangedFlags.update(this.arg5 | 1);
                int arg5 = this.arg6;
                CheckboxComponents.checkbox(
                        toggleState,
                        function0,
                        modifier,
                        z,
                        interactionSource,
                        checkboxColors,
                        composer,
                        n,
                        arg5
                );
                break;
            }

            case 2: {
                Function0 function02 = (Function0) this.arg0;
                Modifier modifier2 = (Modifier) this.arg2;
                ComponentStyle componentStyle = (ComponentStyle) this.arg1;
                MutableInteractionSource interactionSource2 = (MutableInteractionSource) this.arg3;
                Function2 function2 = (Function2) this.arg4;
                n = ComposerChangedFlags.update(this.arg5 | 1);
                int arg8 = this.arg6;
                z8_2.d(
                        function02,
                        modifier2,
                        this.flag,
                        componentStyle,
                        interactionSource2,
                        function2,
                        composer,
                        n,
                        arg8
                );
                break;
            }

            // Covers caseIndex 3 and any other value outside 0 to 2. It returns rather than
            // breaks, with the same effect, since nothing follows the switch.
            default:

            {
                ScreenState state = (ScreenState) this.arg2;
                MutableState errorState = (MutableState)this.arg0;
                Function0 callback = (Function0)this.arg1;
                String hint = (String)this.arg3;
                String error = (String)this.arg4;
                
                int changed = ComposerChangedFlags.update(this.arg5 | 1);
                int flagsChanged = this.arg6;
                z = this.flag;
                
                ChipComponents.chip(
                    z, state, errorState, callback, hint, error,
                    composer, changed, flagsChanged
                );
                return;
            }
        }
    }

    @Override
    public Object invoke(final Object object0, final Object object1) {
        this.render(
                (Composer)object0,
                ((Number)object1).intValue()
        );
        return Unit.instance;
    }
}
