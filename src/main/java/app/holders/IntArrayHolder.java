/*
 * Appends a counted int array after the three ints FlagHolder writes.
 */
package app.holders;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

public final class IntArrayHolder extends FlagHolder {
    // Hides FlagHolder's CREATOR, so a parcel naming this class is read by kind 5.
    public static final Parcelable.Creator<IntArrayHolder> CREATOR = new ParcelableCreator(5);

    /**
     * Starts as an empty array, so a fresh holder writes a count of 0 and no array; with {7, 8} it
     * writes 2, then 2, 7, 8.
     */
    public int[] values = new int[0];

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The count comes before the array, which writeIntArray prefixes with its length again.
        parcel.writeInt(values.length);
        if (values.length > 0) {
            parcel.writeIntArray(values);
        }
    }
}
