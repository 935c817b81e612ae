package app.navigation2;

import android.content.DialogInterface;

/**
 * One click handler shared by several dialogs; {@code caseIndex} selects which dialog button it serves.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final int caseIndex;

    public DialogClickListener2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only indices 2, 5 and 7 do anything, and they cancel the dialog. Every other index,
        // including unlisted ones reaching default, returns without touching it. The pressed
        // button in which is never read.
        switch (caseIndex) {
            case 0:
                return;

            case 1:
                return;

            case 2:
                // Getting rid of the alert dialog:
                dialog.cancel();
                return;

            case 3:
                return;

            case 4:
                return;

            case 5:
                // Getting rid of the alert dialog:
                dialog.cancel();
                return;

            case 6:
                return;

            case 7:
                // Getting rid of the alert dialog:
                dialog.cancel();
                return;

            case 8:
                return;

            case 9:
                return;

            default:
                return;
        }
    }
}
