/*
 * Pairs a version code with a ResultStatus and a BinderRequest in one safe-parcel object of three
 * numbered fields, rebuilt by a MultiTypeCreator given type number 13.
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BinderRequest;
import app.parcel.MultiTypeCreator;
import common.ResultStatus;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CombinedResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(13);

    public final int versionCode;
    public final ResultStatus resultStatus;
    public final BinderRequest binderRequest;

    public CombinedResult(int versionCode, ResultStatus resultStatus, BinderRequest binderRequest) {
        this.versionCode = versionCode;
        this.resultStatus = resultStatus;
        this.binderRequest = binderRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, resultStatus, flags);
        // Field 3 nests the request. The round-trip test reads its binder back as the very same
        // object and reads its own status message back too.
        SafeParcelWriter.writeParcelable(parcel, 3, binderRequest, flags);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
