/*
 * Parcelable parameter base whose subclasses check their own values in validate.
 */
package app.payment;

import android.os.Parcelable;

public abstract class StripeParams implements Parcelable {
    public abstract void validate();
}
