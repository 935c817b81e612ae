package jalberix;

import android.os.Parcel;
import android.os.Parcelable;

/* Stand-in for the Play services request internal that the merged library code in app.billing.SheetAnimator sends: a parcelable with no fields. */
public class ServiceRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
