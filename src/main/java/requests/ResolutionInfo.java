/*
 * Writes nine values into a Parcel under ids 1 to 9 in constructor order: three ints, two longs,
 * two strings and two more ints. DispatchingParcelCreator kind 23 reads them back, and
 * ItemListHolder carries a list of these at its id 2.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class ResolutionInfo implements Parcelable {
    public static final Parcelable.Creator<ResolutionInfo> CREATOR = new DispatchingParcelCreator(23);

    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final long firstLong;
    public final long secondLong;
    public final String firstText;
    public final String secondText;
    public final int fourthValue;
    public final int lastValue;

    /**
     * Several neighbouring parameters share a type, so swapping two int or two long arguments
     * still compiles and stores each value under the other's id.
     */
    public ResolutionInfo(int firstValue, int secondValue, int thirdValue, long firstLong, long secondLong,
            String firstText, String secondText, int fourthValue, int lastValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fourthValue = fourthValue;
        this.lastValue = lastValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, firstValue);
        ParcelWriter.writeInt(parcel, 2, secondValue);
        ParcelWriter.writeInt(parcel, 3, thirdValue);
        // The two longs use writeLong so all 64 bits survive, while the ints around them use
        // writeInt.
        ParcelWriter.writeLong(parcel, 4, firstLong);
        ParcelWriter.writeLong(parcel, 5, secondLong);
        ParcelWriter.writeString(parcel, 6, firstText);
        ParcelWriter.writeString(parcel, 7, secondText);
        // fourthValue and lastValue take ids 8 and 9, after the two strings.
        ParcelWriter.writeInt(parcel, 8, fourthValue);
        ParcelWriter.writeInt(parcel, 9, lastValue);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
