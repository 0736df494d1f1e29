// Stand-in for Material's CalendarConstraints: the date picker's bounds.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

public final class CalendarConstraints implements Parcelable {
    /** Decides which dates can be picked. */
    public interface DateValidator extends Parcelable {
    }

    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(15);

    public final Month start;
    public final Month end;
    public final DateValidator validator;
    public final Month openAt;
    public final int value;

    public CalendarConstraints(Month start, Month end, DateValidator validator, Month openAt, int value) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The creator reads start, end, openAt, validator, then the int.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(start, flags);
        parcel.writeParcelable(end, flags);
        parcel.writeParcelable(openAt, flags);
        parcel.writeParcelable(validator, flags);
        parcel.writeInt(value);
    }
}
