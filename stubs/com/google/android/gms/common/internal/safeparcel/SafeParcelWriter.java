// Stand-in for Play services' SafeParcelWriter.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Writes the safe-parcel layout: numbered fields, each behind a header of number and length. */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Writes a long-form header with a length to fill in later; returns where the body starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int position) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(position - 4);
        parcel.writeInt(end - position);
        parcel.setDataPosition(end);
    }

    // Low 16 bits the field number, high 16 bits the length, or 0xFFFF there and the length next.
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    // Each writer below puts down nothing for null.
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int header = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, header);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int header = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, header);
        }
    }

    /**
     * Parcel.writeTypedArray puts a 1 or 0 before each element, while Play services' writer puts
     * the count, then 0 for a null element or 1 and the element's byte size before its data.
     */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value != null) {
            int header = beginObjectHeader(parcel, id);
            parcel.writeTypedArray(value, flags);
            finishObjectHeader(parcel, header);
        }
    }

    /**
     * Parcel.writeTypedList is used here too, so items carry no byte size, unlike Play services'
     * writer, which sizes each one.
     */
    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> value) {
        if (value != null) {
            int header = beginObjectHeader(parcel, id);
            parcel.writeTypedList(value);
            finishObjectHeader(parcel, header);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int header = beginObjectHeader(parcel, id);
            parcel.writeStrongBinder(value);
            finishObjectHeader(parcel, header);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int header = beginObjectHeader(parcel, id);
            parcel.writeBundle(value);
            finishObjectHeader(parcel, header);
        }
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        if (value != null) {
            int header = beginObjectHeader(parcel, id);
            parcel.writeIntArray(value);
            finishObjectHeader(parcel, header);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value != null) {
            int header = beginObjectHeader(parcel, id);
            parcel.writeStringList(value);
            finishObjectHeader(parcel, header);
        }
    }
}
