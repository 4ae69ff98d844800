/*
 * A parcelable wrapper around one non-null identifier string. Equality, hash and text form depend
 * only on that string, and writeToParcel writes just the string.
 */
package app.appinfo;

import android.os.Parcel;
import android.os.Parcelable;

import app.checks.ComposeUtils;

import model.parcel.ModelParcelCreator;

import org.jetbrains.annotations.NotNull;

import app.text.StringConcat;

public final class HardwareId implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<HardwareId> CREATOR = new ModelParcelCreator(16);
    /**
     * An empty string is allowed here; DeviceParamProvider treats an empty value as a missing
     * hardware id.
     */
    public final String value;

    public HardwareId(String s) {
        // Rejecting null here lets hashCode call value.hashCode() without its own check.
        ComposeUtils.checkParameterNotNull(s, "value");
        value = s;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HardwareId)) return false;
        if (!ComposeUtils.nullSafeEquals(value, ((HardwareId) obj).value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("HardwareId(value="), value, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ComposeUtils.checkParameterNotNull(parcel, "out");
        // This single string is all that is written, so it is all a reader gets to rebuild the id.
        parcel.writeString(value);
    }
}
