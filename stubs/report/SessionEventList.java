package report;

/** Stand-in for Firebase Crashlytics' report session part: Event list (CrashlyticsReport.Session). */
public interface SessionEventList {
}
