// Stand-in for the Play services class of this name: a transport name, kind 7 of ParcelableCreator.
package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.errors.TransportException;
import app.parcel.ParcelableCreator;

public final class Transport implements Parcelable {
    public static final Parcelable.Creator<Transport> CREATOR = new ParcelableCreator(7);

    public final String value;

    private Transport(String value) {
        this.value = value;
    }

    public static Transport fromString(String value) throws TransportException {
        // Accepts any non-empty name; the Play services enum rejects names outside its fixed set.
        if (value == null || value.isEmpty()) {
            throw new TransportException("Unknown transport \"" + value + "\"");
        }
        return new Transport(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
