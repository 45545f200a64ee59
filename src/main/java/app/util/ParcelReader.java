/*
 * Thin subclass whose two static methods delegate to the inherited header reader and finisher
 * without adding any checks.
 */
package app.util;

import android.os.Parcel;

// The reader of serialization.ParcelReader under the names that ParcelableCreator calls.
public final class ParcelReader extends serialization.ParcelReader {
    public static int readHeader(Parcel parcel) {
        return readObjectHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int end) {
        finishObjectHeader(parcel, end);
    }
}
