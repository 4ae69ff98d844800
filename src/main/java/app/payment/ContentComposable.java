/*
 * Wraps one call to ContentKt.Content as a two-argument function so it can be invoked again later
 * with a fresh Composer. The constructor captures every argument except the composer, and invoke
 * replays them in the same order. The changed-flag ints captured here are adjusted on the way out.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposerChangedFlags;
import core.Unit;
import lambda.LambdaBase;
import styles.ButtonStyle;
import app.lambdas.TextFieldState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable extends LambdaBase implements Function2 {
    public final float borderWidth;
    public final boolean enabled;
    public final ButtonStyle style;
    public final boolean loading;
    public final int maxLines;
    public final Modifier modifier;
    public final TextFieldState shape;
    public final Integer iconRes;
    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean checked;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String contentDescription;
    public final String testTag;
    public final Function0 onAction;
    public final int changedFlags;
    public final int changedFlagsDefault;
    public final int defaultFlags;

    /**
     * Parameters are stored by position. Their order must stay aligned with the argument order in
     * invoke, because several fields share a type (three Strings besides label, three Function0s),
     * and a swap would still compile.
     */
    public ContentComposable(
        float f, boolean z, ButtonStyle buttonStyle, boolean z2, int i, Modifier modifier, TextFieldState textFieldState, Integer num, String str, String str2, String str3, boolean z3, Function0 function0, Function0 function02, String str4, String str5, Function0 function03, int i2, int i3, int i4) {
        // Arity 2 matches invoke(Composer, Number).
        super(2);
        this.borderWidth = f;
        this.enabled = z;
        this.style = buttonStyle;
        this.loading = z2;
        this.maxLines = i;
        this.modifier = modifier;
        this.shape = textFieldState;
        this.iconRes = num;
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.checked = z3;
        this.onClick = function0;
        this.onLongClick = function02;
        this.contentDescription = str4;
        this.testTag = str5;
        this.onAction = function03;
        this.changedFlags = i2;
        this.changedFlagsDefault = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags has bit 1 OR-ed in before ComposerChangedFlags.updateChangedFlags, so 0
        // becomes 1 and 6 becomes 7. changedFlagsDefault goes through updateChangedFlags
        // unchanged, and defaultFlags is passed raw.
        ContentKt.Content(
            this.borderWidth, this.enabled, this.style, this.loading, this.maxLines, this.modifier, this.shape, this.iconRes, this.title, this.subtitle, this.label, this.checked, this.onClick, this.onLongClick, this.contentDescription, this.testTag, this.onAction, composer, ComposerChangedFlags.updateChangedFlags(this.changedFlags | 1), ComposerChangedFlags.updateChangedFlags(this.changedFlagsDefault), this.defaultFlags);
        // Returns Unit because Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
