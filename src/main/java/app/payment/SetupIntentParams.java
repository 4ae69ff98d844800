/*
 * Parameters that hold only a SetupIntent client secret. validate rejects the secret when
 * kotlin.text.l_2.h0 returns true for it. Equality and hashing use only that secret, and it is the
 * single value written to a Parcel.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.InvalidParameterException;

import org.jetbrains.annotations.NotNull;

import app.checks.ComposeUtils;

import parcels.ParcelableCreator;

import nodes.ComposeHelpers;

public final class SetupIntentParams extends StripeParams {
    /**
     * Non-null, enforced in the constructor; equals, hashCode, toString and writeToParcel all read
     * it.
     */
    public final String clientSecret;

    @NotNull
    public static final Parcelable.Creator<SetupIntentParams> CREATOR = new ParcelableCreator(23);

    public SetupIntentParams(String clientSecret) {
        super();
        ComposeUtils.checkParameterNotNull(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
    }

    @Override
    public final void validate() {
        String clientSecret = this.clientSecret;
        ComposeUtils.checkParameterNotNull(clientSecret, "value");
        // The value check repeats the constructor's null check; only the h0 result decides between
        // returning and throwing InvalidParameterException.
        if (!kotlin.text.l_2.h0(clientSecret)) {
            return;
        }
        throw new InvalidParameterException("The SetupIntent client_secret cannot be an empty string.");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupIntentParams)) {
            return false;
        }
        SetupIntentParams setupIntentParams = (SetupIntentParams) obj;
        // Two instances are equal exactly when their secrets are equal, which matches hashCode
        // using the secret's hash.
        if (!ComposeUtils.nullSafeEquals(this.clientSecret, setupIntentParams.clientSecret)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.clientSecret.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendField(new StringBuilder("SetupIntent(clientSecret="), this.clientSecret, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ComposeUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.clientSecret);
    }
}
