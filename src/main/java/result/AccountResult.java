package result;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AccountSettings;
import app.parcel.MultiTypeCreator;
import safeparcel.ParcelWriter;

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
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeParcelable(parcel, 2, accountSettings, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
