/*
 * Carries one string written bare, with no header; CompositeValue writes it as its field 8.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

// Read only through its own CREATOR, by kind 28.
public final class ParcelableExtra implements Parcelable {
    public static final Parcelable.Creator<ParcelableExtra> CREATOR = new Parcelable.Creator<ParcelableExtra>() {
        @Override
        public ParcelableExtra createFromParcel(Parcel in) {
            // One readString to match the single writeString below; both sides must change
            // together if a field is added.
            return new ParcelableExtra(in.readString());
        }

        @Override
        public ParcelableExtra[] newArray(int size) {
            return new ParcelableExtra[size];
        }
    };

    public final String extra;

    public ParcelableExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(extra);
    }
}
