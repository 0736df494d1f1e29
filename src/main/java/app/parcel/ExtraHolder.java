package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.Feature;
import safeparcel.ParcelWriter;

/** Filled field by field by its creator rather than through a constructor. */
public final class ExtraHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(3);

    public Bundle extras;
    public Feature[] features;
    public int version;
    public ScopeRequest scopeRequest;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, extras);
        ParcelWriter.writeTypedArray(parcel, 2, features, flags);
        ParcelWriter.writeInt(parcel, 3, version);
        ParcelWriter.writeParcelable(parcel, 4, scopeRequest, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
