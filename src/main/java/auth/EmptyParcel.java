/*
 * Writes an object header and closes it with no fields in between, so the parcel form is an empty
 * tagged object that DispatchingParcelCreator kind 12 reads back.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class EmptyParcel implements Parcelable {
    public static final Parcelable.Creator<EmptyParcel> CREATOR = new DispatchingParcelCreator(12);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
