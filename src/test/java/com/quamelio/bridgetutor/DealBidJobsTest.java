package com.quamelio.bridgetutor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.navigation.fragment.NavHostFragment;

import app.auction.DealState;
import app.auction.GameState;
import app.auction.TeamPair;
import app.bidding.viewmodel.TableViewModel;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.GameController;
import app.bridge.ui.DealSettingsProvider;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 7: Deal > Edit, swap two cards, Cancel leaves the deal as it was. Job 10: Bid > Auto Bid ends the auction,
 * Rollback > two calls takes two calls back. Job 5: New Deal on a complete rubber asks; Yes starts a new rubber.
 * Job 9: Deal > Teams, North-South plays Acol: stored for the pair and taken by the auction.
 */
@RunWith(RobolectricTestRunner.class)
public class DealBidJobsTest {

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

    private static void tap(int id) {
        assertTrue(ViewTreeDump.tap(activity.findViewById(id)));
        idle();
    }

    private static DealState deal() {
        return (DealState) DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository.reports.getValue();
    }

    private static void text(String label) {
        assertTrue(label, ViewTreeDump.clickText(activity.getWindow().getDecorView(), label));
        idle();
    }

    /**
     * One app for the four jobs (the app's repositories are process-wide, so a second test in this JVM would see the
     * first one's app).
     */
    @Test
    public void dealEditCancelAutoBidRollbackTeamsAndNewRubber() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(R.id.playButton);
        text("DEAL");
        // Job 7: Cancel discards the swap.
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Edit"));
        idle();
        int[] north = deal().northHand.clone();
        int[] south = deal().southHand.clone();
        assertTrue(ViewTreeDump.tap(((ViewGroup) activity.findViewById(R.id.northRecyclerView)).getChildAt(0)));
        idle();
        assertTrue(ViewTreeDump.tap(((ViewGroup) activity.findViewById(R.id.southRecyclerView)).getChildAt(0)));
        idle();
        tap(R.id.swapButton);
        tap(R.id.selectdealEditCancelButton);
        assertEquals(R.id.dealFragment, screen());
        assertArrayEquals(north, deal().northHand);
        assertArrayEquals(south, deal().southHand);
        // Job 10: Auto Bid ends the auction; Rollback, two calls, takes two calls back.
        text("New Deal");
        ViewTreeDump.dealtOut();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        text("BID");
        AuctionManager auction = DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository.auction(1);
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Auto Bid"));
        for (int i = 0; i < 10; i++) idle();
        assertTrue(auction.isFinished());
        int calls = auction.bids.size();
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Rollback"));
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ViewTreeDump.clickText(dialog, "Two"));
        idle();
        assertTrue(ViewTreeDump.clickText(dialog, "OK"));
        idle();
        assertEquals(calls - 2, auction.bids.size());
        // The calls taken back stay gone from the stored auction: Info and back reloads it (they came back).
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Info"));
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(calls - 2, auction.bids.size());
        // Job 9: North-South plays Acol: stored for the pair and taken by the auction.
        tap(R.id.mainbo);
        text("DEAL");
        text("Teams");
        // Each choice shows whole in its row (the spinners sat below the labels' baseline, cut off at the row's foot).
        for (int id : new int[]{R.id.ns_system_spinner, R.id.ns_stoppers_spinner, R.id.w_feeling_spinner}) {
            View choice = activity.findViewById(id);
            assertTrue(choice.getBottom() + " > " + ((View) choice.getParent()).getHeight(), choice.getBottom() <= ((View) choice.getParent()).getHeight());
        }
        assertTrue(ViewTreeDump.choose(activity.findViewById(R.id.ns_system_spinner), 1));
        idle();
        // Benjamin stays chosen (the option list snapped back to Strong twos); an SEF pair stores the SEF option (was Acol Benjamin).
        assertTrue(ViewTreeDump.choose(activity.findViewById(R.id.ns_system_option_spinner), 2));
        idle();
        assertEquals(2, ((Spinner) activity.findViewById(R.id.ns_system_option_spinner)).getSelectedItemPosition());
        assertTrue(ViewTreeDump.choose(activity.findViewById(R.id.ew_system_spinner), 2));
        idle();
        tap(R.id.deal_button);
        assertTrue(ViewTreeDump.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE)));
        idle();
        GameController game = DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository;
        TeamPair ns = game.dealRepo.findTeamPair(1, 1, 0);
        assertEquals(2, ns.biddingSystemId);
        assertEquals(ns.biddingSystemOptionId, game.auction(1).currentState().nsBiddingSystemOption);
        assertEquals(app.bridge.bidding.BiddingSystem.BSO_ACOL_BENJI.id, ns.biddingSystemOptionId);
        assertEquals(app.bridge.bidding.BiddingSystem.BSO_SEF.id, game.dealRepo.findTeamPair(2, 2, 0).biddingSystemOptionId);
        // Options menu > Save writes North-South's system by its name (an SEF pair was written as "Acol(W)").
        Uri saved = Uri.parse("content://test/teams.pbn");
        ByteArrayOutputStream pbn = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(saved, pbn);
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.save));
        idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(saved));
        idle();
        assertTrue(pbn.toString(), pbn.toString().contains("[North \"N - system:Acol weak_2s:"));
        // Job 5: New Deal on a complete rubber asks; Yes starts a new rubber.
        TableViewModel table = DealSettingsProvider.forContext(activity).getTutorRepositoryLive();
        GameState rubber = (GameState) table.rubber.getValue();
        rubber.rubberState = "Complete";
        table.rubber.persist(rubber);
        tap(R.id.mainbo);
        text("DEAL");
        text("New Deal");
        assertTrue(ViewTreeDump.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes"));
        idle();
        assertTrue(!"Complete".equals(((GameState) table.rubber.getValue()).rubberState));
    }
}
