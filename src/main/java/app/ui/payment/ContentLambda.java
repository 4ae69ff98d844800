/*
 * A two-argument composable lambda that renders the captured text in one of four ways chosen by
 * kind. Kind 0 draws text in a colour chosen during composition, kinds 1 and 2 pass the text to
 * the result and dialog text helpers, and any other kind uses StyledText. The Function2 invoke
 * unboxes the composer and the flags, forwards them to renderContent and returns Unit for every
 * kind.
 */
package app.ui.payment;

import app.core.UnitResult;
import app.internal.LambdaBase;
import app.lambdas.TextFieldState;
import app.material.ColorLocals;
import app.material.Texts;
import app.material.ThemeColors;
import app.util.CommonHelpers;
import app.util.DialogsKt;
import app.util.ResultUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentLambda extends LambdaBase implements Function2 {

    public final int kind;
    public final String text;

    /**
     * Each branch first tests (flags & 11) == 2 together with composer.s(); when both hold, it
     * only calls composer.w() and emits no text.
     */
    public final void renderContent(Composer composer, int flags) {
        switch (kind) {
            case 0:
                if ((flags & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    long color;
                    composer.e(-1009418211);
                    // The theme's content colour is used when a_2.l(composer) is true, otherwise
                    // TextFieldState.defaultColor; the composer.e and composer.F calls wrap this
                    // choice.
                    if (androidx.compose.foundation.a_2.l(composer)) {
                        color = ((ThemeColors)composer.l(ColorLocals.colors)).contentColor;
                    } else {
                        color = TextFieldState.defaultColor;
                    }
                    composer.F();
                    Texts.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, 
                         false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                break;
            case 1:
                if ((flags & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    ResultUtils.resultText(text, null, composer, 0, 2);
                }
                break;
            case 2:
                if ((flags & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    DialogsKt.dialogText(text, null, composer, 0, 2);
                }
                break;
            default:
                if ((flags & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    CommonHelpers.StyledText(text, null, false, composer, 0, 6);
                }
                break;
        }
    }

    public ContentLambda(String text, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // All four cases do the same thing; flags must be a Number, and its int value drives the
        // check in renderContent.
        switch (kind) {
            case 0:
                renderContent((Composer)composer, ((Number)flags).intValue());
                return UnitResult.INSTANCE;
            case 1:
                renderContent((Composer)composer, ((Number)flags).intValue());
                return UnitResult.INSTANCE;
            case 2:
                renderContent((Composer)composer, ((Number)flags).intValue());
                return UnitResult.INSTANCE;
            default:
                renderContent((Composer)composer, ((Number)flags).intValue());
                return UnitResult.INSTANCE;
        }
    }
}
