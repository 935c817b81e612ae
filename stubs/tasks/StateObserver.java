package tasks;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public interface StateObserver {
    void onStatus(int status);

    void onStop();
}
