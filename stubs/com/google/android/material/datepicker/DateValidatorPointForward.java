// Stand-in for Material's DateValidatorPointForward: allows the dates from a point on.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

public final class DateValidatorPointForward implements CalendarConstraints.DateValidator {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(16);

    public final long point;

    /**
     * Material's constructor is private and is reached through from(point); here it is public.
     */
    public DateValidatorPointForward(long point) {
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
