/*
 * Holds one name written as a bare string; the constructor is private, so other classes get one
 * from lookup.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

// Kind 20: one name, read as a string.
public final class ParcelableLookup implements Parcelable {
    public static final Parcelable.Creator<ParcelableLookup> CREATOR = new ParcelableCreator(20);

    public final String name;

    private ParcelableLookup(String name) {
        this.name = name;
    }

    /**
     * Throws ParcelableLookupException for null or empty input; lookup("") reports the name as ""
     * in the message, lookup(null) as "null".
     */
    public static ParcelableLookup lookup(String name) throws ParcelableLookupException {
        if (name == null || name.isEmpty()) {
            throw new ParcelableLookupException("Cannot look up name \"" + name + "\"");
        }
        return new ParcelableLookup(name);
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
