/*
 * Packages an account, its Google sign-in account and two integers as an immutable Parcelable in
 * the SafeParcel layout of Google Play services. Each value goes out tagged with a numbered field
 * id inside one object header, and CREATOR is the static field Android uses to rebuild instances
 * from a parcel.
 */
package app.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountSettings implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(0);

    public final int versionCode;
    public final Account account;
    public final int extraCode;
    public final GoogleSignInAccount googleSignInAccount;

    public AccountSettings(int versionCode, Account account, int extraCode, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.extraCode = extraCode;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned position must reach finishObjectHeader, which goes back and fills in the
        // object's total size. All field writes therefore have to sit between these two calls, and
        // a reader matches values by field id (1 to 4 here), not by their order.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, account, flags);
        SafeParcelWriter.writeInt(parcel, 3, extraCode);
        SafeParcelWriter.writeParcelable(parcel, 4, googleSignInAccount, flags);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
