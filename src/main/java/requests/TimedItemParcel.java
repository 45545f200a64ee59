/*
 * Writes an id, a name, a long timestamp, a count and an enabled flag into a Parcel under ids 1 to
 * 5 in field order, and DispatchingParcelCreator kind 22 rebuilds the object.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class TimedItemParcel implements Parcelable {
    public static final Parcelable.Creator<TimedItemParcel> CREATOR = new DispatchingParcelCreator(22);

    public final int id;
    public final String name;
    public final long timestamp;
    public final int count;
    public final boolean enabled;

    public TimedItemParcel(int id, String name, long timestamp, int count, boolean enabled) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Five writes sit between the header calls, each using the ParcelWriter method for its
        // field's type. Only the timestamp uses writeLong.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, id);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeLong(parcel, 3, timestamp);
        ParcelWriter.writeInt(parcel, 4, count);
        ParcelWriter.writeBoolean(parcel, 5, enabled);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
