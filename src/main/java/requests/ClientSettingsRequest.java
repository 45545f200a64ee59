/*
 * Carries a client's connection settings in fourteen fields: version numbers, a package name, a
 * listener binder, scopes, extras, an Account, two AuthDetailParcel arrays and a token string.
 * Unlike the other types here it makes no ParcelWriter calls of its own. writeToParcel hands the
 * object to DispatchingParcelCreator.writeClientSettingsRequest, and reading goes through the
 * creator built with -1.
 */
package requests;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import parcel.creators.AuthDetailParcel;
import parcel.creators.DispatchingParcelCreator;

// Read by the default branch of DispatchingParcelCreator, written by its writeClientSettingsRequest.
public final class ClientSettingsRequest implements Parcelable {
    /**
     * Every other class here passes a number from 0 to 28, and -1 falls outside all of them.
     */
    public static final Parcelable.Creator<ClientSettingsRequest> CREATOR = new DispatchingParcelCreator(-1);

    // Shared empty arrays the reader falls back to when fields 6, 10 or 11 are absent.
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final AuthDetailParcel[] DEFAULT_AUTH_DETAILS = new AuthDetailParcel[0];

    public final int version;
    public final int clientTargetVersion;
    public final int authScopes;
    public final String packageName;
    public final IBinder listenerBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final AuthDetailParcel[] firstDetails;
    public final AuthDetailParcel[] secondDetails;
    public final boolean useProxyAccount;
    public final int extraScopes;
    public final boolean hasPassword;
    public final String tokenValue;

    /**
     * Values are stored as given. The arrays and the Bundle are kept by reference, so later
     * changes the caller makes to them show up in this object.
     */
    public ClientSettingsRequest(int version, int clientTargetVersion, int authScopes, String packageName,
            IBinder listenerBinder, Scope[] scopes, Bundle extras, Account account, AuthDetailParcel[] firstDetails,
            AuthDetailParcel[] secondDetails, boolean useProxyAccount, int extraScopes, boolean hasPassword,
            String tokenValue) {
        this.version = version;
        this.clientTargetVersion = clientTargetVersion;
        this.authScopes = authScopes;
        this.packageName = packageName;
        this.listenerBinder = listenerBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.firstDetails = firstDetails;
        this.secondDetails = secondDetails;
        this.useProxyAccount = useProxyAccount;
        this.extraScopes = extraScopes;
        this.hasPassword = hasPassword;
        this.tokenValue = tokenValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The written layout lives in DispatchingParcelCreator, so changes to ids or field order
        // are made there, not here.
        DispatchingParcelCreator.writeClientSettingsRequest(this, parcel, flags);
    }
}
