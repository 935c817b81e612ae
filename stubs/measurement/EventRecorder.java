package measurement;

import android.os.Bundle;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public abstract class EventRecorder {
    public Object service;

    public abstract void dispatchEvent(String origin, String name, Bundle params, boolean z, boolean z2, long time);

    public abstract void recordSessionStart(long time, Object value, String origin, String name);

    public abstract void recordEvent(long time, Bundle params, String origin, String name);
}
