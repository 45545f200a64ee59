/*
 * Holds one name written as a bare string; other classes build it only through create, as the
 * constructor is private.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

// Kind 27: one name, read as a string.
public final class ParcelableUnion implements Parcelable {
    public static final Parcelable.Creator<ParcelableUnion> CREATOR = new ParcelableCreator(27);

    public final String name;

    private ParcelableUnion(String name) {
        this.name = name;
    }

    /**
     * Throws the general ParcelableException for null or empty names; any other text, like "a", is
     * stored as given.
     */
    public static ParcelableUnion create(String name) throws ParcelableException {
        if (name == null || name.isEmpty()) {
            throw new ParcelableException("No union member for name \"" + name + "\"");
        }
        return new ParcelableUnion(name);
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
