/*
 * Parcelable base type whose subclasses each report their setup-future-use setting.
 */
package app.payment;

import android.os.Parcelable;

public abstract class ConfirmOptions implements Parcelable {
    public abstract SetupFutureUse getSetupFutureUse();
}
