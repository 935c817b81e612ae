package app.events;

/** Stand-in for Firebase Crashlytics' breadcrumb/event listener: set-up done, and numeric events. */
public interface EventReporter {
    void onInitialized();

    void logNumericEvent(String name, long value);
}
