// Stand-in for the date picker's date validator type (named b_2 in this project).
package com.google.android.material.datepicker;

import android.os.Parcelable;

public interface b_2 extends Parcelable {
}
