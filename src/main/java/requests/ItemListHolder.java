/*
 * Carries an int count and a list of ResolutionInfo entries through a Parcel under ids 1 and 2,
 * and DispatchingParcelCreator kind 21 rebuilds the object.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

import java.util.ArrayList;

public final class ItemListHolder implements Parcelable {
    public static final Parcelable.Creator<ItemListHolder> CREATOR = new DispatchingParcelCreator(21);

    public final int count;
    public final ArrayList<ResolutionInfo> items;

    public ItemListHolder(int count, ArrayList<ResolutionInfo> items) {
        this.count = count;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // count is written as stored, not taken from items.size(), so the two disagree whenever
        // the caller passes values that disagree.
        ParcelWriter.writeInt(parcel, 1, count);
        ParcelWriter.writeTypedList(parcel, 2, items);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
