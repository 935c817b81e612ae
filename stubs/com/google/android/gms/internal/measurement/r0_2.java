package com.google.android.gms.internal.measurement;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public final class r0_2 implements Runnable {
    public final g1_2 owner;
    public final c1_2 listener;
    public final int kind;

    public r0_2(g1_2 owner, c1_2 listener, int kind) { this.owner = owner; this.listener = listener; this.kind = kind; }

    public void run() {
        try {
            if (owner.f != null) owner.f.registerOnMeasurementEventListener(listener);
        } catch (android.os.RemoteException e) {
            android.util.Log.w("FA", "Failed to register event listener", e);
        }
    }
}
