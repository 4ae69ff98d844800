/*
 * Function2 that calls FieldLayout.fieldRow again with the arguments captured at construction. The
 * Object invoke takes a Composer as its first argument and does not read its second.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.uicore.elements.TextFieldController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.selector.LengthRule;
import app.ui.selector.FieldSpec;

import app.support.LambdaBase;

import app.ui.fields.FieldConfig;

import app.ui.format.FieldFormatter;

import app.runtime.ComposerChangedFlags;

import app.lang.Unit;

public final class TextFieldRowLambda extends LambdaBase implements Function2 {
    /**
     * First changed mask; invoke sets bit 0 on it before passing it through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second changed mask; it goes through updateChangedFlags without bit 0 being forced.
     */
    public final int $$changed1;
    /**
     * Forwarded as is on every invoke, never recomputed.
     */
    public final int $$default;
    public final String $contentDescription;
    public final boolean $enabled;
    public final FieldSpec $fieldSpec;
    public final FieldConfig $fieldType;
    public final Function0 $focused;
    public final LengthRule $fieldState;
    public final Modifier $modifier;
    public final TextFieldController $primaryController;
    public final boolean $readOnly;
    public final TextFieldController $secondaryController;
    public final boolean $visible;
    public final FieldFormatter $visibleError;

    public TextFieldRowLambda(String str, FieldSpec fieldSpec, TextFieldController textFieldController, LengthRule lengthRule, TextFieldController textFieldController2, FieldConfig fieldConfig, boolean z, boolean z2, boolean z3, FieldFormatter fieldFormatter, Function0 function0, Modifier modifier, int i, int i2, int i3) {
        super(2);
        this.$contentDescription = str;
        this.$fieldSpec = fieldSpec;
        this.$primaryController = textFieldController;
        this.$fieldState = lengthRule;
        this.$secondaryController = textFieldController2;
        this.$fieldType = fieldConfig;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$visible = z3;
        this.$visibleError = fieldFormatter;
        this.$focused = function0;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The captured fields are passed in the same order the constructor takes them, so each
        // must stay matched to fieldRow's parameter at that position. A first argument that is not
        // a Composer throws ClassCastException.
        FieldLayout.fieldRow(this.$contentDescription, this.$fieldSpec, this.$primaryController, this.$fieldState, this.$secondaryController, this.$fieldType, this.$enabled, this.$readOnly, this.$visible, this.$visibleError, this.$focused, this.$modifier, composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1), ComposerChangedFlags.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
