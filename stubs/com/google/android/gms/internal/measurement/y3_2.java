package com.google.android.gms.internal.measurement;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public abstract class y3_2 {
    public abstract int a();

    public abstract void c(int size);
}
