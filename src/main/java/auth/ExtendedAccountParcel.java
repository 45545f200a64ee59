/*
 * Serializes eleven account fields, mostly strings with two booleans and one int, into a Parcel
 * under ids 1 to 11 in constructor order. DispatchingParcelCreator kind 11 rebuilds the object
 * from the same ids.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class ExtendedAccountParcel implements Parcelable {
    public static final Parcelable.Creator<ExtendedAccountParcel> CREATOR = new DispatchingParcelCreator(11);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flagA;
    public final String fifth;
    public final boolean flagB;
    public final String sixth;
    public final int number;
    public final String seventh;
    public final String eighth;

    /**
     * Argument order matters because neighbouring parameters share types: swapping two string
     * arguments still compiles and stores each value under the other's id.
     */
    public ExtendedAccountParcel(String first, String second, String third, String fourth, boolean flagA, String fifth, boolean flagB, String sixth, int number, String seventh, String eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flagA = flagA;
        this.fifth = fifth;
        this.flagB = flagB;
        this.sixth = sixth;
        this.number = number;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write pairs one id with one field. Changing an id or a write type changes the bytes
        // that the kind 11 branch has to read back, so both sides must change together.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, first);
        ParcelWriter.writeString(parcel, 2, second);
        ParcelWriter.writeString(parcel, 3, third);
        ParcelWriter.writeString(parcel, 4, fourth);
        ParcelWriter.writeBoolean(parcel, 5, flagA);
        ParcelWriter.writeString(parcel, 6, fifth);
        ParcelWriter.writeBoolean(parcel, 7, flagB);
        ParcelWriter.writeString(parcel, 8, sixth);
        ParcelWriter.writeInt(parcel, 9, number);
        ParcelWriter.writeString(parcel, 10, seventh);
        ParcelWriter.writeString(parcel, 11, eighth);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
