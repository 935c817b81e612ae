/*
 * Reports which button of a ConfirmDialogFragment was pressed. Kind 0 sends a bundle with isOK
 * true, and any other kind sends isOK false. In both cases the bundle goes out as a fragment
 * result under the dialog's tag, for a listener registered on that key.
 */
package app.bridge.bidding;

import android.content.DialogInterface;
import android.os.Bundle;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ConfirmDialogFragment dialogFragment;

    public DialogButtonListener(ConfirmDialogFragment dialogFragment, int kind) {
        this.kind = kind;
        this.dialogFragment = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        ConfirmDialogFragment confirmDialogFragment = this.dialogFragment;
        // The which argument is ignored; the button is known only from kind, which was fixed when
        // the listener was attached.
        switch (kind) {
            case 0: {
                int requestCode = ConfirmDialogFragment.DEFAULT_REQUEST_CODE;
                x9.b_2.s("this$0", confirmDialogFragment);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isOK", true);
                String requestKey = confirmDialogFragment.getTag();
                // A dialog shown without a tag has no request key, so the click sends nothing.
                if (requestKey != null) {
                    androidx.fragment.app.FragmentKt.setFragmentResult(confirmDialogFragment, requestKey, bundle);
                    return;
                }
                return;
            }
            default: {
                int requestCode = ConfirmDialogFragment.DEFAULT_REQUEST_CODE;
                x9.b_2.s("this$0", confirmDialogFragment);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isOK", false);
                String requestKey = confirmDialogFragment.getTag();
                if (requestKey != null) {
                    androidx.fragment.app.FragmentKt.setFragmentResult(confirmDialogFragment, requestKey, bundle);
                    return;
                }
                return;
            }
        }
    }
}
