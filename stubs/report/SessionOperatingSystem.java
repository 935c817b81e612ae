package report;

/** Stand-in for Firebase Crashlytics' report session part: OperatingSystem (CrashlyticsReport.Session). */
public interface SessionOperatingSystem {
}
