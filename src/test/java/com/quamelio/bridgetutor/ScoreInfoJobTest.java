/*
 * Drives MainActivity through whole rubber games on the main looper: deals are dealt or imported,
 * bid by tapping each seat in turn, played out with ViewTreeDump.playToTheEnd and scored with the
 * play screen's second button. Values captured while a deal is live (hand, HCP, opening call,
 * declarer, tricks, score rows) are later compared with what the score info screens show for that
 * deal. click and tap idle the looper before and after each tap so posted work has run, and screen
 * reads the current navigation fragment that later casts depend on. Each test builds its own
 * activity, so the tests share no state through the activity field.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.auction.AuctionState;
import app.auction.Bid;
import app.auction.DealState;
import app.bridge.bidding.Seat;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.GameController;
import app.bridge.sync.TrickPlayPresenter;
import app.bridge.tricks.TrickAdapter;
import app.bridge.ui.DealSettingsProvider;
import app.navigation2.PlayBaseFragment;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;
import com.quamelio.bridgetutor.fragment.AuctionFragment;
import com.quamelio.bridgetutor.fragment.HelpFragment;
import com.quamelio.bridgetutor.fragment.ScoreInfoHandsFragment;
import jalberix.PlayEngine;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: two rubber deals played to their end and scored; score info shows the first one's hands, calls, tricks and score, and a doubled third deal's X. */
@RunWith(RobolectricTestRunner.class)
public class ScoreInfoJobTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    private MainActivity activity;

    /**
     * The one-second idle first lets delayed posts run before the tap; the plain idle afterwards
     * runs what the tap itself posted.
     */
    private void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(view));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String text) {
        // getIdentifier returns 0 when no id resource has that name, so "playButton" or
        // "button_left" resolve to views while "DEAL" or "New Deal" fall back to clicking visible
        // text; a text that matched an id name would be taken as the id.
        int id = activity.getResources().getIdentifier(text, "id", activity.getPackageName());
        if (id != 0) {
            click(activity.findViewById(id));
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The primary navigation fragment is the current destination's fragment; callers cast it to
     * AuctionFragment or PlayBaseFragment, so it must be called after the looper has settled on
     * that screen.
     */
    private Object screen() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts of the score rows both the rubber score pad and the score tab show. */
    private String scoreRows() {
        // Builds twelve space-separated values, We then They for each row, e.g. ids
        // "textViewWeHonors", "textViewTheyHonors"; every id must exist on the current screen or
        // findViewById yields null and the cast throws.
        StringBuilder rows = new StringBuilder();
        for (String row : new String[]{"Honors", "Slams", "Doubles", "Overtricks", "Undertricks", "Game1"}) {
            for (String side : new String[]{"We", "They"}) {
                int id = activity.getResources().getIdentifier("textView" + side + row, "id", activity.getPackageName());
                rows.append(((TextView) activity.findViewById(id)).getText()).append(' ');
            }
        }
        return rows.toString();
    }

    @Test
    public void scoreInfoShowsThePlayedDeal() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        // Two deals, each dealt and bid (again when passed out), played to the end as ReplayJobsTest does and scored;
        // score info then shows the first, an earlier deal than the one the game holds.
        int[] north = null;
        Bid opening = null;
        String by = null, tricks = null, counted = null, hcp = null;
        // Round 0 is the deal score info is checked against; round 1 first returns to the main
        // board via the mainbo menu item.
        for (int round = 0; round < 2; round++) {
            if (round > 0) {
                assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
            }
            AuctionManager auction = null;
            // Redeals up to six times while the auction is passed out, since a passed-out deal has
            // nothing to play; auction is null only on the first pass.
            for (int deal = 0; deal < 6 && (auction == null || auction.currentState().auctionStatus.equals("AS_PASSED_OUT")); deal++) {
                if (auction != null) {
                    assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
                }
                tap("DEAL");
                tap("New Deal");
                ViewTreeDump.dealtOut();
                activity.getOnBackPressedDispatcher().onBackPressed();
                tap("BID");
                auction = ((AuctionFragment) screen()).viewModel.getAuctionManager(1);
                // Tapping a seat's name (NORTH becomes "North") makes that seat's call; the 40-tap
                // cap keeps a stuck auction from looping forever.
                for (int i = 0; i < 40 && !auction.isFinished(); i++) {
                    String seat = auction.getNextPlayer().name();
                    tap(seat.charAt(0) + seat.substring(1).toLowerCase());
                }
            }
            tap("Play");
            PlayBaseFragment play = (PlayBaseFragment) screen();
            TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
            // The scoring button is taken before play so it can be clicked once the last trick is
            // in.
            Button primary = play.getButtonList().get(1);
            ViewTreeDump.playToTheEnd(play, table);
            // Captured after play so the trick list is complete; the deal itself is read from the
            // repository's reports value.
            if (round == 0) {
                GameController game = DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository;
                north = ((DealState) game.reports.getValue()).getHand(Seat.NORTH).clone();
                hcp = String.valueOf(((DealState) game.reports.getValue()).northHcp);
                opening = auction.bids.get(0);
                by = " by " + auction.currentState().declarer;
                tricks = table.trickList.toString();
            }
            click(primary);
            counted = counted == null ? scoreRows() : counted;
        }
        // Twelve zeros would mean the first deal added nothing to the score pad.
        assertNotEquals("0 0 0 0 0 0 0 0 0 0 0 0 ", counted);

        // Score info: the deal in the list, then its hands, calls, tricks and score.
        tap("infoButton");
        // Row 0 of the deals list is the first scored deal, not the one the game now holds.
        click(((RecyclerView) activity.findViewById(R.id.dealsRecyclerView)).getChildAt(0));
        String ns = ((TextView) activity.findViewById(R.id.nsTricks)).getText().toString();
        String made = ((TextView) activity.findViewById(R.id.contractMade)).getText().toString().replace("✓", "=");
        tap("handsButton");
        // The $app_release suffix is Kotlin's mangled name for an internal getter, as seen from
        // Java.
        assertArrayEquals(north, ((HandSpreadingLayout) activity.findViewById(R.id.layout_north_hand)).getMHand$app_release());
        assertEquals(hcp, ((TextView) activity.findViewById(R.id.textHCPNorth)).getText().toString());
        String contract = ((TextView) activity.findViewById(R.id.textview_contract)).getText().toString();
        // The contract text ends with " by " plus the declarer's seat captured in round 0.
        assertTrue(contract, contract.endsWith(by));
        // Help from the hands opens the score info's help, and Back comes back to the hands.
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.help));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen() instanceof HelpFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen() instanceof ScoreInfoHandsFragment);
        tap("button_left");
        String bids = ViewTreeDump.dump(activity.getWindow().getDecorView());
        String call = opening.describeBid(new String[]{"♣", "♦", "♥", "♠", "NT"}, false);
        // the auction grid: the opener's seat heads it, the opening call follows the seats
        assertTrue(bids, bids.matches("(?s).*compose \"" + opening.bidder + "\" .*compose \"" + call + "\" .*"));
        assertTrue(bids, bids.contains("compose \"" + contract + "\""));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        RecyclerView trickList = activity.findViewById(R.id.tricks_recycler_view);
        assertEquals(tricks, ((TrickAdapter) trickList.getAdapter()).tricks.toString());
        assertEquals(contract, ((TextView) activity.findViewById(R.id.textview_contract)).getText().toString());
        // The tricks screen shows the count without the "NS: " prefix the info screen uses.
        assertEquals(ns, "NS: " + ((TextView) activity.findViewById(R.id.text_view_NS)).getText());
        assertEquals(made, ((TextView) activity.findViewById(R.id.text_view_contract_made)).getText().toString());
        assertEquals("Score", ((TextView) activity.findViewById(R.id.button_right)).getText().toString());
        tap("button_right");
        // The score tab must show the same twelve values as the score pad showed right after the
        // first deal was scored.
        assertEquals(counted, scoreRows());
        assertEquals(contract, ((TextView) activity.findViewById(R.id.textview_contract)).getText().toString());

        // A third deal, fixed: East opens 1NT, South doubles and three pass; its hands tab shows the X as the other tabs do.
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        tap("DEAL");
        tap("New Deal");
        ViewTreeDump.dealtOut();
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Import/Export"));
        shadowOf(Looper.getMainLooper()).idle();
        // The import button starts the file picker; the stream is registered before the picker is
        // answered with its Uri.
        tap("button_import");
        Uri pbn = Uri.parse("content://test/doubled.pbn");
        shadowOf(activity.getContentResolver()).registerInputStream(pbn, new ByteArrayInputStream(("[Board \"1\"]\n[Dealer \"E\"]\n[Vulnerable \"None\"]\n"
                + "[Deal \"N:T876.T98.JT9.A87 AQ2.KJ3.A432.K32 KJ9.AQ4.KQ5.QJ65 543.7652.876.T94\"]\n").getBytes()));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(pbn));
        // Two Back presses, each after a one-second idle, leave the Import/Export and Deal screens
        // for the play menu.
        for (int screen = 0; screen < 2; screen++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
        tap("BID");
        AuctionManager bidding = ((AuctionFragment) screen()).viewModel.getAuctionManager(1);
        for (int i = 0; i < 40 && !bidding.isFinished(); i++) {
            String seat = bidding.getNextPlayer().name();
            // With East dealing, South's first turn always follows a call, so every South turn
            // taps Double and the other seats take the computer's call.
            tap(seat.equals("SOUTH") && bidding.bids.size() > 0 ? "Double" : seat.charAt(0) + seat.substring(1).toLowerCase());
        }
        assertEquals("DS_PENALTY_DOUBLED", bidding.currentState().doubledState);
        tap("Play");
        PlayBaseFragment third = (PlayBaseFragment) screen();
        ViewTreeDump.playToTheEnd(third, third.getPlayViewModel().playViewDataPack.primaryQueue);
        click(third.getButtonList().get(1));
        tap("infoButton");
        RecyclerView deals = activity.findViewById(R.id.dealsRecyclerView);
        // The third deal is the last row laid out in the list.
        click(deals.getChildAt(deals.getChildCount() - 1));
        tap("handsButton");
        assertEquals("X", ((TextView) activity.findViewById(R.id.textview_contractdoubled)).getText().toString());

        // The "by" of a balancing double: N 2H, W 3D, two passes, South doubles, three passes: West, who bid diamonds, declares.
        AuctionState doubled = new AuctionState();
        doubled.lastBid = "12";
        doubled.nextPlayer = "E";
        doubled.passCount = 3;
        doubled.doubledState = "DS_PENALTY_DOUBLED";
        String[] calls = {"8", "PASS", "PASS", "12", "PASS", "PASS", "DOUBLE", "PASS", "PASS", "PASS"};
        java.util.List<Bid> auction = new java.util.ArrayList<>();
        // Bidders cycle N, E, S, W from North, and i / 4 gives each call's round; the call codes
        // are used as the AuctionState fields above expect.
        for (int i = 0; i < calls.length; i++) auction.add(new Bid(1, i + 1, "NESW".substring(i % 4, i % 4 + 1), calls[i], i / 4, "", 0));
        assertEquals("W", doubled.computeDeclarer(auction));
    }

    @Test
    public void aDealScreenImportKeepsTheScoredDealsAuction() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Here the deal is imported rather than dealt, so the same fixed hands are used twice.
        tap("playButton");
        // A deal imported on the Deal screen, bid, played and scored; then the next deal imported there.
        String pbn = "[Board \"1\"]\n[Dealer \"E\"]\n[Vulnerable \"None\"]\n"
                + "[Deal \"N:T876.T98.JT9.A87 AQ2.KJ3.A432.K32 KJ9.AQ4.KQ5.QJ65 543.7652.876.T94\"]\n";
        tap("DEAL");
        ViewTreeDump.importDeal(activity, pbn);
        tap("BID");
        AuctionManager bidding = ((AuctionFragment) screen()).viewModel.getAuctionManager(1);
        for (int i = 0; i < 40 && !bidding.isFinished(); i++) {
            String seat = bidding.getNextPlayer().name();
            tap(seat.charAt(0) + seat.substring(1).toLowerCase());
        }
        // This row shows the declarer as "by: " plus the seat, unlike the " by " of the contract
        // text in the first test.
        String by = "by: " + bidding.currentState().declarer;
        tap("Play");
        PlayBaseFragment play = (PlayBaseFragment) screen();
        ViewTreeDump.playToTheEnd(play, play.getPlayViewModel().playViewDataPack.primaryQueue);
        click(play.getButtonList().get(1));
        // Uses Robolectric's own menu click rather than ViewTreeDump.clickMenuItem, and does not
        // idle before tapping DEAL.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.mainbo));
        tap("DEAL");
        // The second import of the same PBN becomes the next deal and must not replace the scored
        // deal's auction.
        ViewTreeDump.importDeal(activity, pbn);
        tap("SCORE");
        tap("infoButton");
        // The scored deal's row, the one before the imported deal's, keeps its contract's declarer.
        RecyclerView deals = activity.findViewById(R.id.dealsRecyclerView);
        // The second-to-last row is the scored deal, since the just-imported deal takes the last
        // row.
        View scored = deals.getChildAt(deals.getChildCount() - 2);
        assertEquals(by, ((TextView) scored.findViewById(R.id.declarer)).getText().toString());
    }
}
