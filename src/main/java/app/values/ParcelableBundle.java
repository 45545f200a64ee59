/*
 * Top-level record that nests most of the other value types under field ids 2 to 12 of one header,
 * read back by kind 16. Single values go in as nested parcelables, the two lists as typed lists,
 * and the byte array, double, integer and string as plain fields. The flags given to writeToParcel
 * reach every nested write, down through CompositeValue.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import java.util.ArrayList;

import serialization.ParcelWriter;

public final class ParcelableBundle implements Parcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableCreator(16);

    public final ParcelableHeader header;
    public final ByteValue byteValue;
    public final byte[] bytes;
    public final ArrayList<IntegerValue> intValues;
    /**
     * Double here and Integer below are boxed, so either may be null; both are passed boxed to the
     * writer at ids 6 and 9.
     */
    public final Double double2;
    public final ArrayList<TransportList> transports;
    public final OptionalValue optVal;
    public final Integer integerValue;
    public final PairValue pair;
    public final String str;
    public final CompositeValue composite;

    public ParcelableBundle(ParcelableHeader header, ByteValue byteValue, byte[] bytes, ArrayList<IntegerValue> intValues,
            Double double2, ArrayList<TransportList> transports, OptionalValue optVal, Integer integerValue, PairValue pair,
            String str, CompositeValue composite) {
        this.header = header;
        this.byteValue = byteValue;
        this.bytes = bytes;
        this.intValues = intValues;
        this.double2 = double2;
        this.transports = transports;
        this.optVal = optVal;
        this.integerValue = integerValue;
        this.pair = pair;
        this.str = str;
        this.composite = composite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids run from 2 to 12 in call order with no id 1, following the order of the
        // constructor's parameters.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, header, flags);
        ParcelWriter.writeParcelable(parcel, 3, byteValue, flags);
        ParcelWriter.writeByteArray(parcel, 4, bytes);
        ParcelWriter.writeTypedList(parcel, 5, intValues);
        ParcelWriter.writeDouble(parcel, 6, double2);
        ParcelWriter.writeTypedList(parcel, 7, transports);
        ParcelWriter.writeParcelable(parcel, 8, optVal, flags);
        ParcelWriter.writeInt(parcel, 9, integerValue);
        ParcelWriter.writeParcelable(parcel, 10, pair, flags);
        ParcelWriter.writeString(parcel, 11, str);
        ParcelWriter.writeParcelable(parcel, 12, composite, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
