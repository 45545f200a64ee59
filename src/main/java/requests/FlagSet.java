/*
 * Holds an id, two request ints and two booleans, written into a Parcel by ParcelWriter and
 * rebuilt by DispatchingParcelCreator kind 26. ConfigParcel nests one of these at its id 1.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class FlagSet implements Parcelable {
    public static final Parcelable.Creator<FlagSet> CREATOR = new DispatchingParcelCreator(26);

    public final int id;
    public final int req1;
    public final int req2;
    public final boolean flag1;
    public final boolean flag2;

    /**
     * Arguments follow field order, not wire order, so callers pass req1 and req2 before the two
     * booleans even though the booleans are written first.
     */
    public FlagSet(int id, int req1, int req2, boolean flag1, boolean flag2) {
        this.id = id;
        this.req1 = req1;
        this.req2 = req2;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The wire ids (1 id, 2 flag1, 3 flag2, 4 req1, 5 req2) differ from the constructor order.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, id);
        ParcelWriter.writeBoolean(parcel, 2, flag1);
        ParcelWriter.writeBoolean(parcel, 3, flag2);
        ParcelWriter.writeInt(parcel, 4, req1);
        ParcelWriter.writeInt(parcel, 5, req2);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
