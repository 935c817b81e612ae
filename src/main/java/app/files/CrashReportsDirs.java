package app.files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The crash, session and native report folders under the reports root. */
public final class CrashReportsDirs {
    public final Object crashDir;
    public final Object sessionDir;
    public final Object nativeDir;

    public CrashReportsDirs(File root) {
        crashDir = new File(root, "reports");
        sessionDir = new File(root, "sessions");
        nativeDir = new File(root, "native-reports");
    }

    /** The files as a list; none (a missing folder) gives an empty list. */
    public static List asList(File[] files) {
        return files == null ? new ArrayList<File>() : new ArrayList<File>(Arrays.asList(files));
    }
}
