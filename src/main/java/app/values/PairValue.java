/*
 * Writes two strings as field ids 2 and 3 of one header for kind 24; ParcelableBundle nests one as
 * field 10.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import serialization.ParcelWriter;

public final class PairValue implements Parcelable {
    public static final Parcelable.Creator<PairValue> CREATOR = new ParcelableCreator(24);

    public final String s1;
    public final String s2;

    public PairValue(String s1, String s2) {
        this.s1 = s1;
        this.s2 = s2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // No field is written under id 1; the first string takes id 2 and the second id 3.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, s1);
        ParcelWriter.writeString(parcel, 3, s2);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
