package jalberix;

/* Stand-in for the Play services service-client internal that the merged library code in app.billing.ExportWriter and app.billing.SheetAnimator names (a type only). */
public interface ServiceClient {
}
