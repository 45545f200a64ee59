/*
 * Carries one string written bare with no header; CompositeValue writes it as its field 3.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

// Read only through its own CREATOR, by kind 28.
public final class ParcelableInfo implements Parcelable {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new Parcelable.Creator<ParcelableInfo>() {
        @Override
        public ParcelableInfo createFromParcel(Parcel in) {
            // Mirrors writeToParcel exactly: one string out, one string in, in the same position.
            return new ParcelableInfo(in.readString());
        }

        // Only allocates an array of the requested size, leaving every slot null.
        @Override
        public ParcelableInfo[] newArray(int size) {
            return new ParcelableInfo[size];
        }
    };

    public final String info;

    public ParcelableInfo(String info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(info);
    }
}
