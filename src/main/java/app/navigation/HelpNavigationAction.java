/*
 * Runs one of a fixed set of navigation moves as a no-argument callback, picked by an integer
 * index set at construction. invoke() returns a fresh NavInflater for index 0. For every other
 * index it delegates to performAction() and returns Unit. performAction() either navigates by a
 * route string, doing nothing when the controller is null, or hands a NavActionById built from a
 * resource action id to NavUtils.navigate. Indices without their own case, such as 3 and 7, fall
 * through to the default action in both switches.
 */
package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import com.quamelio.bridgetutor.R;

import app.util.NavUtils;
import kotlin.Unit;
import va.Function0;
import app.db.Lambda;

/**
 * Passes arity 0 to Lambda through super(0), matching the Function0 it implements.
 */
public final class HelpNavigationAction extends Lambda implements Function0 {
    /**
     * Selects the branch in both invoke() and performAction(); it never changes after
     * construction, so each instance always performs the same move.
     */
    public final int index;
    public final NavController navController;

    /**
     * navController may be null: the route-string branches then do nothing, while index 0 in
     * invoke() throws a NullPointerException from getClass().
     */
    public HelpNavigationAction(NavController navController, int i) {
        super(0);
        this.index = i;
        this.navController = navController;
    }

    /**
     * Cases 1, 2, 4, 5 and 6 navigate by route name. Cases 5 and 6 repeat the routes of 1 and 2,
     * so two indices lead to each of those screens.
     */
    public final void performAction() {
        switch (this.index) {
            case 1:
                if (this.navController != null) {
                    this.navController.navigate("boMain");
                    return;
                }
                return;
            case 2:
                if (this.navController != null) {
                    this.navController.navigate("auctionInfoHelp");
                    return;
                }
                return;
            case 4:
                if (this.navController != null) {
                    this.navController.navigate("mainHelp");
                    return;
                }
                return;
            case 5:
                if (this.navController != null) {
                    this.navController.navigate("boMain");
                    return;
                }
                return;
            case 6:
                if (this.navController != null) {
                    this.navController.navigate("auctionInfoHelp");
                    return;
                }
                return;
            // From here on the move is a resource action id wrapped in NavActionById. No null
            // check is made first, so a null controller is passed straight to NavUtils.navigate.
            case 8:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_boMainFragment_to_dealFragment));
                return;
            case 9:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_boMainFragment_to_auctionFragment));
                return;
            case 10:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_mainFragment2_to_boMainFragment));
                return;
            case 11:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_mainFragment_to_BTBundleListingFragment));
                return;
            case 12:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_mainFragment_to_boSettingsFragment));
                return;
            case 13:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_scoreInfoHandsFragment_to_scoreAuctionInfoFragment));
                return;
            case 14:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_scoreInfoHandsFragment_to_scorePlayInfoFragment));
                return;
            case 15:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_scoreInfoHandsFragment_to_scoreInfoScoreFragment));
                return;
            case 16:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_scorePlayInfoFragment_to_scoreInfoHandsFragment));
                return;
            case 17:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_scorePlayInfoFragment_to_scoreAuctionInfoFragment));
                return;
            case 18:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_scorePlayInfoFragment_to_scoreInfoScoreFragment));
                return;
            case 19:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_scoreInfoScoreFragment_to_scoreInfoHandsFragment));
                return;
            case 20:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_scoreInfoScoreFragment_to_scoreAuctionInfoFragment));
                return;
            // Reached by 0, 3, 7, 21 and any other index without a case; it moves from
            // scoreInfoScoreFragment to scorePlayInfoFragment.
            default:
                NavUtils.navigate(this.navController, new NavActionById(R.id.action_scoreInfoScoreFragment_to_scorePlayInfoFragment));
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Every index except 0 runs performAction() and returns Unit; only index 0 yields a usable
        // object.
        switch (this.index) {
            case 0:
                // The getClass() call makes a null controller fail here with a
                // NullPointerException before the inflater is built.
                this.navController.getClass();
                // A new NavInflater is built on every call, so callers that need one shared
                // instance must keep it themselves.
                NavInflater inflater = new NavInflater(this.navController.getContext(), this.navController.getNavigatorProvider());
                return inflater;
            case 1:
                this.performAction();
                return unit;
            case 2:
                this.performAction();
                return unit;
            case 4:
                this.performAction();
                return unit;
            case 5:
                this.performAction();
                return unit;
            case 6:
                this.performAction();
                return unit;
            case 8:
                this.performAction();
                return unit;
            case 9:
                this.performAction();
                return unit;
            case 10:
                this.performAction();
                return unit;
            case 11:
                this.performAction();
                return unit;
            case 12:
                this.performAction();
                return unit;
            case 13:
                this.performAction();
                return unit;
            case 14:
                this.performAction();
                return unit;
            case 15:
                this.performAction();
                return unit;
            case 16:
                this.performAction();
                return unit;
            case 17:
                this.performAction();
                return unit;
            case 18:
                this.performAction();
                return unit;
            case 19:
                this.performAction();
                return unit;
            case 20:
                this.performAction();
                return unit;
            // Unlisted indices, including 3 and 7, still navigate, because performAction() sends
            // them to its default score-screen move.
            default:
                this.performAction();
                return unit;
        }
    }
}
