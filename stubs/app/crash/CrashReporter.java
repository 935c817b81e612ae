package app.crash;

import android.os.Bundle;

/** Stand-in for Firebase Crashlytics' analytics connector: the app version and the Crashlytics event log. */
public interface CrashReporter {
    String getVersionName();

    void logCrashlyticsEvent(Bundle bundle);
}
