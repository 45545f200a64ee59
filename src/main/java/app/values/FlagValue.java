/*
 * Holds one boolean as field 1 in a header for kind 10; CompositeValue writes it as its field 5,
 * named flag2.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import serialization.ParcelWriter;

public final class FlagValue implements Parcelable {
    public static final Parcelable.Creator<FlagValue> CREATOR = new ParcelableCreator(10);

    /**
     * Final, so the flag written is always the one passed to the constructor.
     */
    public final boolean value;

    public FlagValue(boolean value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
