package com.quamelio.bridgetutor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.auction.Bid;
import app.auction.DealState;
import app.bridge.bidding.GameType;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.SeatRegistry;
import app.games.io.ParseType;
import app.games.parser.DealParser;
import com.quamelio.bridgetutor.fragment.AuctionFragment;
import app.bridge.ui.DealSettingsProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The save/load file flows: a file picker is answered with a content Uri whose stream the test holds.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the auction first: its seat buttons are not found after another test's start
public class SaveLoadJobsTest {

    private static final String OTHER_DEAL = "[Event \"Deal\"]\n[Board \"4\"]\n[Dealer \"N\"]\n[Vulnerable \"All\"]\n"
            + "[Deal \"N:T98.765.432.AKQJ AKQJ.T98.765.432 432.AKQJ.T98.765 765.432.AKQJ.T98\"]\n[Declarer \"?\"]\n[Contract \"?\"]\n";

    private static MainActivity activity;

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int screen() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    private static DealState deal() {
        return (DealState) DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository.reports.getValue();
    }

    /** Taps the button and answers the file picker it opens with uri. */
    private static void pick(int button, Uri uri) {
        assertTrue(ViewTreeDump.tap(activity.findViewById(button)));
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    private static Uri file(String name, String text) {
        Uri uri = Uri.parse("content://test/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1)));
        return uri;
    }

    /** The first deal of a PBN text, as the app's reader reads it. */
    private static DealState read(String pbn) {
        SeatRegistry holder = new SeatRegistry(1);
        assertTrue(pbn, new DealParser().parse(Arrays.asList(pbn.split("\n")), activity, holder, ParseType.PT_DEAL, 5, GameType.GT_RUBBER, null).getSecond().isSuccess());
        return holder.gameState;
    }

    /** Whether the Compose button labelled label is enabled (its node just above the label's is clickable, not disabled). */
    private static boolean enabled(String label) {
        String[] lines = ViewTreeDump.dump(activity.getWindow().getDecorView()).split("\n");
        for (int i = 1; i < lines.length; i++) {
            if (lines[i].trim().startsWith("compose \"" + label + "\"")) return lines[i - 1].contains("(clickable)");
        }
        return false;
    }

    private static void dealScreenIcon(String label) {
        assertTrue(label, ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), label));
        idle();
    }

    /** Job 8: Deal > Import/Export writes the deal as PBN, imports the first deal of a file with several; a bad file fails. */
    @Test
    public void dealExportWritesPbnImportShowsTheFirstDealAndABadFileFails() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.playButton)));
        idle();
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "DEAL"));
        idle();
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "New Deal"));
        ViewTreeDump.dealtOut();
        idle();
        int[] south = deal().southHand.clone();
        int[] west = deal().westHand.clone();
        dealScreenIcon("Import/Export");
        // Help and back: the screen's view is made again, and its file buttons still open the picker.
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.help));
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.dealSaveLoadFragment, screen());
        String dealer = ((TextView) activity.findViewById(R.id.textDealer)).getText().toString();

        Uri out = Uri.parse("content://test/out.pbn");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(out, written);
        pick(R.id.button_export, out);
        String pbn = written.toString("ISO-8859-1");
        assertTrue(pbn, pbn.contains("[Deal \"") && pbn.contains("[Dealer \"" + deal().dealer + "\"]"));

        assertArrayEquals(south, read(pbn).southHand);
        assertArrayEquals(west, read(pbn).westHand);

        // A file with two deals: the first one is shown.
        pick(R.id.button_import, file("two.pbn", OTHER_DEAL + "\n" + pbn));
        assertArrayEquals(read(OTHER_DEAL).southHand, deal().southHand);
        assertEquals("N", deal().dealer);
        assertEquals(Integer.toString(deal().southHcp), ((TextView) activity.findViewById(R.id.textHCPSouth)).getText().toString());
        // Cancel takes the import back: the game's own deal returns, and the screen shows it again. It is the footer's
        // button; the header's (the same id), which nothing wires on these screens, is not shown.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_header).findViewById(R.id.button_cancel).getVisibility());
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.layout_footer).findViewById(R.id.button_cancel)));
        idle();
        assertArrayEquals(south, deal().southHand);
        assertEquals(dealer, ((TextView) activity.findViewById(R.id.textDealer)).getText().toString());
        assertEquals(Integer.toString(deal().southHcp), ((TextView) activity.findViewById(R.id.textHCPSouth)).getText().toString());
        pick(R.id.button_import, file("two.pbn", OTHER_DEAL + "\n" + pbn));
        // The imported deal can be bid: the play menu's Bid is enabled and opens its auction.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(enabled("BID"));
        text("BID");
        assertEquals(R.id.auctionFragment, screen());
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        idle();
        text("DEAL");
        dealScreenIcon("Import/Export");

        pick(R.id.button_import, file("bad.pbn", "this is not a deal\n"));
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        assertEquals(activity.getString(R.string.import_failed), ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
    }

    private static void text(String text) {
        assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        idle();
    }

    private static Object fragment() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Play menu > Deal > New Deal, back to the play menu, then Bid. */
    private static void dealAndOpenBid() {
        text("DEAL");
        text("New Deal");
        ViewTreeDump.dealtOut();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        text("BID");
    }

    /** A new deal's Bid screen with every call made by the computer seats; the finished auction. */
    private static AuctionManager dealAndBid() {
        dealAndOpenBid();
        AuctionManager auction = ((AuctionFragment) fragment()).viewModel.getAuctionManager(1);
        for (int i = 0; i < 40 && !auction.isFinished(); i++) {
            String seat = auction.getNextPlayer().name();
            idle();
            text(seat.charAt(0) + seat.substring(1).toLowerCase());
        }
        assertTrue(auction.isFinished());
        return auction;
    }

    private static String calls(AuctionManager auction) {
        StringBuilder calls = new StringBuilder();
        for (Object bid : auction.bids) calls.append(((Bid) bid).bidCode).append(' ');
        return calls.toString();
    }

    /** Job 12: Bid > Import/Export writes the auction as PBN; importing it after another deal and auction replays it. */
    @Test
    public void auctionExportWritesPbnAndImportReplaysIt() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.playButton)));
        idle();
        // An export before any call is made.
        dealAndOpenBid();
        dealScreenIcon("Import/Export");
        ByteArrayOutputStream noCalls = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse("content://test/none.pbn"), noCalls);
        pick(R.id.button_export, Uri.parse("content://test/none.pbn"));
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        idle();
        AuctionManager auction = dealAndBid();
        String exported = calls(auction);
        String contract = auction.currentState().lastBid;
        String declarer = auction.currentState().declarer;
        int[] south = deal().southHand.clone();
        dealScreenIcon("Import/Export");
        assertEquals(R.id.auctionSaveLoadFragment, screen());
        Uri out = Uri.parse("content://test/auction.pbn");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(out, written);
        pick(R.id.button_export, out);
        String pbn = written.toString("ISO-8859-1");
        assertTrue(pbn, pbn.contains("[Auction \"" + deal().dealer + "\"]"));

        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        idle();
        auction = dealAndBid();
        dealScreenIcon("Import/Export");
        pick(R.id.button_import, file("auction.pbn", pbn));
        assertArrayEquals(south, deal().southHand);
        assertEquals(exported, calls(auction));
        assertEquals(contract, auction.currentState().lastBid);
        assertEquals(declarer, auction.currentState().declarer);

        // A longer auction (into a third round, opened in fourth seat) replays too.
        pick(R.id.button_import, file("long.pbn", OTHER_DEAL + "[Auction \"N\"]\nPass Pass Pass 1C =1=\n1S =2= 3C =3= Pass Pass\nPass\n"
                + "[Note \"1:<61><Opening><12-21 points, 3+ clubs>\"]\n[Note \"2:<719><Overcall><8-16 points, 5+ spades>\"]\n[Note \"3:<14><Natural><Natural: 3 clubs>\"]\n"));
        assertEquals("PASS PASS PASS 1 4 11 PASS PASS PASS ", calls(auction));

        // An auction written by hand: plain calls, a note of the file's own and one of the app's form with an id it
        // does not know; each call is replayed with the app's plain row for it.
        pick(R.id.button_import, file("hand.pbn", OTHER_DEAL + "[Auction \"N\"]\n1S =1= Pass 2S =2= Pass\n4S Pass Pass Pass\n"
                + "[Note \"1:five or more spades\"]\n[Note \"2:<99999><><>\"]\n"));
        assertEquals("4 PASS 9 PASS 19 PASS PASS PASS ", calls(auction));
        assertEquals("19", auction.currentState().lastBid);

        // The export made before any call reads back as its deal with no calls.
        pick(R.id.button_import, file("none.pbn", noCalls.toString("ISO-8859-1")));
        assertEquals("", calls(auction));

        // An auction under way (North opens, East doubles) goes on from South, the seat after the last call; back on
        // the Bid screen South's computer call follows, then West is next.
        pick(R.id.button_import, file("open.pbn", OTHER_DEAL + "[Auction \"N\"]\n1S X\n"));
        assertEquals("SOUTH", auction.getNextPlayer().name());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        text("South");
        assertEquals("S WEST", ((Bid) auction.bids.get(2)).bidder + " " + auction.getNextPlayer().name());
    }

    /** Job 20: options menu > Save writes the current game (its deal) as PBN. */
    @Test
    public void menuSaveWritesTheGameAsPbn() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.playButton)));
        idle();
        text("DEAL");
        text("New Deal");
        ViewTreeDump.dealtOut();
        Uri out = Uri.parse("content://test/game.pbn");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(out, written);
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.save));
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(out));
        idle();
        String pbn = written.toString("ISO-8859-1");
        assertTrue(pbn, pbn.contains("[Board \"" + deal().dealNumber + "\"]") && pbn.contains("[Dealer \"" + deal().dealer + "\"]"));
        assertArrayEquals(pbn, deal().southHand, read(pbn).southHand);
    }
}
