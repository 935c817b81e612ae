package com.google.android.gms.internal.measurement;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public interface z5_2 {
    int c(Object message);

    void i(Object message, Object writer);
}
