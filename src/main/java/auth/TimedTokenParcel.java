/*
 * Writes three token strings and a long timestamp into a Parcel. The long sits at id 3, between
 * the second and third strings, in constructor order, and DispatchingParcelCreator kind 6 reads it
 * back.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class TimedTokenParcel implements Parcelable {
    public static final Parcelable.Creator<TimedTokenParcel> CREATOR = new DispatchingParcelCreator(6);

    public final String tokenA;
    public final String tokenB;
    public final long timestamp;
    public final String tokenC;

    public TimedTokenParcel(String tokenA, String tokenB, long timestamp, String tokenC) {
        this.tokenA = tokenA;
        this.tokenB = tokenB;
        this.timestamp = timestamp;
        this.tokenC = tokenC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, tokenA);
        ParcelWriter.writeString(parcel, 2, tokenB);
        // writeLong, not writeInt, keeps all 64 bits of the timestamp in the parcel.
        ParcelWriter.writeLong(parcel, 3, timestamp);
        ParcelWriter.writeString(parcel, 4, tokenC);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
