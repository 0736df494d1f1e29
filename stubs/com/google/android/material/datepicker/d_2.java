// Stand-in for the date picker's validator of dates from a point on (named d_2 in this project).
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

public final class d_2 implements b_2 {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(16);

    public final long point;

    public d_2(long point) {
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(point);
    }
}
