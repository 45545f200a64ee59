/*
 * Bundles ten nested values into one header under field ids 2 to 11, for kind 28 to read. Seven of
 * them use the shared creator and write a header of their own, while ParcelableConfig,
 * ParcelableInfo and ParcelableExtra have their own creators and write a bare string.
 * ParcelableBundle carries one CompositeValue as its field 12.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import serialization.ParcelWriter;

public final class CompositeValue implements Parcelable {
    public static final Parcelable.Creator<CompositeValue> CREATOR = new ParcelableCreator(28);

    /**
     * Written as field 2 with no inner header, since ParcelableConfig writes only a string.
     */
    public final ParcelableConfig config;
    public final ParcelableInfo info;
    public final SingleFlagValue flag1;
    public final FlagValue flag2;
    public final LongValue longVal;
    public final BooleanValue boolVal;
    public final ParcelableExtra extra;
    public final StringValue strVal;
    public final BooleanFlagValue flagVal;
    public final ByteArrayListValue listVal;

    public CompositeValue(ParcelableConfig config, ParcelableInfo info, SingleFlagValue flag1, FlagValue flag2,
            LongValue longVal, BooleanValue boolVal, ParcelableExtra extra, StringValue strVal, BooleanFlagValue flagVal,
            ByteArrayListValue listVal) {
        this.config = config;
        this.info = info;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.longVal = longVal;
        this.boolVal = boolVal;
        this.extra = extra;
        this.strVal = strVal;
        this.flagVal = flagVal;
        this.listVal = listVal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each nested value receives the same flags this method got; the calls follow ids 2
        // through 11, one per field, with no id 1.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, config, flags);
        ParcelWriter.writeParcelable(parcel, 3, info, flags);
        ParcelWriter.writeParcelable(parcel, 4, flag1, flags);
        ParcelWriter.writeParcelable(parcel, 5, flag2, flags);
        ParcelWriter.writeParcelable(parcel, 6, longVal, flags);
        ParcelWriter.writeParcelable(parcel, 7, boolVal, flags);
        ParcelWriter.writeParcelable(parcel, 8, extra, flags);
        ParcelWriter.writeParcelable(parcel, 9, strVal, flags);
        ParcelWriter.writeParcelable(parcel, 10, flagVal, flags);
        ParcelWriter.writeParcelable(parcel, 11, listVal, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
