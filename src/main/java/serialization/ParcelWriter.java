/*
 * Encodes values into the layout ParcelReader decodes. Fixed-width values get a short-form header
 * from writeFieldHeader, with the size in the high 16 bits. Every reference value goes through
 * writeSpan, which writes a long-form header with a placeholder size, lets the body write itself,
 * then backfills the size. beginObjectHeader and finishObjectHeader must be called in pairs with
 * the returned start. They nest, because each pair keeps its own start.
 */
package serialization;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

/** Writes the field-tagged layout that ParcelReader reads. A null value leaves its field out. */
public final class ParcelWriter {
    /**
     * All 16 high bits set, which ParcelReader.readSize takes as the sign that the size is in the
     * next int.
     */
    private static final int LONG_FORM = 0xFFFF0000;

    // Writes a long-form header whose size finishObjectHeader fills in; returns where the body starts.
    public static int beginObjectHeader(Parcel parcel, int id) {
        // id is ORed into the low 16 bits, so it must fit in 16 bits to leave the long-form marker
        // intact.
        parcel.writeInt(LONG_FORM | id);
        // A placeholder size that the matching finishObjectHeader overwrites; the returned
        // position is just past it.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * start - 4 is the placeholder beginObjectHeader wrote; e.g. start 8 and end 24 writes 16 at
     * position 4, then returns to 24 so writing continues after the body.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * The size goes in the high 16 bits and the id in the low 16, so both must fit in 16 bits, and
     * size must not be 0xFFFF, which readers take as the long-form marker.
     */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void writeInt(Parcel parcel, int id, Integer value) {
        // A null value writes nothing, not even a header, so the reader never sees the field.
        if (value != null) {
            writeFieldHeader(parcel, id, 4);
            parcel.writeInt(value);
        }
    }

    public static void writeBoolean(Parcel parcel, int id, Boolean value) {
        // true becomes 1 and false becomes 0; null passes through as null and is left out.
        writeInt(parcel, id, value == null ? null : value ? 1 : 0);
    }

    /**
     * value is a primitive long, so unlike writeInt and writeDouble this always writes the field.
     */
    public static void writeLong(Parcel parcel, int id, long value) {
        writeFieldHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeDouble(Parcel parcel, int id, Double value) {
        if (value != null) {
            writeFieldHeader(parcel, id, 8);
            parcel.writeDouble(value);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeSpan(parcel, id, value, Parcel::writeString);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        writeSpan(parcel, id, value, Parcel::writeByteArray);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        writeSpan(parcel, id, value, Parcel::writeIntArray);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        writeSpan(parcel, id, value, Parcel::writeBundle);
    }

    public static void writeStrongBinder(Parcel parcel, int id, IBinder value) {
        writeSpan(parcel, id, value, Parcel::writeStrongBinder);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        writeSpan(parcel, id, value, (out, v) -> v.writeToParcel(out, flags));
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        writeSpan(parcel, id, value, (out, v) -> out.writeTypedArray(v, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        writeSpan(parcel, id, value, Parcel::writeTypedList);
    }

    private static <T> void writeSpan(Parcel parcel, int id, T value, BiConsumer<Parcel, T> body) {
        // Even small values use the long form, so the body's size needn't be known before it is
        // written.
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            body.accept(parcel, value);
            finishObjectHeader(parcel, start);
        }
    }
}
