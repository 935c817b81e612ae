package app.navigation2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import bidding.SharedText;

/** Shows the text last put in SharedText (a player's full name) with an OK button. */
public final class TextDialogFragment extends DialogFragment {
    public static final int STATIC_MARKER = 0;

    public static final String TAG = "TextDialogFragment";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setMessage(SharedText.INSTANCE.getText())
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .create();
    }
}
