/*
 * Robolectric tests that round-trip the auth parcel classes, mostly through Parcels.viaCreator
 * with each class's CREATOR, and check every field by name. One test builds a parcel by hand with
 * ParcelWriter, leaving a field out to see the reader's default. That test shows the header and
 * field calls a hand-built parcel needs. The rest cover string-only, flagged, timed and nested
 * parcels.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.internal.firebase_auth_api.B0_2;
import com.google.android.gms.internal.firebase_auth_api.C0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcel.creators.AuthDetailParcel;
import parcel.creators.AuthTokenBundle;
import serialization.ParcelWriter;
import testing.Parcels;

@RunWith(RobolectricTestRunner.class)
public class AuthParcelsTest {

    @Test
    public void authTokenBundleRoundTripsAndLeavesNullDurationOut() {
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 3, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        // Distinct numbers 7, 8 and 60 make a mix-up between statusCode, authResult and duration
        // show.
        AuthTokenBundle read = Parcels.viaParcel(new AuthTokenBundle(7, 8, intent, "account", 60));
        assertEquals(7, read.statusCode);
        assertEquals(8, read.authResult);
        assertEquals(intent, read.intent);
        assertEquals("account", read.account);
        assertEquals(Integer.valueOf(60), read.duration);

        // A null duration must read back null, not 0, so the field's absence is kept.
        assertNull(Parcels.viaCreator(new AuthTokenBundle(7, 8, intent, "account", null), AuthTokenBundle.CREATOR).duration);
    }

    @Test
    public void authDetailParcelRoundTrips() {
        // The timeout is not -1, so this result is distinct from the next test's absent-field
        // default.
        AuthDetailParcel read = Parcels.viaCreator(new AuthDetailParcel("name", 4, 1234L, true), AuthDetailParcel.CREATOR);
        assertEquals("name", read.name);
        assertEquals(4, read.code);
        assertEquals(1234L, read.timeout);
        assertTrue(read.success);
    }

    @Test
    public void authDetailParcelWithoutTimeoutReadsMinusOne() {
        Parcel parcel = Parcel.obtain();
        try {
            // 20293 is the id ParcelReader.readObjectHeader requires; start is kept to backfill
            // the object's size later.
            int start = ParcelWriter.beginObjectHeader(parcel, 20293);
            // Fields 1, 2 and 4 are written and field 3 is left out; the read below expects
            // timeout to come back as -1.
            ParcelWriter.writeString(parcel, 1, "name");
            ParcelWriter.writeInt(parcel, 2, 4);
            ParcelWriter.writeBoolean(parcel, 4, true);
            // Backfills the size; without it the placeholder 0 stays, and the reader's end would
            // equal its start.
            ParcelWriter.finishObjectHeader(parcel, start);
            // Rewinds so the creator starts at the object header.
            parcel.setDataPosition(0);
            AuthDetailParcel read = AuthDetailParcel.CREATOR.createFromParcel(parcel);
            assertEquals("name", read.name);
            assertEquals(4, read.code);
            assertEquals(-1L, read.timeout);
            assertTrue(read.success);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void stringOnlyParcelsRoundTrip() {
        // Each string-only parcel uses a different string per field, so swapped fields fail.
        assertEquals("v", Parcels.viaCreator(new StringValueParcel("v"), StringValueParcel.CREATOR).value);

        StringPairValueParcel pairValue = Parcels.viaCreator(new StringPairValueParcel("a", "b"), StringPairValueParcel.CREATOR);
        assertEquals("a", pairValue.first);
        assertEquals("b", pairValue.second);

        TripleStringParcel triple = Parcels.viaCreator(new TripleStringParcel("a", "b", "c"), TripleStringParcel.CREATOR);
        assertEquals("a", triple.first);
        assertEquals("b", triple.second);
        assertEquals("c", triple.third);

        assertEquals("s", Parcels.viaCreator(new SingleStringParcel("s"), SingleStringParcel.CREATOR).value);

        StringPairParcel pair = Parcels.viaCreator(new StringPairParcel("c", "d"), StringPairParcel.CREATOR);
        assertEquals("c", pair.first);
        assertEquals("d", pair.second);

        assertEquals("w", Parcels.viaCreator(new SingleValueParcel("w"), SingleValueParcel.CREATOR).value);
    }

    @Test
    public void credentialParcelRoundTripsUnderReaderFieldNumbers() {
        // isFederated is true, so a boolean dropped and read as false would fail.
        CredentialParcel read = Parcels.viaCreator(new CredentialParcel("token", "Name", "a@b.c", "google.com", true), CredentialParcel.CREATOR);
        assertEquals("token", read.idToken);
        assertEquals("Name", read.displayName);
        assertEquals("a@b.c", read.email);
        assertEquals("google.com", read.providerId);
        assertTrue(read.isFederated);
    }

    @Test
    public void timedTokenParcelsRoundTrip() {
        TimedTokenParcel timed = Parcels.viaCreator(new TimedTokenParcel("a", "b", 99L, "c"), TimedTokenParcel.CREATOR);
        assertEquals("a", timed.tokenA);
        assertEquals("b", timed.tokenB);
        assertEquals(99L, timed.timestamp);
        assertEquals("c", timed.tokenC);

        // The nested B0_2's value is checked after the round trip, along with the strings and the
        // long.
        AuthTokenParcel token = Parcels.viaCreator(new AuthTokenParcel("x", "y", 123L, new B0_2("cred")), AuthTokenParcel.CREATOR);
        assertEquals("x", token.tokenA);
        assertEquals("y", token.tokenB);
        assertEquals(123L, token.expiresAt);
        assertEquals("cred", token.credential.value);
    }

    @Test
    public void flaggedStringParcelsRoundTrip() {
        // flagA is true and flagB is false, so swapped booleans fail.
        FlagPairParcel pair = Parcels.viaCreator(new FlagPairParcel("a", "b", true, false), FlagPairParcel.CREATOR);
        assertEquals("a", pair.first);
        assertEquals("b", pair.second);
        assertTrue(pair.flagA);
        assertFalse(pair.flagB);

        FlaggedStringParcel flagged = Parcels.viaCreator(new FlaggedStringParcel("a", "b", "c", "d", true), FlaggedStringParcel.CREATOR);
        assertEquals("a", flagged.first);
        assertEquals("b", flagged.second);
        assertEquals("c", flagged.third);
        assertEquals("d", flagged.fourth);
        assertTrue(flagged.flag);
    }

    @Test
    public void extendedAccountParcelRoundTrips() {
        // Eleven arguments: eight strings, two booleans of opposite value and the int 42, each
        // checked by field name.
        ExtendedAccountParcel read = Parcels.viaCreator(
                new ExtendedAccountParcel("1", "2", "3", "4", true, "5", false, "6", 42, "7", "8"), ExtendedAccountParcel.CREATOR);
        assertEquals("1", read.first);
        assertEquals("2", read.second);
        assertEquals("3", read.third);
        assertEquals("4", read.fourth);
        assertTrue(read.flagA);
        assertEquals("5", read.fifth);
        assertFalse(read.flagB);
        assertEquals("6", read.sixth);
        assertEquals(42, read.number);
        assertEquals("7", read.seventh);
        assertEquals("8", read.eighth);
    }

    @Test
    public void emptyParcelRoundTrips() {
        // The class has no fields, but the creator must still return an object.
        assertNotNull(Parcels.viaCreator(new EmptyParcel(), EmptyParcel.CREATOR));
    }

    @Test
    public void providerInfoParcelRoundTrips() {
        // C0_2 is nested as the provider and compared by its value after the round trip.
        ProviderInfoParcel read = Parcels.viaCreator(
                new ProviderInfoParcel("id", "type", "kind", new C0_2("provider"), "Name", "https://x", "scope"), ProviderInfoParcel.CREATOR);
        assertEquals("id", read.id);
        assertEquals("type", read.type);
        assertEquals("kind", read.kind);
        assertEquals("provider", read.provider.value);
        assertEquals("Name", read.displayName);
        assertEquals("https://x", read.url);
        assertEquals("scope", read.scope);
    }
}
