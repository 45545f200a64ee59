/*
 * Writes a string, a byte array and a typed list of Transport values under field ids 2 to 4 of one
 * header, read by kind 17; ParcelableBundle sends a list of these as its field 7.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import serialization.ParcelWriter;

public final class TransportList implements Parcelable {
    public static final Parcelable.Creator<TransportList> CREATOR = new ParcelableCreator(17);

    public final String str;
    public final byte[] bytes;
    public final ArrayList<Transport> transports;

    public TransportList(String str, byte[] bytes, ArrayList<Transport> transports) {
        this.str = str;
        this.bytes = bytes;
        this.transports = transports;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // No field uses id 1; the ids 2, 3 and 4 follow the order of the constructor's parameters.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, str);
        ParcelWriter.writeByteArray(parcel, 3, bytes);
        ParcelWriter.writeTypedList(parcel, 4, transports);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
