package gameplay;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.fragment.PlayByNorthSouthFragment;

import app.navigation2.PlayByNorthSouthToPlayInfoAction;
import app.navigation2.PlayByNorthSouthToPlaySaveLoadAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button handlers of the north-south play screen, as on the other play screens. Kind 0 opens play
 * info, 1 opens save/load, 2 plays the deal out (auto play all), any other value shows the trick count dialog.
 */
public final class PlayByNorthSouthClickListener implements Function0<Unit> {
    public final PlayByNorthSouthFragment fragment;
    public final int kind;

    public PlayByNorthSouthClickListener(PlayByNorthSouthFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                navigate(new PlayByNorthSouthToPlayInfoAction("PlayByNorthSouth", null));
                break;
            case 1:
                navigate(new PlayByNorthSouthToPlaySaveLoadAction());
                break;
            case 2:
                fragment.playAllRemaining();
                break;
            default:
                fragment.showUndoTricksDialog();
                break;
        }
        return Unit.INSTANCE;
    }

    // Without a nav host or controller the tap does nothing.
    private void navigate(NavDirections directions) {
        NavHostFragment navHostFragment = fragment.getNavHostFragment();
        NavController navController = navHostFragment != null ? navHostFragment.getNavController() : null;
        if (navController != null) {
            navController.navigate(directions);
        }
    }
}
