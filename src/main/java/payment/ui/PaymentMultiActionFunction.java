/*
 * One Function1 class serving several payment UI callbacks, chosen by variant, each using a
 * captured target and a boolean flag. Variant 1 picks a grid item from a list, variant 2
 * configures a PayButton, and the default branch sets the semantics of a saved payment option.
 * Variant 2 and the default branch return Unit.
 */
package payment.ui;

import app.util.ArrayToList;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.google.android.gms.wallet.button.PayButton;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.semantics.NullCheckHelper;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsPropertyKey;
import app.text.PaymentOption;
import app.functions.LambdaBase;
import app.core.Unit;
import app.checks.ComposeUtils;

public final class PaymentMultiActionFunction extends LambdaBase implements Function1 {
    public final int variant;
    public final Object target;
    /**
     * Its meaning depends on variant. For 1 it picks between the item's a() and b(), for 2 it
     * enables the button, and in the default branch it becomes the Selected state.
     */
    public final boolean flag;

    public PaymentMultiActionFunction(int i, Object obj, boolean z) {
        super(1);
        this.variant = i;
        this.flag = z;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit r0 = Unit.INSTANCE;
        int i = this.variant;
        Object obj2 = this.target;
        boolean z = this.flag;
        switch (i) {
            case 0:
                NullCheckHelper.checkNotNull(obj);
                throw null;
            case 1:
                // target must be a List of LazyGridItemInfo and the argument a Number used as the
                // index; an index outside the list throws IndexOutOfBoundsException.
                LazyGridItemInfo lazyGridItemInfo = (LazyGridItemInfo) ((List) obj2).get(((Number) obj).intValue());
                if (z) {
                    return lazyGridItemInfo.a();
                }
                return lazyGridItemInfo.b();
            case 2:
                PayButton button = (PayButton) obj;
                ComposeUtils.checkParameterNotNull(button, "button");
                Function0 function0 = (Function0) obj2;
                // An enabled button is fully opaque and gets a listener wrapping the captured
                // Function0. A disabled one drops to alpha 0.5, is disabled and has its listener
                // removed.
                button.setAlpha(z ? 1.0f : 0.5f);
                button.setEnabled(z);
                if (z) {
                    button.setOnClickListener(new androidx.preference.n_2(3, function0));
                    break;
                } else {
                    button.setOnClickListener(null);
                    break;
                }
            default:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                ComposeUtils.checkParameterNotNull(semantics, "$this$semantics");
                // Each saved option gets the same test tag, with Selected mirroring flag and a
                // single custom action built from target as a String; flag true marks the option
                // selected.
                SemanticsProperties.setTestTag(semantics, "PaymentSheetSavedPaymentOption");
                KProperty[] kPropertyArr = SemanticsProperties.properties;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.Selected;
                KProperty kProperty = kPropertyArr[17];
                Boolean valueOf = Boolean.valueOf(z);
                semanticsPropertyKey.getClass();
                semantics.set(semanticsPropertyKey, valueOf);
                PaymentOption paymentOption = new PaymentOption((String) obj2, null, 6);
                semantics.set(SemanticsKeys.CustomActions, ArrayToList.wrap(paymentOption));
                break;
        }
        return r0;
    }
}
