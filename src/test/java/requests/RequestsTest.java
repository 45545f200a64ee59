/*
 * Round-trip tests for the project's Parcelable request and state classes. Each test builds a
 * value, sends it through Parcels.viaParcel, which writes it, reads it back and checks that
 * exactly the written bytes were consumed, and then compares every field. The private helpers at
 * the bottom build shared inputs and assert groups of fields, so config() and assertConfig must
 * change together. One test writes an object header by hand with ParcelWriter to pin down the
 * defaults the reader gives to fields that are absent.
 */
package requests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcel.creators.AuthDetailParcel;
import parcel.creators.AuthTokenBundle;
import serialization.ParcelWriter;
import state.EntryListHolder;
import state.ParcelableEntryA;
import state.ParcelableEntryB;
import state.ParcelableHolder;
import state.StringIntEntry;
import testing.Parcels;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    @Test
    public void stringEntryTypesRoundTrip() {
        // The entry and holder constructors are given a Parcel rewound to its single string, so
        // the constructor reads that string. viaParcel then checks the value survives a full write
        // and read.
        assertEquals("a", Parcels.viaParcel(new ParcelableEntryA(stringParcel("a"))).entry);
        assertEquals("b", Parcels.viaParcel(new ParcelableEntryB(stringParcel("b"))).entry);
        assertEquals("h", Parcels.viaParcel(new ParcelableHolder(stringParcel("h"))).value);
        // StringIntEntry is filled by assigning its public fields, with no constructor arguments.
        StringIntEntry read = Parcels.viaParcel(stringIntEntry("k", 7));
        assertEquals("k", read.key);
        assertEquals(7, read.value);
    }

    @Test
    public void entryListHolderRoundTripsEveryField() {
        // Every field gets a non-empty value, so each one is written and read. A field left null
        // or empty would not test its own write and read path.
        EntryListHolder holder = new EntryListHolder();
        holder.firstStrings = new ArrayList<>(List.of("f1", "f2"));
        holder.secondStrings = new ArrayList<>(List.of("s1"));
        holder.entryArray = new ParcelableEntryA[] {new ParcelableEntryA(stringParcel("ea"))};
        holder.index = 3;
        holder.name = "name";
        holder.extraStrings = new ArrayList<>(List.of("x1"));
        holder.entryList = new ArrayList<>(List.of(new ParcelableEntryB(stringParcel("eb"))));
        holder.stringIntEntries = new ArrayList<>(List.of(stringIntEntry("k", 9)));
        EntryListHolder read = Parcels.viaParcel(holder);
        assertEquals(List.of("f1", "f2"), read.firstStrings);
        assertEquals(List.of("s1"), read.secondStrings);
        assertEquals(1, read.entryArray.length);
        assertEquals("ea", read.entryArray[0].entry);
        assertEquals(3, read.index);
        assertEquals("name", read.name);
        assertEquals(List.of("x1"), read.extraStrings);
        assertEquals(1, read.entryList.size());
        assertEquals("eb", read.entryList.get(0).entry);
        assertEquals(1, read.stringIntEntries.size());
        assertEquals("k", read.stringIntEntries.get(0).key);
        assertEquals(9, read.stringIntEntries.get(0).value);
    }

    @Test
    public void itemListHolderRoundTripsResolutionInfos() {
        // The count 2 is passed apart from the list; here it matches the list size, and both are
        // checked separately.
        ItemListHolder read = Parcels.viaParcel(new ItemListHolder(2, new ArrayList<>(List.of(
                new ResolutionInfo(1, 2, 3, 4L, 5L, "t1", "t2", 8, 9),
                new ResolutionInfo(11, 12, 13, 14L, 15L, "u1", "u2", 18, 19)))));
        assertEquals(2, read.count);
        assertEquals(2, read.items.size());
        // Each ResolutionInfo uses different numbers and texts in every position, so a swapped
        // field shows up as a mismatch.
        assertResolution(read.items.get(0), 1, 2, 3, 4L, 5L, "t1", "t2", 8, 9);
        assertResolution(read.items.get(1), 11, 12, 13, 14L, 15L, "u1", "u2", 18, 19);
    }

    @Test
    public void resolutionInfoWithoutLastValueReadsMinusOne() {
        Parcel parcel = Parcel.obtain();
        // finishObjectHeader takes the position that beginObjectHeader returned, closing the
        // object around the fields written between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Only field ids 1 and 8 are written, each holding its own id as the value.
        ParcelWriter.writeInt(parcel, 1, 1);
        ParcelWriter.writeInt(parcel, 8, 8);
        ParcelWriter.finishObjectHeader(parcel, start);
        // Rewinds so the CREATOR reads from the header written above.
        parcel.setDataPosition(0);
        ResolutionInfo read = ResolutionInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Trace: field 1 gives firstValue 1 and field 8 gives fourthValue 8. The untouched ints,
        // longs and strings stay 0, 0L and null. lastValue comes back as -1, so the reader's
        // starting value for it is -1 rather than the Java default 0.
        assertResolution(read, 1, 0, 0, 0L, 0L, null, null, 8, -1);
    }

    @Test
    public void timedItemRoundTripsEveryField() {
        // 123456789012 is larger than Integer.MAX_VALUE (2147483647), so a timestamp cut down to
        // an int would fail the check.
        TimedItemParcel read = Parcels.viaParcel(new TimedItemParcel(4, "item", 123456789012L, 6, true));
        assertEquals(4, read.id);
        assertEquals("item", read.name);
        assertEquals(123456789012L, read.timestamp);
        assertEquals(6, read.count);
        assertTrue(read.enabled);
    }

    @Test
    public void accountBundleRoundTripsAccountAndUser() {
        Account account = new Account("user@example.com", "com.google");
        // The account name, rather than the whole object, shows that the GoogleSignInAccount was
        // written and read.
        AccountBundle read = Parcels.viaParcel(new AccountBundle(2, account, 5, new GoogleSignInAccount("user")));
        assertEquals(2, read.version);
        assertEquals(account, read.account);
        assertEquals(5, read.accountType);
        assertEquals("user", read.user.accountName);
    }

    @Test
    public void binderRequestRoundTripsBinderAndBundle() {
        Binder binder = new Binder();
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 3, new Intent("x"),
                PendingIntent.FLAG_IMMUTABLE);
        BinderRequest read = Parcels.viaParcel(
                new BinderRequest(7, binder, new AuthTokenBundle(1, 2, intent, "acct", 30), true, false));
        assertEquals(7, read.count);
        // assertSame, not assertEquals: the binder read back must be the very object that was
        // written, as a Parcel read in the same process returns it.
        assertSame(binder, read.binder);
        assertEquals(1, read.bundle.statusCode);
        assertEquals(2, read.bundle.authResult);
        assertEquals(intent, read.bundle.intent);
        assertEquals("acct", read.bundle.account);
        // The expected value is boxed so that the Object overload of assertEquals compares it with
        // duration.
        assertEquals(Integer.valueOf(30), read.bundle.duration);
        assertTrue(read.first);
        assertFalse(read.second);
    }

    @Test
    public void configParcelRoundTripsFlagSetAndArrays() {
        ConfigParcel read = Parcels.viaParcel(config());
        assertConfig(read);
    }

    @Test
    public void responseBundleRoundTripsEveryField() {
        // The response nests a Bundle, an AuthDetailParcel array and a whole ConfigParcel, so the
        // nested objects' own write and read must stay in step inside the outer object.
        ResponseBundle response = new ResponseBundle();
        response.extras = extras();
        response.authDetails = new AuthDetailParcel[] {new AuthDetailParcel("d", 1, 100L, true)};
        response.id = 12;
        response.config = config();
        ResponseBundle read = Parcels.viaParcel(response);
        assertEquals("v", read.extras.getString("k"));
        assertEquals(1, read.authDetails.length);
        assertDetail(read.authDetails[0], "d", 1, 100L, true);
        assertEquals(12, read.id);
        assertConfig(read.config);
    }

    @Test
    public void clientSettingsRequestRoundTripsEveryFieldWithTypedArrays() {
        Binder binder = new Binder();
        Account account = new Account("user@example.com", "com.google");
        // Every int, string and flag has a distinct value (1, 2, 3, 4; true, false), so two fields
        // read in the wrong order cannot pass by chance.
        ClientSettingsRequest read = Parcels.viaParcel(new ClientSettingsRequest(1, 2, 3, "pkg", binder,
                new Scope[] {new Scope("s1"), new Scope("s2")}, extras(), account,
                new AuthDetailParcel[] {new AuthDetailParcel("a", 1, 10L, true)},
                new AuthDetailParcel[] {new AuthDetailParcel("b", 2, 20L, false)}, true, 4, true, "token"));
        assertEquals(1, read.version);
        assertEquals(2, read.clientTargetVersion);
        assertEquals(3, read.authScopes);
        assertEquals("pkg", read.packageName);
        assertSame(binder, read.listenerBinder);
        // The array's runtime class must be exactly Scope[], not an array of a wider element type;
        // the same rule is checked below for both AuthDetailParcel arrays.
        assertEquals(Scope[].class, read.scopes.getClass());
        assertEquals(2, read.scopes.length);
        assertEquals("s1", read.scopes[0].scopeUri);
        assertEquals("s2", read.scopes[1].scopeUri);
        assertEquals("v", read.extras.getString("k"));
        assertEquals(account, read.account);
        assertEquals(AuthDetailParcel[].class, read.firstDetails.getClass());
        assertEquals(1, read.firstDetails.length);
        assertDetail(read.firstDetails[0], "a", 1, 10L, true);
        assertEquals(AuthDetailParcel[].class, read.secondDetails.getClass());
        assertEquals(1, read.secondDetails.length);
        assertDetail(read.secondDetails[0], "b", 2, 20L, false);
        assertTrue(read.useProxyAccount);
        assertEquals(4, read.extraScopes);
        assertTrue(read.hasPassword);
        assertEquals("token", read.tokenValue);
    }

    @Test
    public void clientSettingsRequestWithoutFieldsReadsDefaults() {
        // All objects are null and all numbers zero. This shows which fields the reader replaces
        // with defaults and which it leaves null.
        ClientSettingsRequest read = Parcels.viaParcel(new ClientSettingsRequest(0, 0, 0, null, null, null, null,
                null, null, null, false, 0, false, null));
        assertNull(read.packageName);
        assertNull(read.listenerBinder);
        // assertSame: an absent scope array reads back as the class's shared DEFAULT_SCOPES
        // instance, not as null or as a new equal array.
        assertSame(ClientSettingsRequest.DEFAULT_SCOPES, read.scopes);
        // A null extras Bundle reads back as an empty Bundle, not as null.
        assertTrue(read.extras.isEmpty());
        assertNull(read.account);
        assertSame(ClientSettingsRequest.DEFAULT_AUTH_DETAILS, read.firstDetails);
        assertSame(ClientSettingsRequest.DEFAULT_AUTH_DETAILS, read.secondDetails);
        assertNull(read.tokenValue);
    }

    private static Parcel stringParcel(String value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(value);
        // Rewound so that whoever receives the parcel reads the string from its start.
        parcel.setDataPosition(0);
        return parcel;
    }

    private static StringIntEntry stringIntEntry(String key, int value) {
        StringIntEntry entry = new StringIntEntry();
        entry.key = key;
        entry.value = value;
        return entry;
    }

    private static Bundle extras() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        return extras;
    }

    private static ConfigParcel config() {
        // ConfigParcel's own two flags are false and true, the reverse of FlagSet's true and
        // false. Mixing up the nested flags with the outer ones therefore fails assertConfig.
        return new ConfigParcel(new FlagSet(1, 4, 5, true, false), false, true, new int[] {1, 2}, 6, new int[] {3});
    }

    private static void assertConfig(ConfigParcel read) {
        assertEquals(1, read.flags.id);
        assertEquals(4, read.flags.req1);
        assertEquals(5, read.flags.req2);
        assertTrue(read.flags.flag1);
        assertFalse(read.flags.flag2);
        assertFalse(read.flag1);
        assertTrue(read.flag2);
        assertArrayEquals(new int[] {1, 2}, read.arr1);
        assertEquals(6, read.val1);
        assertArrayEquals(new int[] {3}, read.arr2);
    }

    private static void assertDetail(AuthDetailParcel read, String name, int code, long timeout, boolean success) {
        assertEquals(name, read.name);
        assertEquals(code, read.code);
        assertEquals(timeout, read.timeout);
        assertEquals(success, read.success);
    }

    /**
     * The arguments follow the field order firstValue through lastValue, the same order used by
     * the calls above.
     */
    private static void assertResolution(ResolutionInfo read, int first, int second, int third, long firstLong,
            long secondLong, String firstText, String secondText, int fourth, int last) {
        assertEquals(first, read.firstValue);
        assertEquals(second, read.secondValue);
        assertEquals(third, read.thirdValue);
        assertEquals(firstLong, read.firstLong);
        assertEquals(secondLong, read.secondLong);
        assertEquals(firstText, read.firstText);
        assertEquals(secondText, read.secondText);
        assertEquals(fourth, read.fourthValue);
        assertEquals(last, read.lastValue);
    }
}
