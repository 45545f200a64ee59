/*
 * Holds one string value written bare; other classes get one only from parse, since the
 * constructor is private.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

// Kind 23: one value, read as a string.
public final class ParcelableParser implements Parcelable {
    public static final Parcelable.Creator<ParcelableParser> CREATOR = new ParcelableCreator(23);

    public final String value;

    private ParcelableParser(String value) {
        this.value = value;
    }

    /**
     * Refuses null and empty input with ParcelableParseException; any other string, even a single
     * space, is kept as given with no trimming.
     */
    public static ParcelableParser parse(String value) throws ParcelableParseException {
        if (value == null || value.isEmpty()) {
            throw new ParcelableParseException("Cannot parse value \"" + value + "\"");
        }
        return new ParcelableParser(value);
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
