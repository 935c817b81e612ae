package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.auction.BoardScore;
import app.auction.GameState;
import app.auction.PlayState;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.GameController;
import app.bridge.sync.TrickPlayPresenter;
import app.bridge.ui.DealSettingsProvider;
import app.navigation2.PlayBaseFragment;
import com.quamelio.bridgetutor.fragment.MatchScoreFragment;
import jalberix.PlayEngine;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 18: a 4-board match; a board bid and played to its end in both rooms, then Score: the match score lists
 * the board with the IMPs of both rooms' net score on the IMP scale, and the total. */
@RunWith(RobolectricTestRunner.class)
public class MatchScoreJobTest {

    private static MainActivity activity;

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tap(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void playedBoardIsScoredInImps() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(activity.findViewById(R.id.playButton));
        tap("SCORE");
        click(activity.findViewById(R.id.new_match_button));
        AlertDialog boards = (AlertDialog) ShadowDialog.getLatestDialog();
        boards.getListView().setItemChecked(0, true);
        click(boards.getButton(DialogInterface.BUTTON_POSITIVE));
        click(activity.findViewById(R.id.mainbo));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        GameController game = DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository;
        AuctionManager auction = game.auction(1);
        for (int deal = 0; deal < 6; deal++) {
            tap("DEAL");
            tap("New Deal");
            activity.getOnBackPressedDispatcher().onBackPressed();
            tap("BID");
            for (int i = 0; i < 40 && !auction.isFinished(); i++) {
                String seat = auction.getNextPlayer().name();
                tap(seat.charAt(0) + seat.substring(1).toLowerCase());
            }
            if (!auction.currentState().auctionStatus.equals("AS_PASSED_OUT")) {
                break;
            }
            assertTrue(shadowOf(activity).clickMenuItem(R.id.mainbo));
        }
        tap("Play");
        PlayBaseFragment play = (PlayBaseFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        Button primary = play.getButtonList().get(1);
        for (int taps = 0; taps < 200 && !primary.getText().toString().equals(activity.getString(R.string.score_button)); taps++) {
            Dialog claim = ShadowDialog.getLatestDialog();
            View card = ViewTreeDump.legalCard(play.requireView(), game.primaryQueue);
            String label = primary.getText().toString();
            if (claim.isShowing()) {
                // A claim is offered on Auto Play: No, then the Claim button plays the trick out.
                click(((AlertDialog) claim).getButton(DialogInterface.BUTTON_NEGATIVE));
                click(play.getButtonList().get(0));
            } else {
                click(card != null && !label.equals("Play Card") && !label.equals("Next Trick") ? card : primary);
            }
        }
        // Both rooms bid to the end; the user's room 1 seats team 1 North-South, room 2 seats it East-West.
        assertTrue(game.auction(2).isFinished());
        int room1 = ((PlayState) game.primaryQueue.getPlayState()).handScore;
        click(primary);
        BoardScore board = ((MatchScoreFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).adapter.boards.get(0);
        assertEquals(room1, board.team1Room1Total);
        int net = board.team1Room1Total + board.team1Room2Total, imps = 0;
        for (int top : new int[]{10, 40, 80, 120, 160, 210, 260, 310, 360, 420, 490, 590, 740, 890, 1090, 1290, 1490, 1740, 1990, 2240, 2490, 2990, 3490, 3990}) {
            imps += Math.abs(net) > top ? 1 : 0;
        }
        assertEquals(net, board.team1NetTotal);
        assertEquals(Integer.signum(net) * imps, board.matchPointsTeam1);
        assertEquals((net > 10 ? "+" : "") + board.matchPointsTeam1, ((TextView) activity.findViewById(R.id.text_view_IMPs)).getText().toString());
        GameState state = (GameState) game.state.getValue();
        assertEquals(4, state.matchBoards);
        assertEquals(1, state.completedBoardCount);
    }
}
