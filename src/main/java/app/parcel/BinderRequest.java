/*
 * Sends a binder, a nested ResultStatus and two booleans between processes as an immutable
 * Parcelable. It uses the same SafeParcel framing as the other parcel types, with field ids 1 to 5
 * following the declaration order.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import common.ResultStatus;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BinderRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(1);

    public final int versionCode;
    public final IBinder binder;
    public final ResultStatus status;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BinderRequest(int versionCode, IBinder binder, ResultStatus status, boolean firstFlag, boolean secondFlag) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.status = status;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // The binder goes out as a live reference, not by value, so the receiving process gets a
        // proxy to the same remote object.
        SafeParcelWriter.writeBinder(parcel, 2, binder);
        // The status is nested: its own writeToParcel runs here and writes a complete header of
        // its own inside field 3 of this object.
        SafeParcelWriter.writeParcelable(parcel, 3, status, flags);
        SafeParcelWriter.writeBoolean(parcel, 4, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 5, secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
