/*
 * Robolectric tests that start MainActivity, go through the play menu and check both the screen
 * reached and the game state behind it. Before each test, ViewTreeDump.roomRefreshesInOrder()
 * runs. The helpers use the static activity that each test assigns first, and idle() runs only the
 * main-thread work due within one second.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.auction.GameState;
import app.bridge.bidding.GameType;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.RubberViewModel;
import com.quamelio.bridgetutor.fragment.AuctionFragment;
import app.bridge.ui.DealSettingsProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: Bid > Info lists the calls and explains a bid. Job 18: Score (rubber) > New Match, 12 boards, OK switches to match play on the match score screen. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    private static MainActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int screen() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    @Test
    public void newMatchOpensTheMatchScore() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.playButton)));
        idle();
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "SCORE"));
        idle();
        assertEquals(R.id.rubberScoreFragment, screen());
        // Creating a match starts from the rubber score screen.
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.new_match_button)));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The third row of the board-count list gives 12 boards, as the last assertion checks.
        assertTrue(ViewTreeDump.tap(list.getChildAt(2)));
        assertTrue(ViewTreeDump.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
        idle();
        assertEquals(R.id.matchScoreFragment, screen());
        // After OK the match state is read from the repository behind the activity.
        RubberViewModel state = DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository.state;
        assertEquals(GameType.GT_MATCH, state.currentPhase());
        assertEquals(12, ((GameState) state.getValue()).matchBoards);
    }

    private static void tap(String text) {
        // The label is the assertion message, so a failure names the text not found.
        assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        idle();
    }

    @Test
    public void bidInfoExplainsTheCalls() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.playButton)));
        idle();
        tap("DEAL");
        tap("New Deal");
        ViewTreeDump.dealtOut();
        // Back returns from the deal screen to the play menu, where BID is found.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        tap("BID");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Room 1's auction comes from the auction fragment's view model, and it names the seat due
        // to call.
        AuctionManager auction = ((AuctionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).viewModel.getAuctionManager(1);
        for (int i = 0; i < 2; i++) {
            String seat = auction.getNextPlayer().name();
            // A seat name such as "NORTH" becomes "North", the button that makes the computer call
            // for that seat. Two calls are made this way.
            tap(seat.charAt(0) + seat.substring(1).toLowerCase());
        }
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Info"));
        idle();
        assertEquals(R.id.auctionInfoFragment, screen());
        String shown = ViewTreeDump.dump(activity.getWindow().getDecorView());
        // the auction grid: the seats, then the calls; the first call, chosen, shown again below them with its meaning
        assertTrue(shown, shown.matches("(?s).*compose \"[NESW]\" [^\n]*\n\\s+compose \\(clickable\\)[^\n]*\n\\s+compose (\"[^\"]+\") .*\n {20}compose \\1 [^\n]*\n {20}compose \"[^\"]+\" .*ActionBarContainer.*"));
    }
}
