package maps;

import java.util.HashMap;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public final class SmallMap extends HashMap {
    public SmallMap(int capacity) { super(capacity); }
}
