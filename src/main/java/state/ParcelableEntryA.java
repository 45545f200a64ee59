/*
 * Wraps one string, written by writeToParcel and read by the constructor, with nothing else in the
 * parcel.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

public final class ParcelableEntryA implements Parcelable {
    public static final Parcelable.Creator<ParcelableEntryA> CREATOR = new DispatchingParcelCreator(16);

    public final String entry;

    public ParcelableEntryA(Parcel in) {
        entry = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null entry is written as a null string and reads back null.
        parcel.writeString(entry);
    }
}
