/*
 * Holds the crash reporter's state that the cached-report task reads: a data-collection token, a
 * worker wrapping an executor, the root folder and a coordinator whose persistence holds the
 * report folders under that root. The constructor builds all of these from one root folder and one
 * executor, so they share that root. The nested classes only carry the values they are given, and
 * Metadata's user id is the only field that changes after construction.
 */
package app.crash;

import app.files.CrashReportsDirs;
import java.io.File;
import java.util.concurrent.Executor;

/** The crash reporter's state the cached-report task reads: folders, worker, user metadata. */
public final class CrashlyticsCore {
    /** The session files of the reports folder. */
    public static final FileNameFilter filter = new FileNameFilter(".ae");

    public final CrashDataCollection dataCollection = new CrashDataCollection();
    public final Worker backgroundWorker;
    public final Paths paths;
    public final Coordinator reportingCoordinator;
    public final Metadata metadata = new Metadata();

    /**
     * Creates the worker, the paths and the coordinator in that order from the same root and
     * executor. The data-collection token and the metadata start empty, with the user id null
     * until setUserId runs.
     */
    public CrashlyticsCore(File root, Executor executor) {
        backgroundWorker = new Worker(executor);
        paths = new Paths(root);
        reportingCoordinator = new Coordinator(new CrashReportsDirs(root));
    }

    public static final class Worker {
        public final Object executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }
    }

    public static final class Paths {
        public final Object root;

        public Paths(File root) {
            this.root = root;
        }
    }

    public static final class Coordinator {
        public final Persistence persistence;

        public Coordinator(CrashReportsDirs reportsDirs) {
            persistence = new Persistence(reportsDirs);
        }
    }

    public static final class Persistence {
        public final CrashReportsDirs reportsDirs;

        public Persistence(CrashReportsDirs reportsDirs) {
            this.reportsDirs = reportsDirs;
        }
    }

    /**
     * A mutable holder, and unsynchronized, so a user id set on one thread has no ordering
     * guarantee for readers on another.
     */
    public static final class Metadata {
        public String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
