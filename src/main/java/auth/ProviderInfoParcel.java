/*
 * Writes a provider record into a Parcel: three strings, a nested C0_2 value, then three more
 * strings, all under ids 1 to 7 in field order. DispatchingParcelCreator kind 13 rebuilds it.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.C0_2;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class ProviderInfoParcel implements Parcelable {
    public static final Parcelable.Creator<ProviderInfoParcel> CREATOR = new DispatchingParcelCreator(13);

    public final String id;
    public final String type;
    public final String kind;
    public final C0_2 provider;
    public final String displayName;
    public final String url;
    public final String scope;

    public ProviderInfoParcel(String id, String type, String kind, C0_2 provider, String displayName, String url, String scope) {
        this.id = id;
        this.type = type;
        this.kind = kind;
        this.provider = provider;
        this.displayName = displayName;
        this.url = url;
        this.scope = scope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All seven writes must come between this call and finishObjectHeader, which takes the
        // start value returned here.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, id);
        ParcelWriter.writeString(parcel, 2, type);
        ParcelWriter.writeString(parcel, 3, kind);
        // The C0_2 value is nested at id 4 and gets the caller's flags, so those write flags apply
        // to it as well as to this object.
        ParcelWriter.writeParcelable(parcel, 4, provider, flags);
        ParcelWriter.writeString(parcel, 5, displayName);
        ParcelWriter.writeString(parcel, 6, url);
        ParcelWriter.writeString(parcel, 7, scope);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
