package measurement;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public abstract class SessionState {
    public final Flag sessionFlag = new Flag();
    public Timer timer;
    public Store ffrStore;

    public abstract boolean isExpired(long time);

    public static final class Flag {
        private boolean set;

        public void set(boolean value) { set = value; }

        public boolean isSet() { return set; }
    }

    public interface Timer {
        void start(long time);
    }

    public interface Store {
        String get();
    }
}
