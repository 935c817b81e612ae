package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.navigation.fragment.NavHostFragment;

import app.auction.AuctionState;
import app.auction.Bid;
import app.bridge.bidding.BidEngines;
import app.bridge.bidding.BidKind;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.Vulnerability;
import app.bridge.sync.AuctionManager;
import bid.storage.SystemsBid;
import bridge.bidding.BidEngine;
import com.quamelio.bridgetutor.fragment.AuctionFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: Play menu > Bid: each tap of the seat button makes that seat's call until the auction ends. */
@RunWith(RobolectricTestRunner.class)
public class BidJobsTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    private static MainActivity activity;

    private static void tap(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int id = activity.getResources().getIdentifier(text, "id", activity.getPackageName());
        if (id != 0) {
            assertTrue(ViewTreeDump.tap(activity.findViewById(id)));
        } else {
            assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the node showing text lies inside the window (the seat labels around the auction table). */
    private static boolean onScreen(AuctionFragment fragment, String text) {
        ViewRootForTest compose = (ViewRootForTest) ((ViewGroup) fragment.getView()).getChildAt(0);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
            if (String.valueOf(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText())).equals("[" + text + "]")) {
                androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
                View root = activity.getWindow().getDecorView();
                return b.getWidth() > 0 && b.getLeft() >= 0 && b.getTop() >= 0 && b.getRight() <= root.getWidth() && b.getBottom() <= root.getHeight();
            }
        }
        return false;
    }

    /** The texts of the auction table (the lazy grid: seat letters and calls), each checked to show on one line. */
    private static List<String> auctionCells(ViewRootForTest compose) {
        List<String> cells = new ArrayList<>();
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), false, true)) {
            SemanticsNode grid = node.getParent();
            while (grid != null && !grid.getConfig().contains(SemanticsProperties.INSTANCE.getCollectionInfo())) grid = grid.getParent();
            if (grid != null && node.getConfig().contains(SemanticsActions.INSTANCE.getGetTextLayoutResult())) {
                List<TextLayoutResult> layout = new ArrayList<>();
                ((Function1) node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(layout);
                assertEquals(node.getConfig().toString(), 1, layout.get(0).getLineCount());
                cells.add(String.valueOf(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText())));
            }
        }
        return cells;
    }

    /** Starts the app, deals, imports a one-deal PBN file (dealer, deal) on Deal > Import/Export and opens its auction. */
    private AuctionManager importAndOpenBid(String dealer, String deal) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        tap("DEAL");
        tap("New Deal");
        ViewTreeDump.dealtOut();
        ViewTreeDump.importDeal(activity, "[Event \"Deal\"]\n[Board \"3\"]\n[Dealer \"" + dealer + "\"]\n[Vulnerable \"None\"]\n[Deal \""
                + deal + "\"]\n[Declarer \"?\"]\n[Contract \"?\"]\n");
        tap("BID");
        return auctionFragment().viewModel.getAuctionManager(1);
    }

    private static AuctionFragment auctionFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (AuctionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the button of the seat whose turn it is, calls times or until the auction ends. */
    private static void tapSeats(AuctionManager auction, int calls) {
        for (int i = 0; i < calls && !auction.isFinished(); i++) {
            String seat = auction.getNextPlayer().name();
            tap(seat.charAt(0) + seat.substring(1).toLowerCase());
        }
    }

    /** The user's call: its text in the bid list (with its asterisk when it is conventional), then the user-bid button. */
    private static void userCall(String label) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (!ViewTreeDump.clickText(activity.getWindow().getDecorView(), label)) tap(label + "*");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(label, ViewTreeDump.clickText(activity.getWindow().getDecorView(), label, -1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The codes of the auction's calls from the first to the call before last, each followed by a space. */
    private static String codes(AuctionManager auction, int first, int last) {
        String codes = "";
        for (int i = first; i < last; i++) {
            codes += auction.bids.get(i).bidCode + " ";
        }
        return codes;
    }

    /**
     * Job 10 from the start, on an imported deal, dealer West: the dealer calls first; on South's turn the user taps the
     * lowest legal bid in the list, then the user-bid button; the seats' buttons make the other calls until three passes end
     * the auction with a contract and declarer; Info and back, then Rollback takes the last call back.
     */
    @Test
    public void userAndComputerSeatsBidToTheContract() {
        AuctionManager auction = importAndOpenBid("W", "N:J.KQT765.AQ6.T74 AK7.AJ.JT73.AQ95 9542.9.9852.J632 QT863.8432.K4.K8");
        AuctionFragment fragment = auctionFragment();
        for (String seat : new String[]{"North", "West", "East"}) {
            assertTrue(seat + "\n" + ViewTreeDump.dump(activity.getWindow().getDecorView()), onScreen(fragment, seat));
        }
        // North's points as South sees them, before the auction: a range, "0-24" ("min-max").
        String north = app.bidding.viewmodel.AuctionViewModel.seatHcp(fragment.viewModel, app.bridge.bidding.Seat.NORTH);
        assertTrue(north, north.matches("0-\\d+") && onScreen(fragment, north));
        assertEquals("WEST", auction.getNextPlayer().name());
        tapSeats(auction, 3);
        assertEquals("SOUTH", auction.getNextPlayer().name());
        // Each button's text on screen, the offered calls' ("1♦", "1NT") among them, shows on one line.
        ViewRootForTest compose = (ViewRootForTest) ((ViewGroup) fragment.getView()).getChildAt(0);
        compose.measureAndLayoutForTest();
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), false, true)) {
            if (node.getParent() != null && node.getParent().getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getConfig().contains(SemanticsActions.INSTANCE.getGetTextLayoutResult())) {
                List<TextLayoutResult> layout = new ArrayList<>();
                ((Function1) node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(layout);
                assertTrue(node.getConfig().toString(), layout.isEmpty() || layout.get(0).getLineCount() == 1);
            }
        }
        // West's seat panel (its name's left edge, less the panel's 4 dp padding) lies right of the icon column's Info icon.
        SemanticsNode info = null;
        SemanticsNode west = null;
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), false, true)) {
            List<SemanticsNode> kids = node.getChildren();
            for (int i = 1; i < kids.size(); i++) {
                if (String.valueOf(SemanticsConfigurationKt.getOrNull(kids.get(i).getConfig(), SemanticsProperties.INSTANCE.getText())).equals("[Info]")) info = kids.get(i - 1);
            }
            if (String.valueOf(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText())).equals("[West]")) west = node;
        }
        float padding = 4 * activity.getResources().getDisplayMetrics().density;
        assertTrue(ViewTreeDump.dump(activity.getWindow().getDecorView()), west.getBoundsInWindow().getLeft() - padding > info.getBoundsInWindow().getRight());
        BidKind call = BidKind.values()[Integer.parseInt(auction.currentState().lastBid) + 1];
        int calls = auction.bids.size();
        userCall(call.level + Suit2.fromCode(call.code).abbreviation);
        Bid made = auction.bids.get(calls);
        assertEquals("S", made.bidder);
        assertEquals(String.valueOf(call.ordinal()), made.bidCode);
        tapSeats(auction, 40);
        AuctionState state = auction.currentState();
        calls = auction.bids.size();
        assertEquals("AS_COMPLETED", state.auctionStatus);
        assertEquals("PASS PASS PASS ", codes(auction, calls - 3, calls));
        assertNotEquals("-", state.contractCode);
        assertNotEquals("-", state.declarer);
        // The auction table's cells, the seat letters and the calls, East's double "X" among them, show on one line.
        compose.measureAndLayoutForTest();
        List<String> cells = auctionCells(compose);
        assertTrue(cells.toString(), cells.contains("[X]") && cells.size() >= 4 + calls);
        // Info and back (the screen reads the auction again from the store), then Rollback > One > OK takes back the last call.
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Info"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Rollback"));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ViewTreeDump.clickText(dialog, "One"));
        assertTrue(ViewTreeDump.clickText(dialog, "OK"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(calls - 1, auction.bids.size());
        assertTrue(!auction.isFinished());
    }

    /** The dealer's opening call (SeatZeroAuction: listAlternatives, chooseBidFrom) for a hand, from the SAYC tables. */
    private static SystemsBid opening(AuctionManager auction, int[] hand) {
        AuctionState state = auction.currentState();
        BidEngine engine = BidEngines.createEngine(state.roundNumber, auction.getNextPlayer(), auction, hand, 0, state.auctionStatus,
                0, Vulnerability.ALL_NONVUL, 0, 0);
        return engine.chooseBidFrom(engine.listAlternatives());
    }

    /** Job 10: the dealer's engine opens from the bidding-system tables. Card ordinals: diamonds 0-12, clubs 13-25, hearts 26-38, spades 39-51. */
    @Test
    public void dealerOpensFromTheSystemTables() {
        AuctionManager auction = importAndOpenBid("N", "N:J.KQT765.AQ6.T74 AK7.AJ.JT73.AQ95 9542.9.9852.J632 QT863.8432.K4.K8");
        // 16 points, 4-3-3-3: 1NT (code 5) before 1S, 1D and 1C
        assertEquals("5", opening(auction, new int[]{51, 45, 41, 40, 37, 36, 26, 12, 3, 1, 23, 22, 13}).bidShortName);
        // 13 points with five spades: 1S (code 4)
        assertEquals("4", opening(auction, new int[]{51, 50, 44, 42, 41, 36, 32, 27, 11, 4, 22, 15, 13}).bidShortName);
        // 8 points, no long suit: no opening
        assertEquals("PASS", opening(auction, new int[]{49, 44, 41, 40, 37, 32, 29, 9, 4, 0, 23, 16, 14}).bidShortName);
        // 11 points, seven solid clubs: Gambling 3NT (code 15); a computer seat's call keeps the convention's name as its
        // description, as the user's does, which auction info lists (it kept the code GAMBLING_3NT)
        SystemsBid gambling = opening(auction, new int[]{25, 24, 23, 22, 20, 19, 18, 48, 39, 27, 26, 1, 0});
        assertEquals("15", gambling.bidShortName);
        assertEquals("Gambling 3NT", gambling.categoryName());
    }

    /**
     * Job 10: on an imported deal North opens 1NT, the user (South) asks for aces with 4C (Gerber) and North, holding one
     * ace, replies 4H; the reply row's key card count is the aces held (it had replied 4NT, three aces).
     */
    @Test
    public void gerberReplyCountsTheAcesHeld() {
        AuctionManager auction = importAndOpenBid("N", "N:KQ32.AJ3.KQ2.Q32 T9.KQT9.JT9.JT98 AJ54.654.A43.K54 876.872.8765.A76");
        tapSeats(auction, 2);
        userCall(BidKind.BID_4C.label);
        assertEquals("16", auction.bids.get(2).bidCode);
        tapSeats(auction, 2);
        assertEquals("5 PASS 16 PASS 18 ", codes(auction, 0, 5));
    }

    /**
     * Job 10: on an imported deal (dealer East) three passes are followed by North's strong 2C; South, a passed hand with
     * 3 points, answers 2D (waiting), as the system's responses to 2C say (it passed, answering from the conventional
     * replies to a 2C, Stayman's, which left the auction in 2C).
     */
    @Test
    public void passedHandAnswersPartnersStrongTwoClubs() {
        AuctionManager auction = importAndOpenBid("E", "N:AKQJ5.AKQ4.A2.K2 T96.T98.KQJ.AJT9 873.J765.8764.Q5 42.32.T953.87643");
        tapSeats(auction, 6);
        assertEquals("PASS PASS PASS 6 PASS 7 ", codes(auction, 0, 6));
    }

    /**
     * Job 10: on an imported deal East (dealer, 17 points, balanced) opens 1NT; the user's calls are overcalls over the
     * opponents' 1NT: 2H is offered plain, and South's 2H is an overcall (the box had offered the 1NT opener's replies,
     * Stayman, transfers and Gerber, as 2H*).
     */
    @Test
    public void overcallOverOpponentsNotrump() {
        AuctionManager auction = importAndOpenBid("E", "E:KQ32.AJ3.KQ2.Q32 AJ54.654.A43.K54 T9.KQT9.JT9.JT98 876.872.8765.A76");
        tapSeats(auction, 1);
        assertEquals("5", auction.bids.get(0).bidCode);
        tap(BidKind.BID_2H.label);
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), BidKind.BID_2H.label, -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8", auction.bids.get(1).bidCode);
        assertEquals("Overcall", auction.bids.get(1).bidDescription);
    }

    /**
     * Job 10: on an imported deal North opens 1NT and South (10 points, balanced, four hearts) asks with 2C, Stayman, and
     * North shows his four hearts (South bid 3NT: the notrump rows of a balanced hand came before the system's order of
     * the calls, the rows' priority, so the computer responder never used Stayman).
     */
    @Test
    public void responderWithAFourCardMajorUsesStayman() {
        AuctionManager auction = importAndOpenBid("N", "N:AK5.KQ43.J84.Q92 J86.T87.AK9.A753 Q72.AJ95.Q73.J84 T943.62.T652.KT6");
        tapSeats(auction, 5);
        assertEquals("5 PASS 6 PASS 8 ", codes(auction, 0, 5));
    }

    /**
     * Job 10: on an imported deal North (16 points, four spades, a singleton heart) opens 1D and South answers 1S, a new
     * suit, forcing; North's jump raise to 3S, the system's rebid, stands (it was replaced with 2S by the competitive
     * bid, as if an opponent had called over the forcing 1S).
     */
    @Test
    public void openerJumpRebidStandsOverPartnersForcingNewSuit() {
        AuctionManager auction = importAndOpenBid("N", "N:AK76.4.KQ3.KJ852 T9.QJ98.T987.Q43 QJ852.AK3.AJ4.76 43.T7652.652.AT9");
        tapSeats(auction, 5);
        assertEquals("2 PASS 4 PASS 14 ", codes(auction, 0, 5));
    }

    /**
     * Job 10: on an imported deal North opens 1NT and South, weak with five hearts, bids 2D (Jacoby transfer); North
     * completes it with 2H and South passes (South, the transfer bidder, took the completion row 2S and played there).
     */
    @Test
    public void transferBidderPassesTheCompletedTransfer() {
        AuctionManager auction = importAndOpenBid("N", "N:AT7.K2.KQT5.KQT7 QJ542.AT.J42.J43 986.QJ965.83.A62 K3.8743.A976.985");
        tapSeats(auction, 7);
        assertEquals("5 PASS 7 PASS 8 PASS PASS ", codes(auction, 0, 7));
    }

    /**
     * Job 10: on an imported deal South opens 1S in third seat and North, a passed hand with 11 points, five spades and a
     * void in clubs, raises to 3S (he passed: partner's perceived suit lengths came clubs first and were set against the
     * hand's spades first, a takeout shape was seen and 4 points were taken off the side's strength).
     */
    @Test
    public void passedHandRaisesWithTheSidesStrengthCountedSuitBySuit() {
        AuctionManager auction = importAndOpenBid("N", "N:Q7653.KQ853.53.A T42.AJ.9876.7432 AKJ98.97.QT.QT98 .T642.AKJ42.KJ65");
        tapSeats(auction, 5);
        assertEquals("PASS PASS 4 PASS 14 ", codes(auction, 0, 5));
    }

    /**
     * Job 10: imported deals with a double: North, partner of the takeout doubler of 1H, answers 2D, above the bid doubled
     * (he bid 1D, insufficient); after 1D and East's double the auction goes on to its end (the engine's lookups took the
     * agreed suit, none here, as never null: the app stopped); after 1NT, two passes and West's double, South, who passed,
     * calls (the calls his bid answers listed North's opening twice and his pass was read as a bid: the app stopped).
     */
    @Test
    public void seatsAnswerAroundADouble() {
        AuctionManager auction = importAndOpenBid("N", "N:4.JT65.JT962.Q84 AT2.KQ983.Q.AT52 K8.A2.AK7543.KJ6 QJ97653.74.8.973");
        tapSeats(auction, 5);
        assertEquals("PASS 3 DOUBLE PASS 7 ", codes(auction, 0, 5));
        auction = importAndOpenBid("N", "N:76.Q84.AQJT9.KJT AKQJ94.AK5.7.A92 T52.T3.8632.7643 83.J9762.K54.Q85");
        tapSeats(auction, 40);
        assertEquals("2 DOUBLE PASS 3 PASS PASS PASS ", codes(auction, 0, auction.bids.size()));
        auction = importAndOpenBid("N", "N:A984.K652.A9.A32 T3.83.QJT763.J84 J76.JT7.542.KT65 KQ52.AQ94.K8.Q97");
        tapSeats(auction, 40);
        assertEquals("5 PASS PASS DOUBLE PASS PASS PASS ", codes(auction, 0, auction.bids.size()));
    }

    /**
     * Job 10: on an imported deal (dealer East) East and the user (South) pass, West opens 1H and North overcalls 1S;
     * after East's pass the user raises to 2S, West passes and North's call ends the auction (the app stopped there: the
     * engine took the opponents' first call, East's pass, for their first bid and read its suit).
     */
    @Test
    public void overcallerBidsOnAfterTheOpponentsOpenedBehindAPass() {
        AuctionManager auction = importAndOpenBid("E", "N:AKJ84.73.K52.Q63 T73.T62.JT9.JT97 Q95.K84.Q763.A42 62.AQJ95.A84.K85");
        tapSeats(auction, 1);
        userCall("Pass");
        tapSeats(auction, 3);
        userCall(BidKind.BID_2S.label);
        tapSeats(auction, 40);
        assertEquals("PASS PASS 3 4 PASS 9 PASS PASS PASS ", codes(auction, 0, auction.bids.size()));
    }
}
