package com.google.android.gms.internal.play_billing;

/*
 * Stand-in for the billing library's copy of the protobuf UTF-8 helper that the merged library code
 * in jalberix.PlayEngine names; only the member it uses. a(bytes, index, limit) is the state of a
 * sequence cut off at limit: index is just past the lead byte, and 0 would mean complete.
 */
public final class g2_2 {
    private g2_2() {
    }

    public static int a(byte[] bytes, int index, int limit) {
        return com.google.android.gms.internal.measurement.m6_2.a(bytes, index, limit);
    }
}
