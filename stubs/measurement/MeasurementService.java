package measurement;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public abstract class MeasurementService {
    public final Object clock = new Object();
    public SessionState sessionState;
    public AppLogger appLogger;
    public EventRecorder eventRecorder;
    public ConfigFlags configFlags;

    public abstract boolean isInitialized();

    public static void assertSessionState(SessionState state) { check(state); }

    public static void assertLogger(AppLogger logger) { check(logger); }

    public static void assertRecorder(EventRecorder recorder) { check(recorder); }

    private static void check(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public interface ConfigFlags {
        boolean isEnabled(String appId, Object key);
    }
}
