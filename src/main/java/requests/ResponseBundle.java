/*
 * Uses mutable fields and no constructor. The fields are written into a Parcel under ids 1 to 4
 * and read back by DispatchingParcelCreator kind 27.
 */
package requests;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.AuthDetailParcel;
import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class ResponseBundle implements Parcelable {
    public static final Parcelable.Creator<ResponseBundle> CREATOR = new DispatchingParcelCreator(27);

    /**
     * With no constructor, each field keeps its Java default (null for the references, 0 for id)
     * until it is assigned, and is written exactly as it stands at that moment.
     */
    public Bundle extras;
    public AuthDetailParcel[] authDetails;
    public int id;
    public ConfigParcel config;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, extras);
        ParcelWriter.writeTypedArray(parcel, 2, authDetails, flags);
        ParcelWriter.writeInt(parcel, 3, id);
        ParcelWriter.writeParcelable(parcel, 4, config, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
