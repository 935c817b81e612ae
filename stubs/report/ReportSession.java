package report;

/**
 * Stand-in for Firebase Crashlytics' report session (CrashlyticsReport.Session); the crash report
 * builder role of app.binding.DealInfoBinding reads and builds it.
 */
public interface ReportSession {
}
