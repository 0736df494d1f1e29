// Stand-in for Material's TimeModel: the time picker's hour and minute.
package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

public final class TimeModel implements Parcelable {
    // Any type number outside 0 to 17 reads a TimeModel.
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(18);

    public final int hour;
    public final int minute;

    public TimeModel(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public TimeModel(Parcel parcel) {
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
