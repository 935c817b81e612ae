package c8;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * MaterialAlertDialogBuilder with the short names the dialogs call (m = setMessage, q = setTitle,
 * l = not cancelable, o/n = positive/negative button, p = single-choice items, f = create), and the
 * longer names of the lesson dialogs.
 */
public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    public final void m(CharSequence message) {
        setMessage(message);
    }

    public final void q(CharSequence title) {
        setTitle(title);
    }

    public final void l() {
        setCancelable(false);
    }

    public final void o(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
    }

    public final void n(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
    }

    /** The first item starts checked, so OK always finds a checked item. */
    public final void p(CharSequence[] items) {
        setSingleChoiceItems(items, 0, null);
    }

    public final AlertDialog f() {
        return create();
    }

    public final void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public final void setMessageText(CharSequence message) {
        setMessage(message);
    }

    public final void disableCancel() {
        setCancelable(false);
    }

    /** The quiz's answers: one is chosen by a tap (the first to start with), as OK reads the checked item. */
    public final void setItems(CharSequence[] items) {
        p(items);
    }
}
