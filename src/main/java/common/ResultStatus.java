/*
 * Reports the outcome of an operation, with a version, a status code, an optional PendingIntent
 * and a message. It is an immutable Parcelable in SafeParcel form, and BinderRequest nests it as
 * its field 3.
 */
package common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResultStatus implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(6);

    public final int versionCode;
    public final int code;
    public final PendingIntent pendingIntent;
    public final String message;

    public ResultStatus(int versionCode, int code, PendingIntent pendingIntent, String message) {
        this.versionCode = versionCode;
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeInt(parcel, 2, code);
        // The PendingIntent is a Parcelable too, so the receiving side can still fire the same
        // intent after the status has crossed to another process.
        SafeParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        SafeParcelWriter.writeString(parcel, 4, message);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
