/*
 * Packs four strings and one boolean into a Parcel with ParcelWriter, using ids 1 to 5 in field
 * order, and relies on DispatchingParcelCreator kind 14 to read them back.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class FlaggedStringParcel implements Parcelable {
    public static final Parcelable.Creator<FlaggedStringParcel> CREATOR = new DispatchingParcelCreator(14);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;

    public FlaggedStringParcel(String first, String second, String third, String fourth, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start offset returned here goes unchanged to finishObjectHeader after the boolean at
        // id 5, which closes the object around all five fields.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, first);
        ParcelWriter.writeString(parcel, 2, second);
        ParcelWriter.writeString(parcel, 3, third);
        ParcelWriter.writeString(parcel, 4, fourth);
        ParcelWriter.writeBoolean(parcel, 5, flag);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
