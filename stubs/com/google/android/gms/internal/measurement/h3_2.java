package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public final class h3_2 {
    public static final String[] h = {"key", "value"};
    public final ContentResolver a;
    public final Uri b;

    public h3_2(ContentResolver a, Uri b) { this.a = a; this.b = b; }
}
