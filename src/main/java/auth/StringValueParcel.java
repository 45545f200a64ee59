/*
 * Wraps a single string for Parcel transport, written under id 1 and rebuilt by
 * DispatchingParcelCreator kind 2.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class StringValueParcel implements Parcelable {
    public static final Parcelable.Creator<StringValueParcel> CREATOR = new DispatchingParcelCreator(2);

    public final String value;

    public StringValueParcel(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishObjectHeader with the same start value once
        // the one field is written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
