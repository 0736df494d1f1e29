package options;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import common.Feature;
import safeparcel.ParcelWriter;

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
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeInt(parcel, 2, code);
        ParcelWriter.writeString(parcel, 3, firstText);
        ParcelWriter.writeString(parcel, 4, secondText);
        ParcelWriter.writeInt(parcel, 5, number);
        ParcelWriter.writeString(parcel, 6, thirdText);
        ParcelWriter.writeParcelable(parcel, 7, parent, flags);
        ParcelWriter.writeTypedList(parcel, 8, features);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
