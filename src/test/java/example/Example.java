/*
 * Both objects share one Parcel back to back, the request first and the bundle straight after it.
 * The two CREATOR reads must therefore run in the same order as the writes. Each read has to stop
 * exactly where the next object begins. Nothing is asserted: the test passes unless writing,
 * reading or printing throws, and the printed lines are there to be inspected by eye.
 */
package example;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import app.values.IntegerValue;
import app.values.ParcelableBundle;
import app.values.ParcelableHeader;
import app.values.PairValue;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.creators.AuthDetailParcel;

import requests.ClientSettingsRequest;

// Writes a ClientSettingsRequest and a ParcelableBundle into one Parcel, reads them back through
// their CREATORs and prints what came back. Run with: mvn -B test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Bundle extras = new Bundle();
        extras.putString("locale", "en");
        // Every field of the request gets a non-null value, so the whole request is written. The
        // second detail array is the class's own DEFAULT_AUTH_DETAILS, so the print shows only its
        // length.
        ClientSettingsRequest request = new ClientSettingsRequest(6, 12451000, 7, "com.example.client", new Binder(),
                new Scope[] {new Scope("profile"), new Scope("email")}, extras, new Account("user@example.com", "example"),
                new AuthDetailParcel[] {new AuthDetailParcel("first", 1, 3000L, true)}, ClientSettingsRequest.DEFAULT_AUTH_DETAILS,
                true, 2, false, "token-1");
        // Several constructor arguments are null. The print dereferences only header, bytes,
        // intValues and pair, which are all built here, and it shows byteValue, transports and
        // composite by plain string concatenation, which prints "null" rather than throwing.
        ParcelableBundle bundle = new ParcelableBundle(new ParcelableHeader("a", "b", "c"), null, new byte[] {1, 2, 3},
                new ArrayList<>(List.of(new IntegerValue("count", 3))), 2.5, null, null, 9, new PairValue("left", "right"),
                "note", null);

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; without it the first CREATOR would begin at the end
        // of the written data.
        parcel.setDataPosition(0);
        ClientSettingsRequest r = ClientSettingsRequest.CREATOR.createFromParcel(parcel);
        ParcelableBundle b = ParcelableBundle.CREATOR.createFromParcel(parcel);
        // Recycled only after both reads, because the second read still needs the parcel
        // positioned after the first object.
        parcel.recycle();

        // The indices assume the two scopes and the one first detail built above came back; fewer
        // elements would throw ArrayIndexOutOfBoundsException.
        System.out.println("request: version=" + r.version + " clientTargetVersion=" + r.clientTargetVersion
                + " authScopes=" + r.authScopes + " packageName=" + r.packageName + " listenerBinder=" + r.listenerBinder
                + " scopes=" + r.scopes.length + " [" + r.scopes[0].scopeUri + ", " + r.scopes[1].scopeUri + "]"
                + " extras.locale=" + r.extras.getString("locale") + " account=" + r.account
                + " firstDetails=" + r.firstDetails.length + " [" + r.firstDetails[0].name + " " + r.firstDetails[0].code
                + " " + r.firstDetails[0].timeout + " " + r.firstDetails[0].success + "]"
                + " secondDetails=" + r.secondDetails.length + " useProxyAccount=" + r.useProxyAccount
                + " extraScopes=" + r.extraScopes + " hasPassword=" + r.hasPassword + " tokenValue=" + r.tokenValue);
        // Likewise, intValues.get(0) relies on the one IntegerValue put in the list above.
        System.out.println("bundle: header=[" + b.header.s1 + ", " + b.header.s2 + ", " + b.header.s3 + "]"
                + " bytes=" + Arrays.toString(b.bytes) + " intValues=[" + b.intValues.get(0).str + "=" + b.intValues.get(0).integerValue + "]"
                + " double=" + b.double2 + " integer=" + b.integerValue + " pair=[" + b.pair.s1 + ", " + b.pair.s2 + "]"
                + " str=" + b.str + " byteValue=" + b.byteValue + " transports=" + b.transports + " composite=" + b.composite);
    }
}
