/*
 * Wraps one string, written by writeToParcel and read by the constructor, with nothing else in the
 * parcel.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

public final class ParcelableHolder implements Parcelable {
    public static final Parcelable.Creator<ParcelableHolder> CREATOR = new DispatchingParcelCreator(20);

    public final String value;

    public ParcelableHolder(Parcel in) {
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null value is written as a null string and reads back null.
        parcel.writeString(value);
    }
}
