package com.google.android.gms.internal.play_billing;

/* Stand-in for a Play Billing library internal that app.bridge2.BridgeHelper.apply names; only the member it uses. */
public interface c3_2 {
    Object b();
}
