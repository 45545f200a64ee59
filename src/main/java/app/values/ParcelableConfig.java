/*
 * Carries one string with no header or field id: writeToParcel emits it with writeString and the
 * CREATOR takes it back with readString.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

// Read only through its own CREATOR, by kind 28.
public final class ParcelableConfig implements Parcelable {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new Parcelable.Creator<ParcelableConfig>() {
        @Override
        public ParcelableConfig createFromParcel(Parcel in) {
            // Reads exactly one string, matching the single writeString below; adding a field
            // means changing both sides in the same order.
            return new ParcelableConfig(in.readString());
        }

        @Override
        public ParcelableConfig[] newArray(int size) {
            return new ParcelableConfig[size];
        }
    };

    public final String config;

    public ParcelableConfig(String config) {
        this.config = config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(config);
    }
}
