package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

public final class ScopeRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(4);

    public final ConnectionFlags connectionFlags;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstArray;
    public final int value;
    public final int[] secondArray;

    public ScopeRequest(ConnectionFlags connectionFlags, boolean firstFlag, boolean secondFlag, int[] firstArray, int value, int[] secondArray) {
        this.connectionFlags = connectionFlags;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArray = firstArray;
        this.value = value;
        this.secondArray = secondArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, connectionFlags, flags);
        ParcelWriter.writeBoolean(parcel, 2, firstFlag);
        ParcelWriter.writeBoolean(parcel, 3, secondFlag);
        ParcelWriter.writeIntArray(parcel, 4, firstArray);
        ParcelWriter.writeInt(parcel, 5, value);
        ParcelWriter.writeIntArray(parcel, 6, secondArray);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
