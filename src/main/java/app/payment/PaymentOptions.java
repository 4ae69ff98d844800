/*
 * Confirmation options for a payment: an amount, a currency string, an optional setup-future-use
 * value and a capture method. All four are written to a Parcel in a fixed order.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import app.checks.ComposeUtils;

import parcels.ParcelableCreator;

public final class PaymentOptions extends ConfirmOptions {
    public final long amount;
    public final String currency;
    public final SetupFutureUse setupFutureUse;
    public final CaptureMethod captureMethod;

    @NotNull
    public static final Parcelable.Creator<PaymentOptions> CREATOR = new ParcelableCreator(25);

    public PaymentOptions(long amount, String currency, SetupFutureUse setupFutureUse, CaptureMethod captureMethod) {
        super();
        // currency and captureMethod are checked for null; setupFutureUse may be null.
        ComposeUtils.checkParameterNotNull(currency, "currency");
        ComposeUtils.checkParameterNotNull(captureMethod, "captureMethod");
        this.amount = amount;
        this.currency = currency;
        this.setupFutureUse = setupFutureUse;
        this.captureMethod = captureMethod;
    }

    @Override
    public final SetupFutureUse getSetupFutureUse() {
        return this.setupFutureUse;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ComposeUtils.checkParameterNotNull(parcel, "out");
        parcel.writeLong(this.amount);
        parcel.writeString(this.currency);
        SetupFutureUse setupFutureUse = this.setupFutureUse;
        // A 0 or 1 marker comes before the optional value, so a reader can tell whether a name
        // string follows. Enums are written by name(), so renaming a constant changes what is
        // written.
        if (setupFutureUse == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(setupFutureUse.name());
        }
        parcel.writeString(this.captureMethod.name());
    }
}
