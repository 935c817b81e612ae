package report;

/** Stand-in for Firebase Crashlytics' report session part: Application (CrashlyticsReport.Session). */
public interface SessionApp {
}
