/*
 * Serves as a single Function2 for eleven composable call sites, picking one of them by kind. The
 * first constructor is used by lazy item providers and stores the provider, item index, item
 * object and flags. The second constructor is the general one and stores a receiver, an argument
 * and two integers. invoke casts its arguments and, whatever the kind, calls content. content
 * switches on kind, passing receiver first and arg second to the chosen composable. How the two
 * stored integers are read differs between the provider kinds and the others.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import actions.ActionButtons;
import actions.ActionItem;

import app.autocomplete.TextDiffUtils;
import app.paymentsheet2.ComposeButtonUtils;
import app.paymentsheet2.PaymentMethodData;
import app.paymentsheet2.PaymentMethodRow;
import app.selection.BrandLookupService;
import app.checkout.ui.CheckoutScreensKt;
import app.ui.payment.PaymentComposables;
import app.ui.selector.ChooserData;
import app.util.ComposeUtilsKt;
import app.util.ResultUtils;

import com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel;
import com.stripe.android.paymentsheet.ui.EditPaymentMethodViewInteractor;

import composition.ComposerChangedFlags;

import core.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.LambdaBase;

import lazygrid.LazyContentProvider;

import sharing.ShareData;

public final class ComposeContentLambda extends LambdaBase implements Function2 {
    /**
     * Selects the branch in content: 0 to 9 each have their own branch, and any other value falls
     * through to the ChooserData dialog branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object arg;
    public final int index;
    public final int changed;

    /**
     * Provider constructor: i is the item index, obj is the object that LazyItemProvider.h
     * received with it, and i2 holds that call's flag word.
     */
    public ComposeContentLambda(LazyLayoutItemProvider provider, int i, Object obj, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.receiver = provider;
        this.index = i;
        this.arg = obj;
        this.changed = i2;
    }

    /**
     * General constructor: obj becomes receiver and obj2 becomes arg. For kinds 2 and above, i is
     * the flag word that content OR-s with 1, and i2 is passed unchanged as the composable's last
     * argument.
     */
    public ComposeContentLambda(int i, int i2, int i3, Object obj, Object obj2) {
        super(2);
        this.kind = i3;
        this.receiver = obj;
        this.arg = obj2;
        this.index = i;
        this.changed = i2;
    }

    /**
     * The incoming int is ignored, and every branch rebuilds its flags from the stored integers
     * instead.
     */
    public final void content(Composer composer, int i) {
        int i2 = this.changed;
        int i3 = this.index;
        Object obj3 = this.arg;
        Object obj4 = this.receiver;
        switch (this.kind) {
            // For provider kinds 0 and 1, index is the item position and changed supplies the
            // flags, so a stored changed of 0 is replayed as update(1).
            case 0:
                ((LazyItemProvider) obj4).h(i3, obj3, composer, ComposerChangedFlags.update(i2 | 1));
                return;
            case 1:
                ((LazyContentProvider) obj4).h(i3, obj3, composer, ComposerChangedFlags.update(i2 | 1));
                return;
            // From here on the two integers swap roles: index carries the flag word (an index of 4
            // becomes update(5)), and changed is forwarded untouched as the final argument.
            case 2:
                PaymentViewModel paymentViewModel = (PaymentViewModel) obj3;
                int h = ComposerChangedFlags.update(i3 | 1);
                PaymentComposables.PaymentSheetContent((androidx.fragment.app.A_2) obj4, paymentViewModel, composer, h, i2);
                return;
            case 3:
                Modifier modifier = (Modifier) obj3;
                int h2 = ComposerChangedFlags.update(i3 | 1);
                CheckoutScreensKt.MessageContent((ShareData) obj4, modifier, composer, h2, i2);
                return;
            case 4:
                Function3 function3 = (Function3) obj3;
                int h3 = ComposerChangedFlags.update(i3 | 1);
                TextDiffUtils.Content((Modifier) obj4, function3, composer, h3, i2);
                return;
            case 5:
                Modifier modifier2 = (Modifier) obj3;
                int h4 = ComposerChangedFlags.update(i3 | 1);
                ActionButtons.ActionButton((Function0) obj4, modifier2, composer, h4, i2);
                return;
            case 6:
                Modifier modifier3 = (Modifier) obj3;
                int h5 = ComposerChangedFlags.update(i3 | 1);
                ActionButtons.ActionItemButton((ActionItem) obj4, modifier3, composer, h5, i2);
                return;
            case 7:
                Modifier modifier4 = (Modifier) obj3;
                int h6 = ComposerChangedFlags.update(i3 | 1);
                PaymentMethodRow.Render((BrandLookupService) obj4, modifier4, composer, h6, i2);
                return;
            case 8:
                Modifier modifier5 = (Modifier) obj3;
                int h7 = ComposerChangedFlags.update(i3 | 1);
                ComposeButtonUtils.EditButton((EditPaymentMethodViewInteractor) obj4, modifier5, composer, h7, i2);
                return;
            case 9:
                PaymentMethodData paymentMethodData = (PaymentMethodData) obj3;
                int h8 = ComposerChangedFlags.update(i3 | 1);
                ResultUtils.ResultView((Modifier) obj4, paymentMethodData, composer, h8, i2);
                return;
            // Every kind outside 0 to 9 arrives here and casts receiver to ChooserData and arg to
            // Function0.
            default:
                Function0 onDismiss = (Function0) obj3;
                int h9 = ComposerChangedFlags.update(i3 | 1);
                ComposeUtilsKt.showControllerDialog((ChooserData) obj4, onDismiss, composer, h9, i2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.VALUE;
        switch (this.kind) {
            case 0:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
