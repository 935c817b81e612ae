package app.values;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

/** The datatransport runtime's clocks: kind 1 the uptime clock, otherwise the wall clock. */
public final class SuppliedValue implements Clock {
    private final Clock clock;

    public SuppliedValue(int kind) {
        clock = kind == 1 ? new UptimeClock() : new WallTimeClock();
    }

    @Override
    public long getTime() {
        return clock.getTime();
    }
}
