package app.ui;

import android.content.DialogInterface;

/** Listener of a dialog's single-choice list: told the row picked. */
public interface Backend extends DialogInterface.OnClickListener {
}
