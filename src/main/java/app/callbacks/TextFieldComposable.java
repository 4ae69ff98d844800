/*
 * A composable lambda that captures every argument of a TextFieldKt.TextField call. When invoked
 * with a composer and an integer, it replays that call with the captured values. The captured
 * flags get 1 ORed in and pass through ComposerChangedFlags before use, while the second flag word
 * is passed unchanged. The returned value is always UnitValue.INSTANCE.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import base.UnitValue;
import lambda.LambdaBase;
import runtime.ComposerChangedFlags;
import text.TextFieldValue;
import text.Typography;
import widgets.TextFieldKt;

public final class TextFieldComposable extends LambdaBase implements Function2 {
    public final TextFieldValue value;
    public final Modifier modifier;
    public final Typography typography;
    public final Function1 onValueChange;
    public final int maxLines;
    public final boolean enabled;
    public final int minLines;
    public final int imeAction;
    public final Map colorMap;
    public final ColorProducer colorProducer;
    /**
     * These flag words come from the original call and are fixed for this instance.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public TextFieldComposable(TextFieldValue textFieldValue, Modifier modifier, Typography typography,
            Function1 function1, int i8, boolean z9, int i10, int i11,
            Map map, ColorProducer colorProducer, int i12, int i13) {
        super(2);
        this.value = textFieldValue;
        this.modifier = modifier;
        this.typography = typography;
        this.onValueChange = function1;
        this.maxLines = i8;
        this.enabled = z9;
        this.minLines = i10;
        this.imeAction = i11;
        this.colorMap = map;
        this.colorProducer = colorProducer;
        this.changedFlags = i12;
        this.changedFlags2 = i13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        // ORs 1 into the captured flags before ComposerChangedFlags processes them, so the value
        // passed on is not the raw captured one.
        int updateChangedFlags =
                ComposerChangedFlags.updateChangedFlags(this.changedFlags | 1);
        int imeAction = this.imeAction;
        Map colorMap = this.colorMap;
        ColorProducer colorProducer =
                this.colorProducer;

        // Passes the arguments in their captured order, with the composer taken from the first
        // parameter placed before the two flag words.
        TextFieldKt.TextField(this.value, this.modifier, this.typography,
                this.onValueChange, this.maxLines, this.enabled, this.minLines, imeAction,
                colorMap, colorProducer, (Composer) obj,
                updateChangedFlags, this.changedFlags2);
        return UnitValue.INSTANCE;
    }
}
