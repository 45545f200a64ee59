/*
 * Decodes the field-tagged layout. readObjectHeader checks an object's header and returns where
 * its fields end. The caller then reads each field's header int and hands it to a matching read
 * method or to skipUnknownField. finishObjectHeader checks that reading stopped exactly at that
 * end. Every read method calls readSize first, so a long-form size int is consumed before the
 * body. Fixed-width reads check the size against their byte width, and reference reads go through
 * readSpan, which lands on the span's end after the body.
 */
package serialization;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the field-tagged layout: a field header is one int whose low 16 bits are the field id and
 * whose high 16 bits are the body's size, or 0xFFFF when the next int holds the size.
 */
public class ParcelReader {
    /**
     * The id the low 16 bits of an object's header must hold; readObjectHeader throws
     * BadParcelableException for any other.
     */
    private static final int OBJECT_HEADER = 20293;

    /**
     * A short-form header keeps the size in its high 16 bits, so 0x00040002 gives size 4 and reads
     * nothing more. Only when all 16 high bits are set does the size come from the next int,
     * moving the position by 4. The id bits never affect the result.
     */
    public static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    // Returns the position where the object's fields end.
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id is checked, so a long-form size int is consumed even when
        // the header turns out to be wrong.
        int size = readSize(parcel, header);
        // The body starts just after the size, whichever form the size took.
        int start = parcel.dataPosition();
        // Casting to char keeps only the low 16 bits, so the size bits play no part in the id
        // check.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative size or an int overflow of start + size; end past
        // dataSize catches a size larger than the bytes the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /**
     * end is the value readObjectHeader returned. Any other position, short of it or past it,
     * throws, so every field up to end must have been read or skipped.
     */
    public static void finishObjectHeader(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end + " position=" + parcel.dataPosition());
        }
    }

    /**
     * Moves past a field's body without decoding it, using the size from either header form; the
     * size is not checked against dataSize here.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Fixed-width reads use this so a field written with another width fails instead of being read
     * misaligned; the message gives the current position.
     */
    public static void validateSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " at " + parcel.dataPosition());
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // The size must be exactly 4, or BadParcelableException is thrown before any body byte is
        // read.
        validateSize(parcel, readSize(parcel, header), 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        validateSize(parcel, readSize(parcel, header), 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any nonzero int reads as true, so 1 and -1 both give true; the size must still be
        // exactly 4.
        return readInt(parcel, header) != 0;
    }

    // A size of 0 is a null Integer.
    public static Integer readInteger(Parcel parcel, int header) {
        // Any size other than 0 or 4 throws.
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        validateSize(parcel, size, 4);
        return parcel.readInt();
    }

    public static String readString(Parcel parcel, int header) {
        return readSpan(parcel, header, Parcel::readString);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return readSpan(parcel, header, Parcel::createByteArray);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return readSpan(parcel, header, Parcel::readBundle);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The creator reads the nested object's bytes straight from the span, then readSpan resets
        // the position to the span's end.
        return readSpan(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSpan(parcel, header, in -> in.createTypedArrayList(creator));
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSpan(parcel, header, in -> in.createTypedArray(creator));
    }

    // Reads a field's body, null for a size of 0, and moves to the end of the field's span.
    private static <T> T readSpan(Parcel parcel, int header, Function<Parcel, T> body) {
        int size = readSize(parcel, header);
        // start is taken after readSize, so it points at the first body byte in either header
        // form.
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = body.apply(parcel);
        // Jumping to start + size keeps the next field header aligned however much the body
        // consumed; e.g. size 16 from start 40 always ends at 56.
        parcel.setDataPosition(start + size);
        return value;
    }
}
