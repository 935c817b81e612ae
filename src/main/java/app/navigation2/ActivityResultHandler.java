/*
 * Receives the results of system pickers and confirmation dialogs for the import/export screen,
 * ImportExportActivity, and turns them into calls on that screen. Each activity result checks for
 * RESULT_OK and a returned Uri, then runs one import, export or restore step inside a try. Any
 * exception from that step goes to ShowExceptionRunnable on the UI thread. Each dialog result
 * closes the dialog found under its request key, and some branches may also start prepareImport
 * and record through setImporting whether it produced a usable candidate. One index field drives
 * both callbacks, so an instance should be registered only for the callback its index belongs to.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import app.bridge.sync.RoundContext;
import app.bridge.ImportResult;
import app.bridge.ui.DealSettingsProvider;
import app.lesson.LessonBundle;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import kotlin.Pair;
import kotlin.Triple;
import x9.Intrinsics;

/**
 * One handler type serves several callbacks, and index picks the branch. onActivityResult handles
 * 0 (import list), 1 (import), 2 (export) and any other value (restore), each ending with
 * onLessonReady. onFragmentResult handles
 * 4, 5 and any other value, for dialog answers.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult>, FragmentResultListener {

    /**
     * The screen whose pending state and helpers every branch reads and writes.
     */
    public final ImportExportActivity fragment;

    /**
     * Fixed at construction. Values 0, 1 and 2 mean something only to onActivityResult, and 4 and
     * 5 only to onFragmentResult. Any other value takes the default branch of whichever method is
     * called, so an index of 4 passed to onActivityResult runs the restore branch.
     */
    public final int index;

    public ActivityResultHandler(ImportExportActivity fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.index;
        ImportExportActivity importExportActivity = this.fragment;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("result", activityResult);
                // -1 is Activity.RESULT_OK. onLessonReady runs for any code, so a cancelled
                // picker gives the buttons back too.
                if (activityResult.getResultCode() == -1) {
                    try {
                        Intent intent = activityResult.getData();
                        Uri data = intent != null ? intent.getData() : null;
                        if (data != null) {
                            // buildImportList returns the file list, the round context and the
                            // outcome together. The list and table are stored on the screen before
                            // the outcome is checked, so a failed import still replaces any
                            // earlier pending values.
                            Triple importResult = importExportActivity.buildImportList(data);
                            importExportActivity.setPendingList((List) importResult.getFirst());
                            importExportActivity.setPendingTable((RoundContext) importResult.getSecond());
                            ImportResult operationResult = (ImportResult) importResult.getThird();
                            if (!operationResult.isSuccess()) {
                                importExportActivity.showImportError(new Exception("Import error: " + operationResult));
                            } else {
                                // On success both checks run independently, so an empty list and a
                                // missing table can each report an error in the same pass.
                                List list = importExportActivity.getPendingList();
                                if (list == null || list.isEmpty()) {
                                    importExportActivity.showImportError(new Exception("No file"));
                                }
                                if (importExportActivity.getPendingTable() == null) {
                                    importExportActivity.showImportError(new Exception("No data"));
                                }
                            }
                        }
                    } catch (Exception exc) {
                        // Errors are shown through runOnUiThread. If the screen is no longer
                        // attached, getActivity returns null and the error is not shown at all.
                        Activity activity = importExportActivity.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new ShowExceptionRunnable(importExportActivity, exc, 1));
                        }
                    }
                }
                importExportActivity.onLessonReady();
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("result", activityResult2);
                if (activityResult2.getResultCode() == -1) {
                    try {
                        Intent intent2 = activityResult2.getData();
                        Uri data2 = intent2 != null ? intent2.getData() : null;
                        // Import needs both a returned Uri and a DealSettingsProvider for the
                        // context. If either is missing, nothing is imported and no error is
                        // reported, but onLessonReady still follows.
                        if (data2 != null && DealSettingsProvider.getProvider(importExportActivity.requireContext()) != null) {
                            importExportActivity.importFromUri(importExportActivity.requireContext(), data2);
                        }
                    } catch (Exception exc2) {
                        Activity activity2 = importExportActivity.getActivity();
                        if (activity2 != null) {
                            activity2.runOnUiThread(new ShowExceptionRunnable(importExportActivity, exc2, 2));
                        }
                    }
                }
                importExportActivity.onLessonReady();
                return;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i4 = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("result", activityResult3);
                // onLessonReady runs whatever the outcome, as after an import.
                if (activityResult3.getResultCode() == -1) {
                    try {
                        Intent intent3 = activityResult3.getData();
                        Uri data3 = intent3 != null ? intent3.getData() : null;
                        // This is the same guard as for import. requireContext throws if the
                        // screen has lost its context, and the catch below then passes that
                        // exception on like any other.
                        if (data3 != null && DealSettingsProvider.getProvider(importExportActivity.requireContext()) != null) {
                            importExportActivity.exportToUri(importExportActivity.requireContext(), data3);
                        }
                    } catch (Exception exc3) {
                        Activity activity3 = importExportActivity.getActivity();
                        if (activity3 != null) {
                            activity3.runOnUiThread(new ShowExceptionRunnable(importExportActivity, exc3, 3));
                        }
                    }
                }
                importExportActivity.onLessonReady();
                return;
            default:
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i5 = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("result", activityResult4);
                if (activityResult4.getResultCode() == -1) {
                    try {
                        Intent intent4 = activityResult4.getData();
                        Uri data4 = intent4 != null ? intent4.getData() : null;
                        if (data4 != null) {
                            // Restore targets the id of the currently loaded lesson bundle. If no
                            // bundle is loaded and checkNotNull throws, the catch below shows that
                            // failure like any other error.
                            LessonBundle lessonBundle = importExportActivity.getLessonBundleViewModel().loadLessonBundle();
                            Intrinsics.checkNotNull(lessonBundle);
                            ImportResult operationResultLoadOrReplace = importExportActivity.loadOrReplace(data4, lessonBundle.id);
                            // A result that is not a success is reported with the result's own
                            // text in the message.
                            if (!operationResultLoadOrReplace.isSuccess()) {
                                importExportActivity.showImportError(new Exception("Restore failed: " + operationResultLoadOrReplace));
                            }
                        }
                    } catch (Exception exc4) {
                        Activity activity4 = importExportActivity.getActivity();
                        if (activity4 != null) {
                            activity4.runOnUiThread(new ShowExceptionRunnable(importExportActivity, exc4, 0));
                        }
                    }
                }
                importExportActivity.onLessonReady();
                return;
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Holds what prepareImport returns: a candidate that may be null, and its ImportResult.
        Pair candidateSync;
        ImportExportActivity importExportActivity = this.fragment;
        switch (this.index) {
            case 4:
                int i = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("requestKey", str);
                // isOK is the dialog's answer. The enabled flag is first reset to false and set
                // back to true only on a yes, so it ends up equal to the answer.
                boolean z = bundle.getBoolean("isOK");
                // The dialog must have been shown with the request key as its tag. If the fragment
                // found under that tag is not a DialogFragment, the cast throws
                // ClassCastException.
                Fragment fragmentByTag = importExportActivity.getParentFragmentManager().findFragmentByTag(str);
                if (fragmentByTag != null) {
                    ((DialogFragment) fragmentByTag).dismiss();
                }
                importExportActivity.setEnabled(false);
                if (z) {
                    importExportActivity.setEnabled(true);
                }
                if (importExportActivity.getEnabled() && DealSettingsProvider.getProvider(importExportActivity.requireContext()) != null) {
                    candidateSync = importExportActivity.prepareImport();
                    // Importing becomes true only when prepareImport returned a non-null candidate
                    // together with a successful result. For example, a null candidate leaves it
                    // false whatever the result says.
                    importExportActivity.setImporting((candidateSync.getFirst() == null || !((ImportResult) candidateSync.getSecond()).isSuccess()) ? false : true);
                    break;
                }
                break;
            case 5:
                int i2 = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("requestKey", str);
                boolean z2 = bundle.getBoolean("isOK");
                Fragment fragmentByTag2 = importExportActivity.getParentFragmentManager().findFragmentByTag(str);
                if (fragmentByTag2 != null) {
                    ((DialogFragment) fragmentByTag2).dismiss();
                }
                // Unlike request 4, this branch prepares the import whenever a provider exists,
                // whatever the dialog answered.
                if (DealSettingsProvider.getProvider(importExportActivity.requireContext()) != null) {
                    candidateSync = importExportActivity.prepareImport();
                    importExportActivity.setImporting((candidateSync.getFirst() == null || !((ImportResult) candidateSync.getSecond()).isSuccess()) ? false : true);
                    break;
                }
                break;
            default:
                int i3 = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("requestKey", str);
                // Other requests only close their dialog and leave the screen's state unchanged.
                Fragment fragmentByTag3 = importExportActivity.getParentFragmentManager().findFragmentByTag(str);
                if (fragmentByTag3 != null) {
                    ((DialogFragment) fragmentByTag3).dismiss();
                    break;
                }
                break;
        }
    }
}
