/*
 * Carries two strings through a Parcel under ids 1 and 2, and DispatchingParcelCreator kind 9
 * rebuilds the object.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class StringPairParcel implements Parcelable {
    /**
     * StringPairValueParcel writes the same two-string layout, so the creator kind, 9 here, is
     * what keeps the two types apart when reading.
     */
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new DispatchingParcelCreator(9);

    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, first);
        ParcelWriter.writeString(parcel, 2, second);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
