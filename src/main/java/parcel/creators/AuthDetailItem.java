/*
 * Writes and reads a single string with plain Parcel calls and no ParcelWriter header, so the
 * CREATOR and writeToParcel must stay in step: one writeString matched by one readString.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

// No kind builds this; AuthDetailGroup reads its list with this CREATOR.
public final class AuthDetailItem implements Parcelable {
    public static final Parcelable.Creator<AuthDetailItem> CREATOR = new Parcelable.Creator<AuthDetailItem>() {
        @Override
        public AuthDetailItem createFromParcel(Parcel in) {
            // The new instance holds exactly what readString returns, so a null string that was
            // written comes back as null.
            return new AuthDetailItem(in.readString());
        }

        @Override
        public AuthDetailItem[] newArray(int size) {
            return new AuthDetailItem[size];
        }
    };

    public final String detail;

    public AuthDetailItem(String detail) {
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(detail);
    }
}
