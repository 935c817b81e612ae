package com.google.android.gms.internal.measurement;

/**
 * A pair-holder class the app uses in several roles (x and y); with the Room database in x it is
 * the DAO component (see DaoProvider).
 */
public class i3_2 extends DaoProvider {
    public final int kind;

    public i3_2(Object x, int kind) {
        super(x);
        this.kind = kind;
    }

    /** Kind 17 is an empty card: its suit (a BridgeValue of kind 5) in x and its rank in y. */
    public i3_2(int kind) {
        this(kind == 17 ? new app.bridge.BridgeValue(5, (app.common.HashCombiner) null) : null, kind);
        if (kind == 17) {
            y = new app.graphics.MultiModeFactory();
        }
    }
}
