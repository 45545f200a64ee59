/*
 * Carries three strings through a Parcel under ids 1, 2 and 3 in field order, written with
 * ParcelWriter and read back by DispatchingParcelCreator kind 4.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class TripleStringParcel implements Parcelable {
    public static final Parcelable.Creator<TripleStringParcel> CREATOR = new DispatchingParcelCreator(4);

    public final String first;
    public final String second;
    public final String third;

    public TripleStringParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A field write is only inside the object if it comes after this call and before
        // finishObjectHeader, which needs the start value returned here.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, first);
        ParcelWriter.writeString(parcel, 2, second);
        ParcelWriter.writeString(parcel, 3, third);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
