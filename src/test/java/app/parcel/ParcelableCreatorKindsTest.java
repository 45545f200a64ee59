/*
 * Robolectric tests that round-trip one example of each creator kind through a parcel and check
 * that every field comes back. A further test checks that the kind-22 creator rejects empty and
 * null strings. Most tests go through Parcels.viaParcel. The readString helper instead writes a
 * bare string, so a creator can be fed input that no object would write. intArrayHolder builds the
 * holders the raw-layout tests share.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import app.holders.ExtendedIntHolder;
import app.holders.FlagHolder;
import app.holders.IntArrayHolder;
import app.lists.AuthDetailGroup;
import app.values.ParcelableFactory;
import app.values.ParcelableLookup;
import app.values.ParcelableLookupError;
import app.values.ParcelableParser;
import app.values.ParcelableResolver;
import app.values.ParcelableTypeValue;
import app.values.ParcelableUnion;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcel.creators.AuthDetailItem;

import testing.Parcels;

// ParcelableCreator kinds 0 to 9 and the string kinds.
@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorKindsTest {
    // A parcel holding only the given string, read through the creator.
    private static Object readString(String value, Parcelable.Creator<?> creator) {
        // The parcel comes from the pool and is recycled in finally, so it is returned even when
        // the creator throws, as the kind-22 test expects.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeString(value);
            // Rewinds to the start so the creator reads the string just written rather than from
            // the end.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * With no varargs, values is an empty array rather than null, which the empty-array test
     * relies on.
     */
    private static IntArrayHolder intArrayHolder(int id, int count, boolean enabled, int... values) {
        IntArrayHolder holder = new IntArrayHolder();
        holder.id = id;
        holder.count = count;
        holder.enabled = enabled;
        holder.values = values;
        return holder;
    }

    @Test
    public void kinds0And2RoundTripWithTheirSwappedIds() {
        // Distinct codes 7 and 9 and both success flags are checked after each object's round
        // trip.
        AuthTokenBundle token = Parcels.viaParcel(new AuthTokenBundle(7, true));
        assertEquals(7, token.errorCode);
        assertTrue(token.success);
        AuthDetailParcel detail = Parcels.viaParcel(new AuthDetailParcel(9, true));
        assertEquals(9, detail.errorCode);
        assertTrue(detail.success);
    }

    @Test
    public void kind1RoundTripsAPendingIntent() {
        // FLAG_IMMUTABLE is set because newer platforms reject a PendingIntent without a
        // mutability flag.
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 3, new Intent("x"),
                PendingIntent.FLAG_IMMUTABLE);
        assertEquals(intent, Parcels.viaParcel(new PendingIntentBundle(intent)).pendingIntent);
    }

    @Test
    public void kind3RoundTripsItsItemList() {
        // Two items check that list order survives, along with the scalars written after the list.
        ArrayList<AuthDetailItem> items = new ArrayList<>(Arrays.asList(new AuthDetailItem("a"), new AuthDetailItem("b")));
        AuthDetailGroup group = Parcels.viaParcel(new AuthDetailGroup(items, true, "first", "second"));
        assertEquals(2, group.items.size());
        assertEquals("a", group.items.get(0).detail);
        assertEquals("b", group.items.get(1).detail);
        assertTrue(group.success);
        assertEquals("first", group.name1);
        assertEquals("second", group.name2);
    }

    @Test
    public void kinds4To6RoundTripTheirRawLayouts() {
        FlagHolder flag = new FlagHolder();
        flag.id = 1;
        flag.count = 2;
        flag.enabled = true;
        FlagHolder flagRead = Parcels.viaParcel(flag);
        assertEquals(1, flagRead.id);
        assertEquals(2, flagRead.count);
        assertTrue(flagRead.enabled);

        IntArrayHolder array = Parcels.viaParcel(intArrayHolder(3, 4, true, 5, 6, 7));
        assertEquals(3, array.id);
        assertEquals(4, array.count);
        assertTrue(array.enabled);
        assertArrayEquals(new int[] {5, 6, 7}, array.values);

        // enabledB is left at its default false and checked as false, so a false flag between two
        // true ones is covered. items nests an IntArrayHolder inside the extended holder.
        ExtendedIntHolder extended = new ExtendedIntHolder();
        extended.id = 10;
        extended.count = 11;
        extended.size1 = 2;
        extended.values1 = new int[] {12, 13};
        extended.size2 = 1;
        extended.values2 = new int[] {14};
        extended.enabledA = true;
        extended.enabledC = true;
        extended.items = new ArrayList<>(Arrays.asList(intArrayHolder(15, 16, true, 17, 18)));
        ExtendedIntHolder read = Parcels.viaParcel(extended);
        assertEquals(10, read.id);
        assertEquals(11, read.count);
        assertEquals(2, read.size1);
        assertArrayEquals(new int[] {12, 13}, read.values1);
        assertEquals(1, read.size2);
        assertArrayEquals(new int[] {14}, read.values2);
        assertTrue(read.enabledA);
        assertFalse(read.enabledB);
        assertTrue(read.enabledC);
        assertEquals(1, read.items.size());
        IntArrayHolder item = read.items.get(0);
        assertEquals(15, item.id);
        assertEquals(16, item.count);
        assertTrue(item.enabled);
        assertArrayEquals(new int[] {17, 18}, item.values);
    }

    @Test
    public void kind5ReadsAnEmptyArrayBackEmpty() {
        // No values are passed, so the holder carries an empty array, which must read back as an
        // empty array and not as null.
        IntArrayHolder read = Parcels.viaParcel(intArrayHolder(1, 2, false));
        assertEquals(1, read.id);
        assertEquals(2, read.count);
        assertFalse(read.enabled);
        assertArrayEquals(new int[0], read.values);
    }

    @Test
    public void kind8RoundTripsAParcelImplBuiltFromAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("versioned");
        // Rewinding to 0 lets the ParcelImpl constructor read the string just written.
        parcel.setDataPosition(0);
        ParcelImpl impl = new ParcelImpl(parcel);
        parcel.recycle();
        assertEquals("versioned", Parcels.viaParcel(impl).value);
    }

    @Test
    public void stringKindsRoundTrip() throws Exception {
        // Each string kind is built through its own static factory; throws Exception covers
        // checked exceptions those factories may declare.
        assertEquals("usb", Parcels.viaParcel(Transport.fromString("usb")).value);
        assertEquals("resolver", Parcels.viaParcel(ParcelableResolver.resolve("resolver")).name);
        assertEquals("lookup", Parcels.viaParcel(ParcelableLookup.lookup("lookup")).name);
        assertEquals("factory", Parcels.viaParcel(ParcelableFactory.create("factory")).name);
        assertEquals("parser", Parcels.viaParcel(ParcelableParser.parse("parser")).value);
        assertEquals("type", Parcels.viaParcel(ParcelableTypeValue.create("type")).name);
        assertEquals("union", Parcels.viaParcel(ParcelableUnion.create("union")).name);
    }

    @Test
    public void kind22RejectsTheEmptyStringAndNull() {
        // An empty string and a null string must both fail. The creator's failure surfaces as a
        // RuntimeException whose cause is ParcelableLookupError.
        for (String value : new String[] {"", null}) {
            RuntimeException e = assertThrows(RuntimeException.class, () -> readString(value, ParcelableFactory.CREATOR));
            assertTrue(e.getCause() instanceof ParcelableLookupError);
        }
    }
}
