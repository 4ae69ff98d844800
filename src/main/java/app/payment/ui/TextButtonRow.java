/*
 * The content block for a TextButton row. Under a RowScope receiver it draws
 * ComposeUtils.StatusRow with the button text, a color scaled by the ambient content alpha, the
 * text style and three boolean flags. ModalSheetLayout builds it from its title color, body text
 * and typography.
 */
package app.payment.ui;

import app.lambdas.TextFieldState;
import app.runtime.LambdaBase;
import app.text.Typography;
import app.ui.compose2.AlphaLocals;
import app.util.ComposeUtils;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextButtonRow extends LambdaBase implements Function3 {
    public final String $buttonText;
    public final long $dialogBackgroundColor;
    public final Typography $textStyle;
    public final boolean $topBarIconColor;
    public final boolean $topBarIconColor2;
    public final boolean showWarningIcon;

    public TextButtonRow(String str, long j, Typography typography, boolean z, boolean z2, boolean z3) {
        super(3);
        this.$buttonText = str;
        this.$dialogBackgroundColor = j;
        this.$textStyle = typography;
        this.$topBarIconColor = z;
        this.$topBarIconColor2 = z2;
        this.showWarningIcon = z3;
    }

    @Override
    public final Object call(Object argument0, Object argument1, Object argument2) {
        RowScope rowScope = (RowScope) argument0;
        Composer composer = (Composer) argument1;
        int intValue = ((Number) argument2).intValue();
        // Only the receiver is null-checked here; non-Number flags already fail on the cast above.
        app.checks.ComposeUtils.checkParameterNotNull(rowScope, "$this$TextButton");
        // Drawing is skipped only when flags & 81 equals 16 and composer.s() is true; flags 80
        // mask to 80 and always draw.
        if (!((intValue & 81) == 16 && composer.s())) {
            // CONTENT_ALPHA is read from composer.l as a Number on each call, then applied to
            // $dialogBackgroundColor through withAlpha.
            float floatValue = ((Number) composer.l(AlphaLocals.CONTENT_ALPHA)).floatValue();
            String str = this.$buttonText;
            // The flags go to StatusRow in field order ($topBarIconColor, $topBarIconColor2,
            // showWarningIcon), with a changed mask of 0.
            ComposeUtils.StatusRow(str, TextFieldState.withAlpha(this.$dialogBackgroundColor, floatValue), this.$textStyle, this.$topBarIconColor, this.$topBarIconColor2, this.showWarningIcon, composer, 0);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
