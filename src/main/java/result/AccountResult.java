/*
 * Sends a version code and nested AccountSettings as a safe-parcel object with fields 1 and 2,
 * read back by a MultiTypeCreator given type number 12. The round-trip test shows that the nested
 * settings come back whole, including the account, the extra code and the sign-in account's id and
 * email.
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AccountSettings;
import app.parcel.MultiTypeCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(12);

    public final int versionCode;
    public final AccountSettings accountSettings;

    public AccountResult(int versionCode, AccountSettings accountSettings) {
        this.versionCode = versionCode;
        this.accountSettings = accountSettings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, accountSettings, flags);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
