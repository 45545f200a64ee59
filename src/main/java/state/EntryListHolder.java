/*
 * Holds lists, an array and scalars, which writeToParcel writes one after another with plain
 * Parcel calls and no field headers or sizes. The order of the writes is therefore the whole
 * format.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import java.util.ArrayList;

// Type 19: raw layout, written in the exact order the creator reads it.
public final class EntryListHolder implements Parcelable {
    public static final Parcelable.Creator<EntryListHolder> CREATOR = new DispatchingParcelCreator(19);

    public ArrayList<String> firstStrings;
    public ArrayList<String> secondStrings;
    public ParcelableEntryA[] entryArray;
    public int index;
    public String name;
    public ArrayList<String> extraStrings;
    public ArrayList<ParcelableEntryB> entryList;
    public ArrayList<StringIntEntry> stringIntEntries;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null list or array is written by Parcel as a -1 count, so it stays distinct from an
        // empty one. entryArray passes flags on, while the typed lists take none.
        parcel.writeStringList(firstStrings);
        parcel.writeStringList(secondStrings);
        parcel.writeTypedArray(entryArray, flags);
        parcel.writeInt(index);
        parcel.writeString(name);
        parcel.writeStringList(extraStrings);
        parcel.writeTypedList(entryList);
        parcel.writeTypedList(stringIntEntries);
    }
}
