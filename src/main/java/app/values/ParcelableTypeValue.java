/*
 * Holds one type name written as a bare string; the private constructor leaves create as the way
 * other classes build one.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

// Kind 26: one type name, read as a string.
public final class ParcelableTypeValue implements Parcelable {
    public static final Parcelable.Creator<ParcelableTypeValue> CREATOR = new ParcelableCreator(26);

    public final String name;

    private ParcelableTypeValue(String name) {
        this.name = name;
    }

    /**
     * Only null or empty names fail, with ParcelableMismatchException; create checks nothing else,
     * so any non-empty text such as "x" is accepted.
     */
    public static ParcelableTypeValue create(String name) throws ParcelableMismatchException {
        if (name == null || name.isEmpty()) {
            throw new ParcelableMismatchException("No type matches name \"" + name + "\"");
        }
        return new ParcelableTypeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
    }
}
