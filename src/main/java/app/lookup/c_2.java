package app.lookup;

import android.content.Context;

/**
 * The module version lookup of Play services (DynamiteModule.VersionPolicy.IVersions) under its
 * shortened name: b gives the local version of a module, g the remote one.
 */
public interface c_2 {
    int b(Context context, String moduleId);

    int g(Context context, String moduleId, boolean forceStaging);
}
