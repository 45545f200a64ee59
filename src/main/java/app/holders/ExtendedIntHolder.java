/*
 * Flattens a fixed run of ints, two optional int arrays, three flags and a list of IntArrayHolder
 * into a parcel with no header, for the kind 6 creator to read back in the same order.
 */
package app.holders;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import java.util.ArrayList;

// Raw layout, no header: the creator fills the fields in the order written here.
public final class ExtendedIntHolder implements Parcelable {
    public static final Parcelable.Creator<ExtendedIntHolder> CREATOR = new ParcelableCreator(6);

    public int id;
    public int count;
    public int size1;
    public int[] values1;
    public int size2;
    public int[] values2;
    public boolean enabledA;
    public boolean enabledB;
    public boolean enabledC;
    public ArrayList<IntArrayHolder> items;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(count);
        // Each array is written only when its size is positive, as the creator reads it.
        parcel.writeInt(size1);
        // With size1 at 0 no array follows, so the next int is size2; with size1 2 and values1 {4,
        // 5} the parcel holds 2, then 2, 4, 5 from writeIntArray.
        if (size1 > 0) {
            parcel.writeIntArray(values1);
        }
        parcel.writeInt(size2);
        if (size2 > 0) {
            parcel.writeIntArray(values2);
        }
        parcel.writeInt(enabledA ? 1 : 0);
        parcel.writeInt(enabledB ? 1 : 0);
        parcel.writeInt(enabledC ? 1 : 0);
        parcel.writeList(items);
    }
}
