/*
 * Holds a name, an int code, a long timeout and a success flag, written under ids 1 to 4 and read
 * by DispatchingParcelCreator kind 1. ClientSettingsRequest and ResponseBundle carry arrays of
 * this type.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

public final class AuthDetailParcel implements Parcelable {
    public static final Parcelable.Creator<AuthDetailParcel> CREATOR = new DispatchingParcelCreator(1);

    public final String name;
    public final int code;
    public final long timeout;
    public final boolean success;

    public AuthDetailParcel(String name, int code, long timeout, boolean success) {
        this.name = name;
        this.code = code;
        this.timeout = timeout;
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        // Each id uses the write method that matches its field's type: an int at id 2, a long at
        // id 3 and a boolean at id 4.
        ParcelWriter.writeInt(parcel, 2, code);
        ParcelWriter.writeLong(parcel, 3, timeout);
        ParcelWriter.writeBoolean(parcel, 4, success);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
