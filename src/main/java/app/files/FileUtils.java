package app.files;

import java.io.File;
import java.util.List;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes each file; one that cannot be deleted stays and the rest are still tried. */
    public static void deleteFiles(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
