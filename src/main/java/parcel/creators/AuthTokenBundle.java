/*
 * Writes two status ints, a PendingIntent, an account string and a boxed duration into a Parcel
 * under ids 1 to 5, and DispatchingParcelCreator kind 0 rebuilds the object. BinderRequest nests
 * one of these at its id 3.
 */
package parcel.creators;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

public final class AuthTokenBundle implements Parcelable {
    public static final Parcelable.Creator<AuthTokenBundle> CREATOR = new DispatchingParcelCreator(0);

    public final int statusCode;
    public final int authResult;
    public final PendingIntent intent;
    public final String account;
    /**
     * Unlike the other int fields this one is boxed, so the field itself can hold null.
     */
    public final Integer duration;

    public AuthTokenBundle(int statusCode, int authResult, PendingIntent intent, String account, Integer duration) {
        this.statusCode = statusCode;
        this.authResult = authResult;
        this.intent = intent;
        this.account = account;
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, statusCode);
        ParcelWriter.writeInt(parcel, 2, authResult);
        // The PendingIntent is nested as a Parcelable at id 3 and gets the caller's flags.
        ParcelWriter.writeParcelable(parcel, 3, intent, flags);
        ParcelWriter.writeString(parcel, 4, account);
        ParcelWriter.writeInt(parcel, 5, duration);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
