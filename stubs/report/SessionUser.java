package report;

/** Stand-in for Firebase Crashlytics' report session part: User (CrashlyticsReport.Session). */
public interface SessionUser {
}
