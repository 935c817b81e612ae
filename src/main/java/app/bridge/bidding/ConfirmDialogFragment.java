/*
 * Shows a two-button confirmation dialog. newInstance stores the title, message and both captions
 * in the fragment's arguments under fixed keys, and onCreateDialog reads them back to build the
 * dialog. It attaches a DialogButtonListener of kind 0 to the positive button and one of kind 1 to
 * the negative button. The listener reports the choice as a fragment result keyed by this
 * fragment's tag, so the fragment must be shown with a tag for a result to arrive.
 */
package app.bridge.bidding;

import android.app.Dialog;
import android.os.BaseBundle;

import androidx.fragment.app.DialogFragment;

public final class ConfirmDialogFragment extends DialogFragment {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /** A dialog with these texts, read back by onCreateDialog. */
    public static ConfirmDialogFragment newInstance(String title, String message, String positiveCaption, String negativeCaption) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        arguments.putString("positiveCaption", positiveCaption);
        arguments.putString("negativeCaption", negativeCaption);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        BaseBundle titleBundle = getArguments();
        // Each text is read on its own; if there is no arguments bundle, or a key is missing, that
        // text is null.
        String title = titleBundle != null ? titleBundle.getString("title") : null;
        BaseBundle messageBundle = getArguments();
        String message = messageBundle != null ? messageBundle.getString("message") : null;
        BaseBundle positiveBundle = getArguments();
        String positiveCaption = positiveBundle != null ? positiveBundle.getString("positiveCaption") : null;
        BaseBundle negativeBundle = getArguments();
        String negativeCaption = negativeBundle != null ? negativeBundle.getString("negativeCaption") : null;
        c8.b_2 builder = new c8.b_2(requireContext());
        builder.q(title);
        builder.m(message);
        builder.o(positiveCaption, new DialogButtonListener(this, 0));
        builder.n(negativeCaption, new DialogButtonListener(this, 1));
        Dialog dialog = builder.f();
        // A tap outside the dialog does not close it, so that tap cannot end the dialog without a
        // button result.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
