/*
 * Writes a string under field 2 and a boxed int under field 3 of one header for kind 18;
 * ParcelableBundle sends a list of these as its field 5.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import serialization.ParcelWriter;

public final class IntegerValue implements Parcelable {
    public static final Parcelable.Creator<IntegerValue> CREATOR = new ParcelableCreator(18);

    public final String str;
    /**
     * Kept as Integer rather than int, so it can be null; it is passed boxed straight to the
     * writer.
     */
    public final Integer integerValue;

    public IntegerValue(String str, Integer integerValue) {
        this.str = str;
        this.integerValue = integerValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, str);
        ParcelWriter.writeInt(parcel, 3, integerValue);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
