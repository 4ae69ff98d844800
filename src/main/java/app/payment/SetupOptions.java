/*
 * Confirmation options for a setup: an optional setup id and a required setup-future-use value,
 * parcelled as two strings.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import app.checks.ComposeUtils;

import parcels.ParcelableCreator;

public final class SetupOptions extends ConfirmOptions {
    public final String setupId;
    public final SetupFutureUse setupFutureUse;

    @NotNull
    public static final Parcelable.Creator<SetupOptions> CREATOR = new ParcelableCreator(26);

    public SetupOptions(String setupId, SetupFutureUse setupFutureUse) {
        super();
        ComposeUtils.checkParameterNotNull(setupFutureUse, "setupFutureUse");
        // setupId is not null-checked, unlike setupFutureUse.
        this.setupId = setupId;
        this.setupFutureUse = setupFutureUse;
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
        // Parcel.writeString accepts null, so a missing setupId still takes its slot ahead of the
        // enum name.
        parcel.writeString(this.setupId);
        parcel.writeString(this.setupFutureUse.name());
    }
}
