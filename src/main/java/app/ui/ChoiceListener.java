package app.ui;

import android.content.DialogInterface;

/** Listener of a dialog's multi-choice list: told each row checked or unchecked. */
public interface ChoiceListener extends DialogInterface.OnMultiChoiceClickListener {
}
