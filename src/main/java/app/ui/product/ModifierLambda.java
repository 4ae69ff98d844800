/*
 * Stores the arguments of one of four composable calls and, when invoked with a Composer and an
 * int, repeats that call with them. Two fixed-purpose constructors set classId to 1 or 2 and place
 * their arguments into $first, $second and $isSelected in the slots the matching branch reads
 * back, while the general constructor accepts any classId. The boxed invoke unboxes its two
 * arguments and hands them to the typed invoke, which casts the stored objects per branch.
 */
package app.ui.product;

import runtime.ComposerChangedFlags;

import app.util.ChannelUtils;
import app.util.PaymentHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evrevia.ai.felotranslator.model.entities.Product;

import checkout.SaveForFutureState;

import functions.LambdaBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.selector.MessageHolder;
import forms.SelectorComposables;
import forms.SelectorState;
import app.ui.selector.TextFieldSection;

import core.Unit;

// Restart lambda shared by several composables; classId selects the one to call again.
public final class ModifierLambda extends LambdaBase implements Function2 {
    public final int classId;
    public final Object $first;
    public final Object $second;
    public final boolean $isSelected;
    public final int $$changed;
    public final int $$default;

    /**
     * Nothing here ties first and second to classId: classId 0 needs a Product and a Function1,
     * and any value outside 0 to 2 needs a SelectorState and a Modifier, otherwise the casts in
     * invoke throw ClassCastException.
     */
    public ModifierLambda(Object first, boolean isSelected, Object second, int changed, int defaultFlags, int classId) {
        super(2);
        this.classId = classId;
        this.$first = first;
        this.$isSelected = isSelected;
        this.$second = second;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    public ModifierLambda(Modifier modifier, MessageHolder messageHolder, boolean isSelected, int changed, int defaultFlags) {
        super(2);
        this.classId = 2;
        this.$first = modifier;
        this.$second = messageHolder;
        this.$isSelected = isSelected;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    /**
     * The SaveForFutureState goes into $first and the Modifier into $second, the reverse of the
     * Modifier-first layout used for classId 2.
     */
    public ModifierLambda(boolean enabled, SaveForFutureState saveForFutureState, Modifier modifier, int changed, int defaultFlags) {
        super(2);
        this.classId = 1;
        this.$isSelected = enabled;
        this.$first = saveForFutureState;
        this.$second = modifier;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The changed argument is not used; each branch passes the stored $$changed with bit 0 set
     * through updateChangedFlags and forwards $$default untouched.
     */
    public final void invoke(Composer composer, int changed) {
        switch (this.classId) {
            case 0:
                ChannelUtils.ProductCard((Product) this.$first, this.$isSelected, (Function1) this.$second, composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
            case 1:
                PaymentHelpers.SaveForFutureElement(this.$isSelected, (SaveForFutureState) this.$first, (Modifier) this.$second, composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
            case 2:
                SelectorComposables.SelectorContent((Modifier) this.$first, (MessageHolder) this.$second, this.$isSelected, composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
            default:
                TextFieldSection.TextFieldContent((SelectorState) this.$first, this.$isSelected, (Modifier) this.$second, composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
                return;
        }
    }
}
