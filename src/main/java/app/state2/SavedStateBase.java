/*
 * A Parcelable base that carries a parent's saved state, with EMPTY_STATE standing for "no parent
 * state" in memory and null standing for it on the parcel.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;



public abstract class SavedStateBase implements Parcelable {
    // Stands in for a missing super state, so a written null can be told apart on reading.
    public static final EmptySavedState EMPTY_STATE;
    public static final Parcelable.Creator<SavedStateBase> CREATOR;
    public final Parcelable superState;

    static {
        EmptySavedState emptySavedState = new EmptySavedState();
        EMPTY_STATE = emptySavedState;
        CREATOR = new SavedStateCreator(3);
    }

    public SavedStateBase() {
        this.superState = null;
    }

    public SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    public SavedStateBase(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE becomes null, the reverse of the parcel constructor. For example, a subclass
        // built with EMPTY_STATE stores null, writes null, and reads back as EMPTY_STATE.
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }
}
