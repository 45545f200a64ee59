/*
 * Sends a count, a live IBinder, a nested AuthTokenBundle and two booleans through a Parcel under
 * ids 1 to 5, and DispatchingParcelCreator kind 25 rebuilds the object.
 */
package requests;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.AuthTokenBundle;
import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class BinderRequest implements Parcelable {
    public static final Parcelable.Creator<BinderRequest> CREATOR = new DispatchingParcelCreator(25);

    public final int count;
    public final IBinder binder;
    public final AuthTokenBundle bundle;
    public final boolean first;
    public final boolean second;

    public BinderRequest(int count, IBinder binder, AuthTokenBundle bundle, boolean first, boolean second) {
        this.count = count;
        this.binder = binder;
        this.bundle = bundle;
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, count);
        // A strong binder is written by reference, not by value, so the receiving process gets a
        // proxy to the same object rather than a copy.
        ParcelWriter.writeStrongBinder(parcel, 2, binder);
        // The AuthTokenBundle at id 3 gets the same flags this method received.
        ParcelWriter.writeParcelable(parcel, 3, bundle, flags);
        ParcelWriter.writeBoolean(parcel, 4, first);
        ParcelWriter.writeBoolean(parcel, 5, second);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
