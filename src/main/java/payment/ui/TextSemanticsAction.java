/*
 * A Function1 whose variant fixes what it does with its text. Most variants write that text into a
 * semantics receiver, variants 7 and 8 compare a value with it, and variant 9 and any unlisted
 * value put it in front of a line. invoke sends the semantics variants to applySemantics and
 * returns Unit for them, or a Boolean or String otherwise.
 */
package payment.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.checks.ComposeUtils;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsPropertyKey;
import app.functions.LambdaBase;
import app.core.ProductPair;
import app.core.Unit;

public final class TextSemanticsAction extends LambdaBase implements Function1 {
    public final int variant;
    /**
     * Serves as the semantics value, the comparison target or the prefix, depending on variant.
     */
    public final String text;

    public TextSemanticsAction(String str, int i) {
        super(1);
        this.variant = i;
        this.text = str;
    }

    /**
     * invoke calls this for variants 0 to 6 and 10 to 13; variant 13 falls to the default branch
     * and sets Label. Variants 0, 1, 3 and 10 set both the text and a max length of 5, while 6
     * sets the text alone.
     */
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        switch (this.variant) {
            case 0:
                SemanticsProperties.setText(semanticsPropertyReceiver, this.text);
                SemanticsProperties.setMaxLength(semanticsPropertyReceiver, 5);
                return;
            case 1:
                SemanticsProperties.setText(semanticsPropertyReceiver, this.text);
                SemanticsProperties.setMaxLength(semanticsPropertyReceiver, 5);
                return;
            case 2:
                KProperty[] kPropertyArr = SemanticsProperties.properties;
                semanticsPropertyReceiver.set(SemanticsKeys.Label, this.text);
                return;
            case 3:
                SemanticsProperties.setText(semanticsPropertyReceiver, this.text);
                SemanticsProperties.setMaxLength(semanticsPropertyReceiver, 5);
                return;
            case 4:
                KProperty[] kPropertyArr2 = SemanticsProperties.properties;
                semanticsPropertyReceiver.set(SemanticsKeys.Label, this.text);
                return;
            case 5:
                SemanticsProperties.setTestTag(semanticsPropertyReceiver, this.text);
                return;
            case 6:
                SemanticsProperties.setText(semanticsPropertyReceiver, this.text);
                return;
            case 10:
                SemanticsProperties.setText(semanticsPropertyReceiver, this.text);
                SemanticsProperties.setMaxLength(semanticsPropertyReceiver, 5);
                return;
            case 11:
                ComposeUtils.checkParameterNotNull(semanticsPropertyReceiver, "$this$semantics");
                // The pattern is compiled on every call. Each digit is followed by a space, so
                // "12-34" becomes "1 2 -3 4 ", trailing space included.
                Pattern compile = Pattern.compile("\\d");
                ComposeUtils.requireNonNullConcat(compile, "compile(...)");
                String str = this.text;
                // A null text fails this check before any matching is done.
                ComposeUtils.checkParameterNotNull(str, "input");
                String replaceAll = compile.matcher(str).replaceAll("$0 ");
                ComposeUtils.requireNonNullConcat(replaceAll, "replaceAll(...)");
                SemanticsProperties.setText(semanticsPropertyReceiver, replaceAll);
                return;
            case 12:
                ComposeUtils.checkParameterNotNull(semanticsPropertyReceiver, "$this$semantics");
                KProperty[] kPropertyArr3 = SemanticsProperties.properties;
                // Sets ContentType to the text as given.
                SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.ContentType;
                KProperty kProperty = SemanticsProperties.properties[0];
                semanticsPropertyKey.getClass();
                semanticsPropertyReceiver.set(semanticsPropertyKey, this.text);
                return;
            default:
                ComposeUtils.checkParameterNotNull(semanticsPropertyReceiver, "$this$semantics");
                KProperty[] kPropertyArr4 = SemanticsProperties.properties;
                semanticsPropertyReceiver.set(SemanticsKeys.Label, this.text);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        String str = this.text;
        switch (i) {
            case 0:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 1:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 2:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 3:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 4:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 5:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 6:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 7:
                // Variant 7 compares the argument string with text through nullSafeEquals and
                // returns the result as a Boolean.
                return Boolean.valueOf(ComposeUtils.nullSafeEquals((String) obj, str));
            case 8:
                ProductPair productPair = (ProductPair) obj;
                ComposeUtils.checkParameterNotNull(productPair, "it");
                // Variant 8 compares only the pair's first element with text; a null pair fails
                // checkParameterNotNull first.
                return Boolean.valueOf(ComposeUtils.nullSafeEquals(productPair.first, str));
            case 10:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 11:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 12:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 13:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            default:
                // Variant 9 and any unlisted value treat the argument as a line and put text in
                // front of it; text "> " and line "abc" give "> abc", and a null line fails the
                // check.
                String str2 = (String) obj;
                ComposeUtils.checkParameterNotNull(str2, "line");
                return str + str2;
        }
    }
}
