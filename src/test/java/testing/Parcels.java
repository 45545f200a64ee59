/*
 * Round-trip helpers for tests. Each writes a value, rewinds, reads it back and asserts that the
 * read position equals the data size, so a reader stopping early or late fails even when every
 * field matches. finally recycles the parcel even when that assertion throws.
 */
package testing;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

// Round trips through a Parcel, checking that the reader stops where the writer did.
public final class Parcels {
    // Written with Parcel.writeParcelable, read back with Parcel.readParcelable.
    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T viaParcel(T value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            parcel.setDataPosition(0);
            // writeParcelable stores the class name, and readParcelable uses the value's class
            // loader to find that class's CREATOR.
            T read = (T) parcel.readParcelable(value.getClass().getClassLoader());
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    // Written with writeToParcel, read back through the given creator.
    public static <T> T viaCreator(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }
}
