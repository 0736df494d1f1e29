// Stand-in for Material's Month: a month of a year in the date picker.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

public final class Month implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(17);

    public final int year;
    public final int month;

    private Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * Material's create also builds a Calendar for the month; this one only keeps the two ints.
     */
    public static Month create(int year, int month) {
        return new Month(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(year);
        parcel.writeInt(month);
    }
}
