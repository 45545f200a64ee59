/*
 * Wraps a list of AuthDetailItem, a success flag and two strings in one header, each under its own
 * field id 1 to 4, for the kind 3 creator to read.
 */
package app.lists;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import java.util.ArrayList;

import parcel.creators.AuthDetailItem;

import serialization.ParcelWriter;

public final class AuthDetailGroup implements Parcelable {
    public static final Parcelable.Creator<AuthDetailGroup> CREATOR = new ParcelableCreator(3);

    public final ArrayList<AuthDetailItem> items;
    public final boolean success;
    public final String name1;
    public final String name2;

    public AuthDetailGroup(ArrayList<AuthDetailItem> items, boolean success, String name1, String name2) {
        this.items = items;
        this.success = success;
        this.name1 = name1;
        this.name2 = name2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field write must stay between this begin call and the finish call below, which is
        // handed the value begin returned here.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 1, items);
        ParcelWriter.writeBoolean(parcel, 2, success);
        ParcelWriter.writeString(parcel, 3, name1);
        ParcelWriter.writeString(parcel, 4, name2);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
