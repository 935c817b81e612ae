package app.analytics;

/** Holds the analytics core whose handle is made on first use. */
public final class AsyncHolder {
    public final Core core = new Core();

    public static final class Core {
        public TaskHandle handle;

        public void ensureInitialized() {
            if (handle == null) {
                handle = new TaskHandle();
            }
        }
    }
}
