package app.navigation2;

import android.content.DialogInterface;

/** Dialog button whose dialog closes (by the button itself); the index is DialogClickListener2's. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int caseIndex;

    public DialogButtonListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DialogClickListener2(caseIndex).onClick(dialog, which);
    }
}
