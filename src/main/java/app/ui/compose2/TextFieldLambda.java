/*
 * Defers a text field call behind a two-argument function. The constructor captures every
 * parameter of the text field, two changed-flag words, the default flags and a selector. invoke
 * hands the Composer to drawTextField, which replays the captured values. The selector picks only
 * the target. Both targets receive the same twenty captured values in the same order, followed by
 * the Composer and the three flag words.
 */
package app.ui.compose2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import D0.D_2;
import H.l0_2;
import H.m0_2;
import M7.h_2;
import P.q_2;
import app.ui.textfield.TextFieldVariants;
import y7.x_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda extends h_2 implements Function2 {
    // Selects which text field composable this shared lambda class calls.
    public final int callMethod;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final D_2 textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final m0_2 keyboardOptions;
    public final l0_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    public final int changed;
    /**
     * The second changed-flag word goes through q_2.h as stored, unlike changed, which has bit 0
     * set first.
     */
    public final int changed1;
    public final int defaultFlags;

    /**
     * The last argument becomes callMethod: 0 selects TextFieldComposables.TextField, and any
     * other value, such as 1 or -1, selects TextFieldVariants.TextField. The three arguments
     * before it become changed, changed1 and defaultFlags, in that order.
     */
    public TextFieldLambda(String str, Function1 function1, Modifier modifier, boolean z, boolean z2, D_2 textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z3, VisualTransformation visualTransformation, m0_2 keyboardOptions, l0_2 keyboardActions, boolean z4, int i, int i2, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int i3, int i4, int i5, int i6) {
        super(2);
        this.callMethod = i6;
        this.value = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.isError = z3;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z4;
        this.maxLines = i;
        this.minLines = i2;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changed = i3;
        this.changed1 = i4;
        this.defaultFlags = i5;
    }

    /**
     * The int argument is never read. Both branches build the flag words the same way: with
     * changed 8 and changed1 0, q_2.h receives 9 and then 0.
     */
    public final void drawTextField(Composer composer, int i) {
        switch (this.callMethod) {
            case 0:
                // Bit 0 is set on the first flag word only; changed1 and defaultFlags keep their
                // stored values.
                int updateChangedFlags = q_2.h(this.changed | 1);
                int updateChangedFlags2 = q_2.h(this.changed1);
                TextFieldComposables.TextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
                return;
            default:
                int updateChangedFlags3 = q_2.h(this.changed | 1);
                int updateChangedFlags4 = q_2.h(this.changed1);
                TextFieldVariants.TextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, composer, updateChangedFlags3, updateChangedFlags4, this.defaultFlags);
                return;
        }
    }

    /**
     * Both branches make the same call, and the target is chosen later inside drawTextField. obj
     * must be a Composer and obj2 a Number, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.callMethod;
        x_2 unit = x_2.a;
        switch (i) {
            case 0:
                drawTextField((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                drawTextField((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
