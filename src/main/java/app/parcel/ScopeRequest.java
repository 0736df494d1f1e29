/*
 * Combines a ConnectionFlags with two booleans, two int arrays and an integer as an immutable
 * Parcelable. It is nested inside ExtraHolder and written in SafeParcel form with ids 1 to 6.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ScopeRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(4);

    public final ConnectionFlags connectionFlags;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstArray;
    public final int value;
    public final int[] secondArray;

    /**
     * The int arrays are kept by reference, so changes the caller makes to them later show up when
     * the object is written.
     */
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
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The nested flags object opens and closes its own header inside field 1, before this
        // object writes any of its other fields.
        SafeParcelWriter.writeParcelable(parcel, 1, connectionFlags, flags);
        SafeParcelWriter.writeBoolean(parcel, 2, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 3, secondFlag);
        // Each array goes out with its length, so the reader rebuilds an array of the same size.
        // Field 4 and field 6 stay distinct only through their ids.
        SafeParcelWriter.writeIntArray(parcel, 4, firstArray);
        SafeParcelWriter.writeInt(parcel, 5, value);
        SafeParcelWriter.writeIntArray(parcel, 6, secondArray);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
