/*
 * Runs one of several fragment actions chosen by kind. Kind 0 asks the user for a file to open and
 * kind 3 for a file to create. Kinds 1 and 2 reset play and bidding on the deal screen, and any
 * other kind navigates to the fragment's destination. c() calls invoke$io and returns the Unit
 * value.
 */
package app.navigation2;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.R;

public final class DocumentPickerLambda extends wa.i_2 implements va.a_2 {
    // Selects which action invoke$io performs.
    public final int kind;
    public final DealFragment2 fragment;

    public DocumentPickerLambda(DealFragment2 fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    public final void invoke$io() {
        switch (this.kind) {
            case 0:
                int i = DealFragment2.DEFAULT_CODE;
                Intent newOpenFile = new Intent().setType("*/*").setAction("android.intent.action.OPEN_DOCUMENT");
                x9.b_2.q("setAction(...)", newOpenFile);
                Intent create = Intent.createChooser(newOpenFile, "Select a file...");
                androidx.activity.result.ActivityResultLauncher<Intent> activityLauncher = this.fragment.getOpenFileLauncher();
                // With no launcher set, the request is dropped without any message.
                if (activityLauncher != null) {
                    activityLauncher.launch(create);
                    return;
                }
                return;
            case 1:
                // Play is rewound before bidding is reset, and refreshDealView runs last so it
                // draws the state both resets leave; kind 2 repeats these same steps.
                this.fragment.rewindPlay();
                this.fragment.resetBidding();
                DealFragment2.setButtonState(f3.b_2.a(this.fragment.requireContext(), R.color.lightGrey), false);
                this.fragment.refreshDealView();
                return;
            case 2:
                this.fragment.rewindPlay();
                this.fragment.resetBidding();
                DealFragment2.setButtonState(f3.b_2.a(this.fragment.requireContext(), R.color.lightGrey), false);
                this.fragment.refreshDealView();
                return;
            case 3:
                int i2 = DealFragment2.DEFAULT_CODE;
                // Kind 3 mirrors kind 0 with ACTION_CREATE_DOCUMENT, so the picker asks where to
                // save instead of what to open, and it goes through the save launcher.
                Intent newCreateFile = new Intent().setType("*/*").setAction("android.intent.action.CREATE_DOCUMENT");
                x9.b_2.q("setAction(...)", newCreateFile);
                Intent create2 = Intent.createChooser(newCreateFile, "Create a file...");
                androidx.activity.result.ActivityResultLauncher<Intent> activityLauncher2 = this.fragment.getSaveFileLauncher();
                if (activityLauncher2 != null) {
                    activityLauncher2.launch(create2);
                    return;
                }
                return;
            default:
                androidx.navigation.NavDirections directions = this.fragment.getBoDestination();
                // Navigation happens only when the destination, host fragment and controller are
                // all non-null; if any one is missing, the call does nothing.
                if (directions != null) {
                    NavHostFragment navHostFragment = this.fragment.getNavHostFragment();
                    if (navHostFragment != null) {
                        androidx.navigation.NavController navController = navHostFragment.getNavController();
                        if (navController != null) {
                            navController.navigate(directions);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object c() {
        int i = this.kind;
        kotlin.Unit unit = ja.l_2.a;
        switch (i) {
            case 0:
                invoke$io();
                return unit;
            case 1:
                invoke$io();
                return unit;
            case 2:
                invoke$io();
                return unit;
            case 3:
                invoke$io();
                return unit;
            default:
                invoke$io();
                return unit;
        }
    }
}
