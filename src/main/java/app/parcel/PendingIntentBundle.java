/*
 * Wraps one PendingIntent as field 1 of a header-wrapped record, read back by kind 1.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

public final class PendingIntentBundle implements Parcelable {
    public static final Parcelable.Creator<PendingIntentBundle> CREATOR = new ParcelableCreator(1);

    public final PendingIntent pendingIntent;

    public PendingIntentBundle(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The caller's flags are handed on to the nested write, so the PendingIntent is written
        // with the same flags as its container.
        ParcelWriter.writeParcelable(parcel, 1, pendingIntent, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
