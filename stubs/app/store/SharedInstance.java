package app.store;

/** Stand-in for the datatransport runtime's shared component instance (null until the runtime is set up). */
public final class SharedInstance {
    public static Object instance;

    private SharedInstance() {
    }
}
