/*
 * Holds one long as field 1 in a header for kind 11; CompositeValue sends it as field 6.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import serialization.ParcelWriter;

public final class LongValue implements Parcelable {
    public static final Parcelable.Creator<LongValue> CREATOR = new ParcelableCreator(11);

    /**
     * Final, so every write of this object emits the same value set in the constructor.
     */
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeLong(parcel, 1, value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
