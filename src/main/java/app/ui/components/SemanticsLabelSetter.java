/*
 * Provides semantics blocks that tag a composable with a fixed accessibility label chosen by kind,
 * offered as two shared instances.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import core.UnitValue;

import kotlin.jvm.functions.Function1;

import lambda.LambdaBase;

import semantics.SemanticsHelpers;

public final class SemanticsLabelSetter extends LambdaBase implements Function1 {
    /**
     * The two shared instances cover both labels: kind 0 sets "CircularProgressIndicator" and kind
     * 1 sets "LinkLogoIcon".
     */
    public static final SemanticsLabelSetter circularProgressSetter = new SemanticsLabelSetter(0);
    public static final SemanticsLabelSetter linkLogoSetter = new SemanticsLabelSetter(1);
    // Selects which label this instance applies.
    public final int kind;

    public SemanticsLabelSetter(int i) {
        super(1);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only kind 0 selects the progress label; any other kind, not just 1, falls to the logo
        // label. The argument must be a SemanticsPropertyReceiver or the cast fails.
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                SemanticsHelpers.setLabel(semantics, "CircularProgressIndicator");
                break;
            default:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                SemanticsHelpers.setLabel(semantics2, "LinkLogoIcon");
                break;
        }
        return UnitValue.INSTANCE;
    }
}
