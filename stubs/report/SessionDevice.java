package report;

/** Stand-in for Firebase Crashlytics' report session part: Device (CrashlyticsReport.Session). */
public interface SessionDevice {
}
