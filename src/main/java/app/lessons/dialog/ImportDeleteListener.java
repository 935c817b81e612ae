/*
 * Handles a dialog button click that replaces a bundle's lessons. It first deletes each lesson
 * listed for the bundle, running one transaction task per lesson, then imports the given files
 * into the bundle through the owning PbnLessonIo. The result goes back through the shared
 * ValueRef: either the ErrorHolder from the delete step, or whatever importBundle returns.
 */
package app.lessons.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.bridge.ErrorHolder;
import app.bridge.sync.DealerDao;
import app.bridge.sync.LaunchTransactionTaskKt;
import app.bridge.ui.DealSettingsProvider;
import app.checks.ParamChecks;
import app.lesson.Lesson;
import app.db.BoolResultRef;
import app.db.ValueRef;
import app.views.ViewBindings;

import java.util.List;

public final class ImportDeleteListener implements DialogInterface.OnClickListener {
    public final ValueRef errorHolder;
    public final PbnLessonIo owner;
    public final int bundleId;
    public final List importFiles;
    public final Context context;

    public ImportDeleteListener(ValueRef errorHolder, PbnLessonIo owner, int bundleId, List importFiles, Context context) {
        this.errorHolder = errorHolder;
        this.owner = owner;
        this.bundleId = bundleId;
        this.importFiles = importFiles;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        int bundleId = this.bundleId;
        ValueRef errorHolder = this.errorHolder;
        // Each captured field is passed to ParamChecks.checkParameter, under its captured name,
        // before any deletion starts.
        ParamChecks.checkParameter("$lVerifyError", errorHolder);
        PbnLessonIo owner = this.owner;
        ParamChecks.checkParameter("this$0", owner);
        List importFiles = this.importFiles;
        ParamChecks.checkParameter("$importFiles", importFiles);
        Context context = this.context;
        ParamChecks.checkParameter("$context", context);
        // Nothing before the catch block sets an error on this holder, so it reports an error only
        // when an exception escaped the delete loop.
        ErrorHolder holder = new ErrorHolder();
        // Delete every lesson of the bundle before the files are imported
        try {
            Object coroutineContext = DealerDao.coroutineContext;
            // The first exception thrown for any lesson ends the loop, so lessons after it are not
            // processed, and control goes to the catch.
            for (Lesson lesson : (List<Lesson>) DealSettingsProvider.lessonsForBundle(bundleId)) {
                Object coroutineContext2 = DealerDao.coroutineContext;
                int id = lesson.id;
                BoolResultRef result = new BoolResultRef();
                // The lesson id is copied into a local before the lambda, so each task gets its
                // own lesson's id.
                ViewBindings.runSync((scope, continuation) -> LaunchTransactionTaskKt.launchTransactionTask(result, id, continuation));
            }
        } catch (Exception e) {
            // For example, a failure is stored as code 56 with the message "deleteLessons: "
            // followed by the exception's toString text.
            holder.setCode(56);
            holder.message = "deleteLessons: " + e;
        }
        // The holder is stored before the import decision, so the caller sees the delete outcome
        // even when the import is skipped.
        errorHolder.value = holder;
        // The import runs, and its result replaces the delete holder, only when the delete worked.
        if (!holder.hasError())
            errorHolder.value = owner.importBundle(bundleId, context, importFiles);
    }
}
