package app.ipc;

/* Stand-in for the Play services parcel helper that the merged library code in app.billing.SheetAnimator names; only the member it reads. */
public final class ParcelUtil {
    public static int marker;

    private ParcelUtil() {
    }
}
