package views;

import java.util.WeakHashMap;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public final class ViewTags {
    public static final WeakHashMap tagMap = new WeakHashMap();
}
