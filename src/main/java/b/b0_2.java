package b;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavAction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.MainActivity;
import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.HelpFragment;

import java.util.List;

import app.navigation2.BaseGameFragment;
import app.navigation2.RepeatClickFragment;
import app.util.NavUtils;

/**
 * Back for the main activity (kind 3): the screen shown goes to its home destination (game
 * screens) or its header destination (tutor screens); a screen without one pops the back stack,
 * and at the first screen (nothing under it) the activity finishes.
 */
public final class b0_2 extends OnBackPressedCallback {
    public final int kind;
    public final MainActivity activity;

    public b0_2(int kind, MainActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHost == null) {
            activity.finish();
            return;
        }
        NavController navController = navHost.getNavController();
        List<Fragment> shown = navHost.getChildFragmentManager().getFragments();
        Fragment current = shown.isEmpty() ? null : shown.get(0);
        NavDirections home = null;
        if (current instanceof BaseGameFragment) {
            home = ((BaseGameFragment) current).getHomeDestination();
        } else if (current instanceof RepeatClickFragment) {
            home = ((RepeatClickFragment) current).getHeaderFragment();
        }
        NavBackStackEntry previous = navController.getPreviousBackStackEntry();
        NavAction back = home == null ? null : navController.getCurrentDestination().getAction(home.getActionId());
        if (current instanceof HelpFragment && previous != null && back != null
                && previous.getDestination().getId() == back.getDestinationId()) {
            // Help goes back to the screen under it as it was, with the arguments it was opened with.
            navController.popBackStack();
        } else if (home != null) {
            NavUtils.navigate(navController, home);
        } else if (previous == null || !navController.popBackStack()) {
            activity.finish();
        }
    }
}
