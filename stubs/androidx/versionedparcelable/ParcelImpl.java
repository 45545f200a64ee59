// Stand-in for the AndroidX class of this name: kind 8 of ParcelableCreator, one string read by its Parcel constructor.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

public final class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new ParcelableCreator(8);

    public final String value;

    /**
     * Reads one string; the AndroidX constructor reads a VersionedParcelable instead.
     */
    public ParcelImpl(Parcel in) {
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
