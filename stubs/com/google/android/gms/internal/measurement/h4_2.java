package com.google.android.gms.internal.measurement;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public abstract class h4_2 {
    public Object a;

    public abstract void S(int field, f4_2 bytes);

    public abstract void a0(long value, int field);

    public abstract void Z(int value);

    public abstract void b0(long value);

    public abstract void T(int field, int value);

    public abstract void V(long value, int field);

    public abstract void Q(byte value);

    public abstract void Y(int field, int wireType);
}
