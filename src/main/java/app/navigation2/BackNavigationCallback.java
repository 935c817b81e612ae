package app.navigation2;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.util.NavUtils;

/**
 * Back on a save/load screen (kind 2): returns to the screen's home destination, the screen it
 * saves or loads for.
 */
public final class BackNavigationCallback extends OnBackPressedCallback {
    public final int kind;
    public final BaseGameFragment fragment;

    public BackNavigationCallback(int kind, BaseGameFragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavDirections home = fragment.getHomeDestination();
        if (home != null) {
            NavUtils.navigate(NavHostFragment.findNavController(fragment), home);
        }
    }
}
