/*
 * Robolectric tests that round-trip the app.values types through a parcel. They cover single-value
 * wrappers, nested composites, and optional fields that may be null. The absent-field tests set
 * every field but one to null and expect each of them to read back null. The last test drives a
 * ParcelableCreator whose kind lies outside the known range.
 */
package app.values;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.parcel.ParcelableCreator;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Parcels;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    @Test
    public void singleValueKindsRoundTrip() {
        assertTrue(Parcels.viaParcel(new FlagValue(true)).value);
        // The long lies above the int range, so a value cut to 32 bits would fail the check.
        assertEquals(1234567890123L, Parcels.viaParcel(new LongValue(1234567890123L)).value);
        assertTrue(Parcels.viaParcel(new BooleanValue(true)).value);
        assertTrue(Parcels.viaParcel(new BooleanFlagValue(true)).value);
        assertEquals("text", Parcels.viaParcel(new StringValue("text")).value);
        assertTrue(Parcels.viaParcel(new SingleFlagValue(true)).value);
    }

    @Test
    public void byteArrayListRoundTripsEachArray() {
        // Arrays of lengths 3 and 1 check that each inner array keeps its own length and order.
        ByteArrayListValue read = Parcels.viaParcel(new ByteArrayListValue(new byte[][] {{1, 2, 3}, {4}}));
        assertEquals(2, read.bytes.length);
        assertArrayEquals(new byte[] {1, 2, 3}, read.bytes[0]);
        assertArrayEquals(new byte[] {4}, read.bytes[1]);
    }

    @Test
    public void bundleRoundTripsEveryField() throws Exception {
        // Every field of ParcelableBundle is set. The nested CompositeValue sets only its long and
        // string values, so nulls inside a present object are covered too. TransportList nests a
        // Transport list two levels down.
        ParcelableBundle bundle = new ParcelableBundle(new ParcelableHeader("h1", "h2", "h3"),
                new ByteValue(new byte[] {7, 8}, "n1", "n2", "n3"), new byte[] {1, 2},
                new ArrayList<>(List.of(new IntegerValue("a", 1), new IntegerValue("b", 2))), 2.5,
                new ArrayList<>(List.of(new TransportList("t", new byte[] {9}, new ArrayList<>(List.of(Transport.fromString("usb")))))),
                new OptionalValue("o1", true, "o2", "o3"), 42, new PairValue("left", "right"), "note",
                new CompositeValue(null, null, null, null, new LongValue(5L), null, null, new StringValue("s"), null, null));
        ParcelableBundle read = Parcels.viaParcel(bundle);
        assertEquals("h1", read.header.s1);
        assertEquals("h2", read.header.s2);
        assertEquals("h3", read.header.s3);
        assertArrayEquals(new byte[] {7, 8}, read.byteValue.data);
        assertEquals("n1", read.byteValue.name1);
        assertEquals("n2", read.byteValue.name2);
        assertEquals("n3", read.byteValue.name3);
        assertArrayEquals(new byte[] {1, 2}, read.bytes);
        assertEquals(2, read.intValues.size());
        assertEquals("a", read.intValues.get(0).str);
        assertEquals(Integer.valueOf(1), read.intValues.get(0).integerValue);
        assertEquals("b", read.intValues.get(1).str);
        assertEquals(Integer.valueOf(2), read.intValues.get(1).integerValue);
        // double2 is a reference type, null in the absent-fields test, so it is compared boxed.
        assertEquals(Double.valueOf(2.5), read.double2);
        assertEquals(1, read.transports.size());
        assertEquals("t", read.transports.get(0).str);
        assertArrayEquals(new byte[] {9}, read.transports.get(0).bytes);
        assertEquals("usb", read.transports.get(0).transports.get(0).value);
        assertEquals("o1", read.optVal.s1);
        assertEquals(Boolean.TRUE, read.optVal.flag);
        assertEquals("o2", read.optVal.s2);
        assertEquals("o3", read.optVal.s3);
        assertEquals(Integer.valueOf(42), read.integerValue);
        assertEquals("left", read.pair.s1);
        assertEquals("right", read.pair.s2);
        assertEquals("note", read.str);
        assertEquals(5L, read.composite.longVal.value);
        assertEquals("s", read.composite.strVal.value);
    }

    @Test
    public void bundleKeepsAbsentFieldsNull() {
        // Only str is non-null, so every other field must come back null rather than as an empty
        // or default value.
        ParcelableBundle read = Parcels.viaParcel(new ParcelableBundle(null, null, null, null, null, null, null, null, null, "only", null));
        assertNull(read.header);
        assertNull(read.byteValue);
        assertNull(read.bytes);
        assertNull(read.intValues);
        assertNull(read.double2);
        assertNull(read.transports);
        assertNull(read.optVal);
        assertNull(read.integerValue);
        assertNull(read.pair);
        assertEquals("only", read.str);
        assertNull(read.composite);
    }

    @Test
    public void smallHeaderedKindsRoundTrip() throws Exception {
        // Two transports check that order is kept within the nested list.
        TransportList list = Parcels.viaParcel(new TransportList("s", new byte[] {3},
                new ArrayList<>(List.of(Transport.fromString("usb"), Transport.fromString("nfc")))));
        assertEquals("s", list.str);
        assertArrayEquals(new byte[] {3}, list.bytes);
        assertEquals(2, list.transports.size());
        assertEquals("usb", list.transports.get(0).value);
        assertEquals("nfc", list.transports.get(1).value);
        IntegerValue integer = Parcels.viaParcel(new IntegerValue("n", 7));
        assertEquals("n", integer.str);
        assertEquals(Integer.valueOf(7), integer.integerValue);
        ParcelableHeader header = Parcels.viaParcel(new ParcelableHeader("a", "b", "c"));
        assertEquals("a", header.s1);
        assertEquals("b", header.s2);
        assertEquals("c", header.s3);
        ByteValue bytes = Parcels.viaParcel(new ByteValue(new byte[] {1, 2}, "x", "y", "z"));
        assertArrayEquals(new byte[] {1, 2}, bytes.data);
        assertEquals("x", bytes.name1);
        assertEquals("y", bytes.name2);
        assertEquals("z", bytes.name3);
        PairValue pair = Parcels.viaParcel(new PairValue("p", "q"));
        assertEquals("p", pair.s1);
        assertEquals("q", pair.s2);
    }

    @Test
    public void compositeRoundTripsEveryNestedValue() {
        // All ten nested values are set, each to a distinct or true value, so a field read into
        // the wrong slot fails its check.
        CompositeValue read = Parcels.viaParcel(new CompositeValue(new ParcelableConfig("cfg"), new ParcelableInfo("inf"),
                new SingleFlagValue(true), new FlagValue(true), new LongValue(9L), new BooleanValue(true),
                new ParcelableExtra("ext"), new StringValue("str"), new BooleanFlagValue(true),
                new ByteArrayListValue(new byte[][] {{5, 6}})));
        assertEquals("cfg", read.config.config);
        assertEquals("inf", read.info.info);
        assertTrue(read.flag1.value);
        assertTrue(read.flag2.value);
        assertEquals(9L, read.longVal.value);
        assertTrue(read.boolVal.value);
        assertEquals("ext", read.extra.extra);
        assertEquals("str", read.strVal.value);
        assertTrue(read.flagVal.value);
        assertArrayEquals(new byte[] {5, 6}, read.listVal.bytes[0]);
    }

    @Test
    public void compositeKeepsAbsentNestedValuesNull() {
        // All ten nested values are null; the composite itself still reads back, with each of its
        // fields null.
        CompositeValue read = Parcels.viaParcel(new CompositeValue(null, null, null, null, null, null, null, null, null, null));
        assertNull(read.config);
        assertNull(read.info);
        assertNull(read.flag1);
        assertNull(read.flag2);
        assertNull(read.longVal);
        assertNull(read.boolVal);
        assertNull(read.extra);
        assertNull(read.strVal);
        assertNull(read.flagVal);
        assertNull(read.listVal);
    }

    @Test
    public void optionalValueRoundTripsWithBoolean() {
        // false must come back as Boolean.FALSE, distinct from the null in the next test.
        OptionalValue read = Parcels.viaParcel(new OptionalValue("a", false, "b", "c"));
        assertEquals("a", read.s1);
        assertEquals(Boolean.FALSE, read.flag);
        assertEquals("b", read.s2);
        assertEquals("c", read.s3);
    }

    @Test
    public void optionalValueReadsAbsentBooleanAsNull() {
        // A null flag reads back null, while the strings on either side keep their values.
        OptionalValue read = Parcels.viaParcel(new OptionalValue("a", null, "b", "c"));
        assertEquals("a", read.s1);
        assertNull(read.flag);
        assertEquals("b", read.s2);
        assertEquals("c", read.s3);
    }

    @Test
    public void kindOutsideRangeReadsOptionalValue() {
        // 99 lies past the known kinds. The test expects this creator to read an OptionalValue and
        // its newArray to create OptionalValue arrays.
        ParcelableCreator creator = new ParcelableCreator(99);
        // s2 is null here, so the absent-field path is exercised through this creator as well.
        OptionalValue read = (OptionalValue) Parcels.viaCreator(new OptionalValue("x", true, null, "z"), creator);
        assertEquals("x", read.s1);
        assertEquals(Boolean.TRUE, read.flag);
        assertNull(read.s2);
        assertEquals("z", read.s3);
        assertTrue(creator.newArray(2) instanceof OptionalValue[]);
        assertEquals(2, creator.newArray(2).length);
    }
}
