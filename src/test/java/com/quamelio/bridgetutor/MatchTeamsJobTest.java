package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.auction.TeamPair;
import app.auction.TeamPlayer;
import app.bridge.bidding.Seat;
import app.bridge.sync.GameController;
import app.bridge.ui.DealSettingsProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 9 in match play: Deal > Teams, team 2's North-South pair plays Acol and its North is timid:
 * stored for that team's pair and player and taken by room 2's auction. */
@RunWith(RobolectricTestRunner.class)
public class MatchTeamsJobTest {

    private static MainActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void text(String label) {
        assertTrue(label, ViewTreeDump.clickText(activity.getWindow().getDecorView(), label));
        idle();
    }

    @Test
    public void matchTeamsStoresTheSystemPerTeam() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.playButton)));
        idle();
        text("SCORE");
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.new_match_button)));
        idle();
        AlertDialog boards = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ViewTreeDump.tap(boards.getListView().getChildAt(2)));
        assertTrue(ViewTreeDump.tap(boards.getButton(DialogInterface.BUTTON_POSITIVE)));
        idle();
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.mainbo)));
        idle();
        text("DEAL");
        text("Teams");
        assertEquals(R.id.matchTeamsFragment, ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId());
        assertTrue(ViewTreeDump.choose(activity.findViewById(R.id.layout_team_2).findViewById(R.id.ns_system_spinner), 1));
        idle();
        assertTrue(ViewTreeDump.choose(activity.findViewById(R.id.layout_team_2).findViewById(R.id.n_feeling_spinner), 4));
        idle();
        // After an activity restart team 1's North is still calm (it took team 2's timid: both panels' spinners have one id).
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals(2, ((Spinner) activity.findViewById(R.id.layout_team_1).findViewById(R.id.n_feeling_spinner)).getSelectedItemPosition());
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.deal_button)));
        idle();
        assertTrue(ViewTreeDump.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)));
        idle();
        GameController game = DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository;
        TeamPair team2ns = game.dealRepo.findTeamPair(2, 1, 0);
        assertEquals(2, team2ns.biddingSystemId);
        assertEquals(1, game.dealRepo.findTeamPair(1, 1, 0).biddingSystemId);
        // Room 2 seats team 2's North-South pair.
        assertEquals(team2ns.biddingSystemOptionId, game.auction(2).currentState().nsBiddingSystemOption);
        assertTrue(team2ns.biddingSystemOptionId != game.auction(1).currentState().nsBiddingSystemOption);
        // Team 2's North is timid (personality 4) in the stored players the bidders read (version 0); team 1's is not.
        for (Object row : game.dealRepo.teamPlayerDao.findFromTeam(1, 0)) {
            TeamPlayer player = (TeamPlayer) row;
            if ("N".equals(player.tablePosition)) assertEquals(player.teamId == 2, player.feelingLevel == 4);
        }
        // The bidders read them: room 2's North is team 2's (timid, -2), room 1's team 1's (calm); the app started in rubber play.
        assertEquals(-2, game.auction(2).computeBidLevel(Seat.NORTH, null));
        assertEquals(0, game.auction(1).computeBidLevel(Seat.NORTH, null));
    }
}
