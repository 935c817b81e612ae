package com.google.android.gms.internal.measurement;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public final class o7_2 {
    public static final o7_2 x = new o7_2();
    public final Flags w = new Flags();

    public static final class Flags {
        private final p7_2 value = new p7_2();

        public Object a() { return value; }
    }
}
