/*
 * Forwards each setting to one Material alert dialog builder and builds the dialog from it.
 * Settings must come before create, since create builds from the builder as it stands then.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The lesson import/export message dialog: a Material alert dialog builder. */
public final class AlertBuilder {
    private final MaterialAlertDialogBuilder builder;

    public AlertBuilder(Context context) {
        builder = new MaterialAlertDialogBuilder(context);
    }

    public void setMessage(CharSequence message) {
        builder.setMessage(message);
    }

    public void disableCancel() {
        // Back presses and touches outside the dialog no longer dismiss it.
        builder.setCancelable(false);
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    public AlertDialog create() {
        return builder.create();
    }
}
