/*
 * Holds one name written as a bare string; with a private constructor, other classes obtain one
 * through resolve.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

// Kind 9: one name, read as a string.
public final class ParcelableResolver implements Parcelable {
    public static final Parcelable.Creator<ParcelableResolver> CREATOR = new ParcelableCreator(9);

    public final String name;

    private ParcelableResolver(String name) {
        this.name = name;
    }

    /**
     * Null or "" throws ParcelableResolveException, whose message quotes the name, so null shows
     * as "null"; a space-only name passes the check.
     */
    public static ParcelableResolver resolve(String name) throws ParcelableResolveException {
        if (name == null || name.isEmpty()) {
            throw new ParcelableResolveException("Cannot resolve name \"" + name + "\"");
        }
        return new ParcelableResolver(name);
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
