/*
 * Immutable Parcelable with two codes, three strings, a number, a feature list and an optional
 * parent RequestOptions. It is written in SafeParcel form, and the field ids differ from the
 * declaration order.
 */
package options;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class RequestOptions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(8);

    public final int versionCode;
    public final int code;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int number;
    public final List<Feature> features;
    public final RequestOptions parent;

    /**
     * The features list is stored as passed, so later changes to that list by the caller show up
     * in what gets written.
     */
    public RequestOptions(int versionCode, int code, String firstText, String secondText, String thirdText, int number, List<Feature> features, RequestOptions parent) {
        this.versionCode = versionCode;
        this.code = code;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.number = number;
        this.features = features;
        this.parent = parent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeInt(parcel, 2, code);
        SafeParcelWriter.writeString(parcel, 3, firstText);
        SafeParcelWriter.writeString(parcel, 4, secondText);
        // The ids, not the order of declaration, make up the contract: number is field 5 and
        // thirdText field 6, although thirdText is declared first.
        SafeParcelWriter.writeInt(parcel, 5, number);
        SafeParcelWriter.writeString(parcel, 6, thirdText);
        // The parent is written recursively as a full nested RequestOptions, so a chain of parents
        // gets nested one header deeper for each level.
        SafeParcelWriter.writeParcelable(parcel, 7, parent, flags);
        // Each Feature in the list writes itself inside field 8, in list order.
        SafeParcelWriter.writeTypedList(parcel, 8, features);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
