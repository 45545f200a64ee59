/*
 * Writes an id, a count and one flag as three raw ints, the flag as 1 or 0, for kind 4 to read;
 * IntArrayHolder extends it and writes these first.
 */
package app.holders;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

// Raw layout, no header: the creator fills the fields in the order written here.
public class FlagHolder implements Parcelable {
    public static final Parcelable.Creator<FlagHolder> CREATOR = new ParcelableCreator(4);

    public int id;
    public int count;
    public boolean enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(count);
        parcel.writeInt(enabled ? 1 : 0);
    }
}
