/*
 * Lets the play-by-East screen hand out its actions as Function0 callbacks. invoke delegates to
 * runAction, which switches on index either to navigate through the screen's NavHostFragment or to
 * call a method on the screen itself. Navigation needs both a host fragment and its controller; if
 * either is null, the action is skipped without error.
 */
package app.navigation2;

import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.fragment.PlayByEastFragment;

import kotlin.Unit;
import androidx.navigation.NavController;
import va.Function0;
import app.db.Lambda;

/**
 * Zero-argument callback bound to a PlayByEastFragment, with index picking the action. 0 opens
 * play info, 1 opens the show-all screen, 2 plays the deal out, and any other value shows the
 * trick count dialog.
 */
public final class PlayByEastCallback extends Lambda implements Function0 {

    /**
     * The nav host is read from this screen when the callback fires, not when it is created.
     */
    public final PlayByEastFragment fragment;

    public final int index;

    public PlayByEastCallback(PlayByEastFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    public final void runAction() {
        int i = this.index;
        PlayByEastFragment playByEastFragment = this.fragment;
        switch (i) {
            case 0:
                // The destination receives "PlayByEast" as its play-info source and null as its
                // show-all source.
                ActionHelpToPlayInfo actionHelpToPlayInfo = new ActionHelpToPlayInfo("PlayByEast", null);
                NavHostFragment navHostFragment = playByEastFragment.getNavHostFragment();
                if (navHostFragment != null) {
                    NavController navController = navHostFragment.getNavController();
                    if (navController != null) {
                        navController.navigate(actionHelpToPlayInfo);
                    }
                }
                break;
            case 1:
                ActionHelpToShowAll actionHelpToShowAll = new ActionHelpToShowAll();
                NavHostFragment navHostFragment2 = playByEastFragment.getNavHostFragment();
                if (navHostFragment2 != null) {
                    NavController navController2 = navHostFragment2.getNavController();
                    if (navController2 != null) {
                        navController2.navigate(actionHelpToShowAll);
                    }
                }
                break;
            case 2:
                playByEastFragment.playAllRemaining();
                break;
            default:
                playByEastFragment.showUndoTricksDialog();
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing, running the action and returning Unit, so index
        // matters only inside runAction.
        switch (this.index) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
