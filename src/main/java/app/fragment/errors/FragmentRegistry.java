/*
 * Single shared instance holding a set field, initialised from u_2.w, and an insertion-ordered
 * pendingRequests map.
 */
package app.fragment.errors;

import java.util.LinkedHashMap;
import java.util.Set;

import ka.u_2;

public final class FragmentRegistry {
    public static final FragmentRegistry INSTANCE = new FragmentRegistry();

    public final Set fragments = u_2.w;

    public final LinkedHashMap pendingRequests = new LinkedHashMap();
}
