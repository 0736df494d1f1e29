/*
 * Holds a view's saved state together with one nullable Integer. CREATOR rebuilds it, and the
 * parcel constructor reads the superclass's state.
 */
package holder;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.MultiTypeCreator;

/** A view's saved state: the superclass's state, then value. */
public class ValueHolder extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(14);

    public Integer value;

    public ValueHolder(Parcelable superState) {
        super(superState);
    }

    public ValueHolder(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeValue records the type along with the value, so a null Integer survives the round
        // trip as null.
        parcel.writeValue(value);
    }
}
