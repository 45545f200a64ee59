/*
 * Drives LongValue.CREATOR with parcels built by hand to check the field reader. Unknown fields
 * are skipped, a long-form size is read, and bad headers fail with BadParcelableException. read()
 * rewinds before it parses, so a test can pass a parcel straight after writing it.
 */
package serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import app.values.LongValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The reader's rules, through kind 11 (LongValue: field 1 is a long).
@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {
    private static LongValue read(Parcel parcel) {
        parcel.setDataPosition(0);
        return LongValue.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void skipsAnUnknownFieldAndReadsALongFormSize() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 9, "unknown");
        // Field 7 is a header declaring 4 bytes, followed by the int 3. It is a second unknown
        // field, which the reader must skip by its declared size.
        ParcelWriter.writeFieldHeader(parcel, 7, 4);
        parcel.writeInt(3);
        // The size bits are all set here (0xFFFF) with field id 1, so the real size follows as its
        // own int: 8, the length of the long.
        parcel.writeInt(0xFFFF0001);
        parcel.writeInt(8);
        parcel.writeLong(42L);
        ParcelWriter.finishObjectHeader(parcel, start);
        assertEquals(42L, read(parcel).value);
        // The reader must stop exactly at the end of the data, having consumed both skipped fields
        // as well.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void rejectsABadObjectIdAnEndPastTheDataAnOverreadAndAWrongFixedSize() {
        Parcel badId = Parcel.obtain();
        // 20294 differs from the 20293 that beginObjectHeader writes, so the object id check
        // rejects it.
        badId.writeInt(20294);
        assertThrows(BadParcelableException.class, () -> read(badId));

        Parcel pastData = Parcel.obtain();
        // The upper 16 bits declare a size of 16, which reaches past the data actually written.
        pastData.writeInt(16 << 16 | 20293);
        ParcelWriter.writeLong(pastData, 1, 5L);
        assertThrows(BadParcelableException.class, () -> read(pastData));

        Parcel overread = Parcel.obtain();
        // A declared size of 4 ends the object before the long field is complete, so reading that
        // field overruns it.
        overread.writeInt(4 << 16 | 20293);
        ParcelWriter.writeLong(overread, 1, 5L);
        assertThrows(BadParcelableException.class, () -> read(overread));

        Parcel wrongSize = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(wrongSize, 20293);
        // Field 1 is written as an int of 4 bytes, while LongValue expects a fixed 8-byte long.
        ParcelWriter.writeInt(wrongSize, 1, 5);
        ParcelWriter.finishObjectHeader(wrongSize, start);
        assertThrows(BadParcelableException.class, () -> read(wrongSize));
    }
}
