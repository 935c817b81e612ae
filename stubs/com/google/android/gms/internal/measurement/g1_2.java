package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public abstract class g1_2 {
    public final List c = new ArrayList();
    public Service f;

    public abstract void b(Runnable task);

    public interface Service {
        void registerOnMeasurementEventListener(c1_2 listener) throws RemoteException;
    }
}
