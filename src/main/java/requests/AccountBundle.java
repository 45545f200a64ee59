/*
 * Packages a version, a platform Account, an int account type and a GoogleSignInAccount into one
 * Parcel under ids 1 to 4, and DispatchingParcelCreator kind 24 reads them back.
 */
package requests;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcel.creators.DispatchingParcelCreator;

import serialization.ParcelWriter;

public final class AccountBundle implements Parcelable {
    /**
     * Kind 24 selects this type's branch in the shared creator.
     */
    public static final Parcelable.Creator<AccountBundle> CREATOR = new DispatchingParcelCreator(24);

    public final int version;
    public final Account account;
    public final int accountType;
    public final GoogleSignInAccount user;

    public AccountBundle(int version, Account account, int accountType, GoogleSignInAccount user) {
        this.version = version;
        this.account = account;
        this.accountType = accountType;
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        // Account and GoogleSignInAccount are both Parcelables, nested at ids 2 and 4, and each is
        // written with the flags given to this method.
        ParcelWriter.writeParcelable(parcel, 2, account, flags);
        ParcelWriter.writeInt(parcel, 3, accountType);
        ParcelWriter.writeParcelable(parcel, 4, user, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
