/*
 * Holds two booleans and two integers plus a version as an immutable Parcelable. ScopeRequest
 * nests it in its first field, and it is written in SafeParcel form with ids 1 to 5.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionFlags implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(2);

    public final int versionCode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int firstValue;
    public final int secondValue;

    public ConnectionFlags(int versionCode, boolean firstFlag, boolean secondFlag, int firstValue, int secondValue) {
        this.versionCode = versionCode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Opens the object header. The matching finishObjectHeader back-fills the length, so a
        // reader can skip this whole object even when it does not know some of its field ids.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeBoolean(parcel, 2, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 3, secondFlag);
        // firstValue and secondValue are told apart only by their ids 4 and 5, so swapping these
        // two lines would swap the values on the reading side.
        SafeParcelWriter.writeInt(parcel, 4, firstValue);
        SafeParcelWriter.writeInt(parcel, 5, secondValue);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
