/*
 * Flattens a token record, two strings, a long and a nested B0_2 value, into a Parcel with
 * ParcelWriter's field-tagged layout, and is rebuilt by the shared DispatchingParcelCreator built
 * with kind 8.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.B0_2;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class AuthTokenParcel implements Parcelable {
    public static final Parcelable.Creator<AuthTokenParcel> CREATOR = new DispatchingParcelCreator(8);

    public final String tokenA;
    public final String tokenB;
    public final long expiresAt;
    public final B0_2 credential;

    public AuthTokenParcel(String tokenA, String tokenB, long expiresAt, B0_2 credential) {
        this.tokenA = tokenA;
        this.tokenB = tokenB;
        this.expiresAt = expiresAt;
        this.credential = credential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns a start position that finishObjectHeader needs after the last
        // field, so every field write must sit between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, tokenA);
        ParcelWriter.writeString(parcel, 2, tokenB);
        ParcelWriter.writeLong(parcel, 3, expiresAt);
        ParcelWriter.writeParcelable(parcel, 4, credential, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
