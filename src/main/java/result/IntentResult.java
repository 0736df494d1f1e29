/*
 * Parcels a version code, a result code and an Intent as three numbered safe-parcel fields. A
 * MultiTypeCreator given type number 10 rebuilds them, and the test checks that the intent's
 * action survives.
 */
package result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(10);

    public final int versionCode;
    public final int code;
    public final Intent intent;

    public IntentResult(int versionCode, int code, Intent intent) {
        this.versionCode = versionCode;
        this.code = code;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The reader matches fields by number and not by position, as the skipping tests show with
        // fields 99 and 5 out of sequence.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeInt(parcel, 2, code);
        SafeParcelWriter.writeParcelable(parcel, 3, intent, flags);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
