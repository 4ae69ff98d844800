/*
 * An immutable pair of a non-null SDK app id and an int version that can be passed through a
 * Parcel. equals and hashCode both use the two fields, so two instances with the same id and
 * version act as the same map key.
 */
package app.appinfo;

import android.os.Parcel;
import android.os.Parcelable;

import app.checks.ComposeUtils;

import model.parcel.ModelParcelCreator;

import org.jetbrains.annotations.NotNull;

public final class AppInfo implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<AppInfo> CREATOR = new ModelParcelCreator(15);
    public final String sdkAppId;
    public final int version;

    public AppInfo(String s, int i) {
        ComposeUtils.checkParameterNotNull(s, "sdkAppId");
        sdkAppId = s;
        version = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppInfo)) return false;
        if (!ComposeUtils.nullSafeEquals(sdkAppId, ((AppInfo) obj).sdkAppId)) return false;
        if (version != ((AppInfo) obj).version) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" has hash 97, so version 2 gives 97 * 31 + 2 = 3009.
        return Integer.hashCode(version) + (sdkAppId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppInfo(sdkAppId=" + sdkAppId + ", version=" + version + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ComposeUtils.checkParameterNotNull(parcel, "out");
        // The string is written first and then the int, so whatever reads the parcel has to read
        // them in that order.
        parcel.writeString(sdkAppId);
        parcel.writeInt(version);
    }
}
