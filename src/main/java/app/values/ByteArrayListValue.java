/*
 * Writes an array of byte arrays as field 1 of a header, for kind 15, as a count followed by each
 * inner array.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import serialization.ParcelWriter;

public final class ByteArrayListValue implements Parcelable {
    public static final Parcelable.Creator<ByteArrayListValue> CREATOR = new ParcelableCreator(15);

    public final byte[][] bytes;

    public ByteArrayListValue(byte[][] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A null outer array leaves field 1 out and closes an empty header; two inner arrays give
        // a count of 2 followed by each array in index order.
        if (bytes != null) {
            // Field 1 is the count, then each array, as kind 15 reads it.
            int field = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeInt(bytes.length);
            for (byte[] array : bytes) {
                parcel.writeByteArray(array);
            }
            ParcelWriter.finishObjectHeader(parcel, field);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
