/*
 * Composable content lambda that renders a LinkConfigurationCoordinator through FieldLayout or
 * SectionLayout. It forwards the enabled flag, the field content, the modifier and the recorded
 * changed and default masks. The typed invoke does the work, and the Object overload unboxes its
 * arguments for it.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.link.LinkConfigurationCoordinator;

import app.support.LambdaBase;

import app.runtime.ComposerChangedFlags;

import app.lang.Unit;

import kotlin.jvm.functions.Function2;

public final class CoordinatorContentLambda extends LambdaBase implements Function2 {
    // Selects which layout the lambda renders: 0 for FieldLayout, anything else for SectionLayout.
    public final int variant;
    public final boolean $enabled;
    public final Function2 $field;
    public final Modifier $modifier;
    public final LinkConfigurationCoordinator $this_CoordinatorContent;
    /**
     * Changed-flags mask saved from the enclosing call; each invoke derives a fresh mask from it
     * instead of passing it on unchanged.
     */
    public final int $$changed;
    public final int $$default;

    public CoordinatorContentLambda(LinkConfigurationCoordinator linkConfigurationCoordinator, boolean z, Function2 function2, Modifier modifier, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.$this_CoordinatorContent = linkConfigurationCoordinator;
        this.$enabled = z;
        this.$field = function2;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    public final void invoke(Composer composer, int i) {
        int variant = this.variant;
        int changed = this.$$changed;
        switch (variant) {
            case 0:
                {
                    // Bit 0 is set on the saved mask before it goes through updateChangedFlags.
                    // The incoming int i is not read, and $$default is forwarded unchanged.
                    int flags = ComposerChangedFlags.updateChangedFlags(changed | 1);
                    FieldLayout.coordinatorContent(this.$this_CoordinatorContent, this.$enabled, this.$field, this.$modifier, composer, flags, this.$$default);
                    return;
                }
            default:
                {
                    int flags = ComposerChangedFlags.updateChangedFlags(changed | 1);
                    SectionLayout.coordinatorContent(this.$this_CoordinatorContent, this.$enabled, this.$field, this.$modifier, composer, flags, this.$$default);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
