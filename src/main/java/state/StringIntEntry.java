/*
 * Pairs a string key with an int value, which writeToParcel writes with no field ids.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

// Type 18: raw layout, no object header.
public final class StringIntEntry implements Parcelable {
    public static final Parcelable.Creator<StringIntEntry> CREATOR = new DispatchingParcelCreator(18);

    public String key;
    public int value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The key goes before the value; a reader taking them in another order would read string
        // bytes as the int.
        parcel.writeString(key);
        parcel.writeInt(value);
    }
}
