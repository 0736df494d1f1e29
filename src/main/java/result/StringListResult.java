/*
 * Parcels a text and a string list as one safe-parcel object, read back by a MultiTypeCreator
 * given type number 11.
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class StringListResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(11);

    public final String text;
    public final List<String> values;

    public StringListResult(String text, List<String> values) {
        this.text = text;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The list is field 1 and the text is field 2, the reverse of the constructor's order. A
        // zero-length field 1 reads back as a null list.
        SafeParcelWriter.writeStringList(parcel, 1, values);
        SafeParcelWriter.writeString(parcel, 2, text);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
