/*
 * Carries a time, a code, a flag, a text and nested RequestOptions across a Parcel as one
 * safe-parcel object with fields numbered 1 to 5. A MultiTypeCreator given type number 9 reads it
 * back. The parcel tests show that an object with no time field reads back as Long.MAX_VALUE.
 */
package request;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import options.RequestOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimedRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(9);

    public final long time;
    public final int code;
    public final boolean flag;
    public final String text;
    public final RequestOptions options;

    public TimedRequest(long time, int code, boolean flag, String text, RequestOptions options) {
        this.time = time;
        this.code = code;
        this.flag = flag;
        this.text = text;
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader fills in the object's length from the saved offset, so every field
        // must be written between these two calls. The tests show that the reader rejects header
        // id 20294 in place of 20293.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeLong(parcel, 1, time);
        SafeParcelWriter.writeInt(parcel, 2, code);
        SafeParcelWriter.writeBoolean(parcel, 3, flag);
        SafeParcelWriter.writeString(parcel, 4, text);
        // The caller's flags are passed on, so the nested options are written under the same
        // parcel flags.
        SafeParcelWriter.writeParcelable(parcel, 5, options, flags);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
