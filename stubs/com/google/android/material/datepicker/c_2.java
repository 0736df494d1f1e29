// Stand-in for the date picker's calendar constraints (named c_2 in this project).
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

public final class c_2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(15);

    public final o_2 start;
    public final o_2 end;
    public final b_2 validator;
    public final o_2 openAt;
    public final int value;

    public c_2(o_2 start, o_2 end, b_2 validator, o_2 openAt, int value) {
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
