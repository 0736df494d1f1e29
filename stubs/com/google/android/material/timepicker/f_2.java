// Stand-in for the time picker's time model (named f_2 in this project).
package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

public final class f_2 implements Parcelable {
    // Any type number outside 0 to 17 reads an f_2.
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(18);

    public final int hour;
    public final int minute;

    public f_2(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public f_2(Parcel parcel) {
        this(parcel.readInt(), parcel.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(hour);
        parcel.writeInt(minute);
    }
}
