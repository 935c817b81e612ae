package app.crash;

import java.io.File;
import java.io.FilenameFilter;

/** Picks the crash-report files of a folder by their name prefix. */
public final class FileNameFilter implements FilenameFilter {
    public final String prefix;

    public FileNameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
}
