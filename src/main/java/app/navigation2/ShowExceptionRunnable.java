/*
 * Shows an import/export error on the screen that raised it. ActivityResultHandler posts it with
 * runOnUiThread, so showImportError runs on the UI thread. index records which operation failed,
 * but every branch ends the same way, passing the exception to showImportError.
 */
package app.navigation2;

import x9.Intrinsics;

public final class ShowExceptionRunnable implements Runnable {

    public final Exception error;

    public final ImportExportActivity owner;

    /**
     * Set by ActivityResultHandler: 0 for restore, 1 for the import list, 2 for import and 3 for
     * export.
     */
    public final int index;

    public ShowExceptionRunnable(ImportExportActivity importExportActivity, Exception exc, int i) {
        this.index = i;
        this.owner = importExportActivity;
        this.error = exc;
    }

    @Override
    public final void run() {
        int i = this.index;
        Exception exc = this.error;
        ImportExportActivity importExportActivity = this.owner;
        switch (i) {
            case 0:
                int i2 = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("$e", exc);
                importExportActivity.showImportError(exc);
                break;
            case 1:
                int i3 = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("$e", exc);
                importExportActivity.showImportError(exc);
                break;
            case 2:
                int i4 = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("$e", exc);
                importExportActivity.showImportError(exc);
                break;
            case 3:
                int i5 = ImportExportActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("this$0", importExportActivity);
                Intrinsics.checkNotNullParameter("$e", exc);
                importExportActivity.showImportError(exc);
                break;
            default:
                // This is the only branch that skips the null checks before showing the error.
                int i6 = ImportExportActivity.DEFAULT_MODE;
                importExportActivity.showImportError(exc);
                break;
        }
    }
}
