/*
 * Carries a credential of four strings and a federation flag across a Parcel, written under
 * ParcelWriter field ids and read back through DispatchingParcelCreator kind 5.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class CredentialParcel implements Parcelable {
    /**
     * Kind 5 picks the branch of the shared creator that reads this layout, and no other class
     * here passes 5.
     */
    public static final Parcelable.Creator<CredentialParcel> CREATOR = new DispatchingParcelCreator(5);

    public final String idToken;
    public final String displayName;
    public final String email;
    public final String providerId;
    public final boolean isFederated;

    public CredentialParcel(String idToken, String displayName, String email, String providerId, boolean isFederated) {
        this.idToken = idToken;
        this.displayName = displayName;
        this.email = email;
        this.providerId = providerId;
        this.isFederated = isFederated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field numbers as the reader gives them: providerId is field 6, after isFederated.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, idToken);
        ParcelWriter.writeString(parcel, 2, displayName);
        // Id 3 is never written, so email goes straight to id 4 and the ids have a gap.
        ParcelWriter.writeString(parcel, 4, email);
        ParcelWriter.writeBoolean(parcel, 5, isFederated);
        ParcelWriter.writeString(parcel, 6, providerId);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
