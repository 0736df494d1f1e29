/*
 * Describes a named feature with an integer code and a long value as an immutable Parcelable.
 * ClientSettings and RequestOptions carry lists of these, and it is written in SafeParcel form
 * with ids 1 to 3.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Feature implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(7);

    public final String name;
    public final int code;
    public final long value;

    public Feature(String name, int code, long value) {
        this.name = name;
        this.code = code;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, name);
        SafeParcelWriter.writeInt(parcel, 2, code);
        // The value is written as a full 64-bit long, so no range is lost between the two
        // processes.
        SafeParcelWriter.writeLong(parcel, 3, value);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
