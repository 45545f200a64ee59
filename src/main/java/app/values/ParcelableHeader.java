/*
 * Immutable holder of three strings that writes them into a Parcel as one object block, each
 * string under its own field number (2, 3 and 4).
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import serialization.ParcelWriter;

public final class ParcelableHeader implements Parcelable {
    public static final Parcelable.Creator<ParcelableHeader> CREATOR = new ParcelableCreator(19);

    public final String s1;
    public final String s2;
    public final String s3;

    public ParcelableHeader(String s1, String s2, String s3) {
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must reach finishObjectHeader after the last field, so every
        // write stays between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, s1);
        ParcelWriter.writeString(parcel, 3, s2);
        ParcelWriter.writeString(parcel, 4, s3);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
