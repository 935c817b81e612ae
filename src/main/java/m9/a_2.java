package m9;

/** Crashlytics' stack trace trimming strategy under its shortened name: a(trace) trims the trace. */
public interface a_2 {
    StackTraceElement[] a(StackTraceElement[] trace);
}
