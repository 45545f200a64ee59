/*
 * Bundles a FlagSet, two booleans, two int arrays and an int into a Parcel under ids 1 to 6, and
 * DispatchingParcelCreator kind 28 reads them back. ResponseBundle nests one of these at its id 4.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class ConfigParcel implements Parcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new DispatchingParcelCreator(28);

    public final FlagSet flags;
    public final boolean flag1;
    public final boolean flag2;
    public final int[] arr1;
    public final int val1;
    public final int[] arr2;

    public ConfigParcel(FlagSet flags, boolean flag1, boolean flag2, int[] arr1, int val1, int[] arr2) {
        this.flags = flags;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.arr1 = arr1;
        this.val1 = val1;
        this.arr2 = arr2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, flags, writeFlags);
        ParcelWriter.writeBoolean(parcel, 2, flag1);
        ParcelWriter.writeBoolean(parcel, 3, flag2);
        ParcelWriter.writeIntArray(parcel, 4, arr1);
        ParcelWriter.writeInt(parcel, 5, val1);
        ParcelWriter.writeIntArray(parcel, 6, arr2);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
