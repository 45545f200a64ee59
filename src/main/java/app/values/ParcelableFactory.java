/*
 * Holds one non-empty name written as a bare string; the constructor is private, so other classes
 * obtain one through create.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

// Kind 22: one name, read as a string; the creator reads null as the empty string.
public final class ParcelableFactory implements Parcelable {
    public static final Parcelable.Creator<ParcelableFactory> CREATOR = new ParcelableCreator(22);

    public final String name;

    private ParcelableFactory(String name) {
        this.name = name;
    }

    /**
     * Rejects null and "" with ParcelableLookupError; create(null) fails with the message Cannot
     * create from name "null", since null joins the text as the word null.
     */
    public static ParcelableFactory create(String name) throws ParcelableLookupError {
        if (name == null || name.isEmpty()) {
            throw new ParcelableLookupError("Cannot create from name \"" + name + "\"");
        }
        return new ParcelableFactory(name);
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
