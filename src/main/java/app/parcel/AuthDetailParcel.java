/*
 * Carries an error code and a success flag in a header-wrapped record under field ids 1 and 2,
 * read back by kind 2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

public final class AuthDetailParcel implements Parcelable {
    public static final Parcelable.Creator<AuthDetailParcel> CREATOR = new ParcelableCreator(2);

    public final int errorCode;
    public final boolean success;

    public AuthDetailParcel(int errorCode, boolean success) {
        this.errorCode = errorCode;
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Id 1 is the int and id 2 the boolean, the reverse of AuthTokenBundle.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Both values are always written, even a zero code or a false flag, and the final fields
        // fix the record once built.
        ParcelWriter.writeInt(parcel, 1, errorCode);
        ParcelWriter.writeBoolean(parcel, 2, success);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
