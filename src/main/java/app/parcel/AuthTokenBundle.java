/*
 * Carries the same error code and success flag as AuthDetailParcel but under swapped field ids, in
 * a header-wrapped record read back by kind 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

public final class AuthTokenBundle implements Parcelable {
    public static final Parcelable.Creator<AuthTokenBundle> CREATOR = new ParcelableCreator(0);

    /**
     * Final and set only by the constructor, so each instance writes the values it was built with.
     */
    public final int errorCode;
    public final boolean success;

    public AuthTokenBundle(int errorCode, boolean success) {
        this.errorCode = errorCode;
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Id 1 is the boolean and id 2 the int, the reverse of AuthDetailParcel.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, success);
        ParcelWriter.writeInt(parcel, 2, errorCode);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
