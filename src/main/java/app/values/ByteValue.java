/*
 * Writes a byte array and three strings under field ids 2 to 5 of one header, read back by kind
 * 21; no field is written under id 1.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import serialization.ParcelWriter;

public final class ByteValue implements Parcelable {
    public static final Parcelable.Creator<ByteValue> CREATOR = new ParcelableCreator(21);

    public final byte[] data;
    public final String name1;
    public final String name2;
    public final String name3;

    public ByteValue(byte[] data, String name1, String name2, String name3) {
        this.data = data;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // ParcelableBundle writes one of these as its field 3, nested inside its own header, so
        // this whole header becomes a single field there.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 2, data);
        ParcelWriter.writeString(parcel, 3, name1);
        ParcelWriter.writeString(parcel, 4, name2);
        ParcelWriter.writeString(parcel, 5, name3);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
