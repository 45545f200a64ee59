/*
 * Writes two strings and two booleans into a Parcel under ParcelWriter ids, and
 * DispatchingParcelCreator kind 10 reads them back.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class FlagPairParcel implements Parcelable {
    /**
     * No other class here uses kind 10.
     */
    public static final Parcelable.Creator<FlagPairParcel> CREATOR = new DispatchingParcelCreator(10);

    public final String first;
    public final String second;
    public final boolean flagA;
    public final boolean flagB;

    public FlagPairParcel(String first, String second, boolean flagA, boolean flagB) {
        this.first = first;
        this.second = second;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids start at 2: first is written under id 2 and nothing is written under id 1, so the
        // four fields take ids 2 through 5.
        ParcelWriter.writeString(parcel, 2, first);
        ParcelWriter.writeString(parcel, 3, second);
        ParcelWriter.writeBoolean(parcel, 4, flagA);
        ParcelWriter.writeBoolean(parcel, 5, flagB);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
