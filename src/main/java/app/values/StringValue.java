/*
 * Holds one string as field 1 in a header for kind 14; CompositeValue writes it as its field 9.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import serialization.ParcelWriter;

public final class StringValue implements Parcelable {
    public static final Parcelable.Creator<StringValue> CREATOR = new ParcelableCreator(14);

    /**
     * Final, so the string written is whatever the constructor was given.
     */
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
