/*
 * Writes three strings and a boxed flag under field ids 2 to 5 of one header; its creator uses
 * kind -1, and ParcelableBundle nests one as field 8.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import serialization.ParcelWriter;

public final class OptionalValue implements Parcelable {
    // The default branch: any kind outside 0 to 28 reads an OptionalValue.
    public static final Parcelable.Creator<OptionalValue> CREATOR = new ParcelableCreator(-1);

    public final String s1;
    /**
     * Boolean, not boolean, so the flag may be null; it is handed boxed to writeBoolean at id 3,
     * between the first and second strings.
     */
    public final Boolean flag;
    public final String s2;
    public final String s3;

    public OptionalValue(String s1, Boolean flag, String s2, String s3) {
        this.s1 = s1;
        this.flag = flag;
        this.s2 = s2;
        this.s3 = s3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, s1);
        ParcelWriter.writeBoolean(parcel, 3, flag);
        ParcelWriter.writeString(parcel, 4, s2);
        ParcelWriter.writeString(parcel, 5, s3);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
