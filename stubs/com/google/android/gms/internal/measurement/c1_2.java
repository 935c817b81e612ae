package com.google.android.gms.internal.measurement;

import events.MeasurementEventListener;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public final class c1_2 {
    public final MeasurementEventListener listener;

    public c1_2(MeasurementEventListener listener) { this.listener = listener; }
}
