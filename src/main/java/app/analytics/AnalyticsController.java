/*
 * Records which app ids have analytics consent and turns them into InstallationIds. consentStatus
 * yields a granted id only for a recorded app id and otherwise one holding null.
 */
package app.analytics;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

/** Analytics consent per app id and the installation ids it hands out. */
public final class AnalyticsController {
    public final Set<String> grantedAppIds = new HashSet<>();
    private final Diagnostics diagnostics = new Diagnostics();

    /**
     * Callers run this before reading through a TaskHandle, so use before initialization fails
     * with IllegalStateException rather than a null dereference.
     */
    public static void checkHandle(TaskHandle handle) {
        if (handle == null) {
            throw new IllegalStateException("Attempting to perform action before initialize.");
        }
    }

    public InstallationIds consentStatus(String appId) {
        // An app id absent from grantedAppIds maps to a null fid, which isGranted reports as not
        // granted.
        return InstallationIds.forFid(grantedAppIds.contains(appId) ? appId : null);
    }

    public Installation getInstallations(AnalyticsRequest request) {
        // The installation id is the request's fid as given; appId plays no part.
        return new Installation(request.fid);
    }

    public Diagnostics getDiagnostics() {
        return diagnostics;
    }

    public static final class Installation {
        private final String id;

        public Installation(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static final class Diagnostics {
        /**
         * Warnings go to the Android log under the tag FA.
         */
        public final Logger logger = new Logger();
    }

    public static final class Logger {
        public void warn(String message) {
            Log.w("FA", message);
        }
    }
}
