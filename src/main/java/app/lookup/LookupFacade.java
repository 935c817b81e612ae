package app.lookup;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** The versions of a Play services module: in the app (local) and in Play services (remote). */
public final class LookupFacade {
    private LookupFacade() {
    }

    public static int lookupId(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    /** The remote version; the staging flag has no public counterpart and is not passed on. */
    public static int lookupIdFlagged(Context context, String moduleId, boolean staging) {
        return DynamiteModule.getRemoteVersion(context, moduleId);
    }
}
