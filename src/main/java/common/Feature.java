package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import safeparcel.ParcelWriter;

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
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeInt(parcel, 2, code);
        ParcelWriter.writeLong(parcel, 3, value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
