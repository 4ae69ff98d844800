/*
 * A composable lambda that captures every argument of a g_2.b call and replays it when invoked
 * with a composer. As in the text field lambda, the captured flags get 1 ORed in and pass through
 * ComposerChangedFlags, the second flag word is passed unchanged, and the unit value is returned.
 */
package app.callbacks;

import androidx.camera.core.impl.utils.executor.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import base.UnitValue;
import lambda.LambdaBase;
import runtime.ComposerChangedFlags;
import text.TextFieldValue;
import text.Typography;

public final class ToolbarComposable extends LambdaBase implements Function2 {
    public final TextFieldValue value;
    public final Modifier modifier;
    public final Typography typography;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final Function1 onValueChange;
    public final Function1 onAction;
    /**
     * These flag words are fixed for this instance and are reused on every invocation.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ToolbarComposable(TextFieldValue textFieldValue, Modifier modifier,
            Typography typography, boolean z9, int i8, int i10,
            Function1 function1, Function1 function12, int i11, int i12) {
        super(2);
        this.value = textFieldValue;
        this.modifier = modifier;
        this.typography = typography;
        this.enabled = z9;
        this.maxLines = i8;
        this.minLines = i10;
        this.onValueChange = function1;
        this.onAction = function12;
        this.changedFlags = i11;
        this.changedFlags2 = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        int updateChangedFlags =
                ComposerChangedFlags.updateChangedFlags(this.changedFlags | 1);
        int minLines = this.minLines;
        Function1 onValueChange = this.onValueChange;
        Function1 onAction = this.onAction;

        // Passes the arguments in their captured order, with the composer cast from the first
        // parameter placed just before the two flag words.
        g_2.b(this.value, this.modifier, this.typography,
                this.enabled, this.maxLines, minLines, onValueChange, onAction, (Composer) obj,
                updateChangedFlags, this.changedFlags2);
        return UnitValue.INSTANCE;
    }
}
