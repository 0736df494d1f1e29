/*
 * Bundles extras, a feature array, a version number and a ScopeRequest into one Parcelable. Its
 * fields stay public and mutable, so writeToParcel sends whatever values they hold at that moment.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBundle(parcel, 1, extras);
        // Each Feature writes itself through its own writeToParcel, as an element of the typed
        // array under id 2.
        SafeParcelWriter.writeTypedArray(parcel, 2, features, flags);
        SafeParcelWriter.writeInt(parcel, 3, version);
        // Nesting goes two levels deep: ScopeRequest writes its own header and then a
        // ConnectionFlags inside it.
        SafeParcelWriter.writeParcelable(parcel, 4, scopeRequest, flags);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
