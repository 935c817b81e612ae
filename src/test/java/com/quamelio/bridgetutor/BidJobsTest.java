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
import androidx.preference.PreferenceManager;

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

    /** Starts the app and deals a new hand on the deal screen. */
    private void startAndDeal() {
        startAndDeal(null);
    }

    /** As startAndDeal, with a bidding system (1 SAYC, 2 Acol, 3 SEF) stored first as Settings > Bidding system stores it. */
    private void startAndDeal(String system) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (system != null) {
            // (the preference screen is not a Compose one clickText reaches)
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(activity.getString(R.string.default_bidding_system), system).commit();
        }
        tap("playButton");
        tap("DEAL");
        tap("New Deal");
        ViewTreeDump.dealtOut();
    }

    /** Stores SAYC again as Settings > Bidding system does, since the app keeps the system across the other tests. */
    private void backToSayc() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(activity.getString(R.string.default_bidding_system), "1").commit();
    }

    /**
     * Starts the app, chooses Acol with Benjamin twos for North-South on Deal > Teams, deals, imports a one-deal PBN file
     * (dealer North, deal), taps the seats from North calls times, then stores Acol and SAYC again, and returns the auction.
     */
    private AuctionManager benjaminAuction(String deal, int calls) {
        return benjaminAuction(deal, calls, 2);
    }

    /** As benjaminAuction, with the Acol option at position option on the spinner (2 Benjamin, 3 reverse Benjamin). */
    private AuctionManager benjaminAuction(String deal, int calls, int option) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        tap("DEAL");
        tap("Teams");
        assertTrue(ViewTreeDump.choose(activity.findViewById(R.id.ns_system_spinner), 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ViewTreeDump.choose(activity.findViewById(R.id.ns_system_option_spinner), option));
        tap("deal_button");
        assertTrue(ViewTreeDump.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE)));
        tap("New Deal");
        ViewTreeDump.dealtOut();
        AuctionManager auction = importDealtAndOpenBid("N", deal);
        tapSeatsFromNorth(calls);
        // The teams are rebuilt only when the stored system changes, so Acol is stored before SAYC (the app keeps the
        // system across the other tests)
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(activity.getString(R.string.default_bidding_system), "2").commit();
        backToSayc();
        return auction;
    }

    /** Starts the app, imports a one-deal PBN file (dealer, deal) on Deal > Import/Export and opens its auction. */
    private AuctionManager importAndOpenBid(String dealer, String deal) {
        return importAndOpenBid(null, dealer, deal);
    }

    /** As importAndOpenBid, with the bidding system (startAndDeal's) chosen first. */
    private AuctionManager importAndOpenBid(String system, String dealer, String deal) {
        startAndDeal(system);
        return importDealtAndOpenBid(dealer, deal);
    }

    /** On the deal screen, imports a one-deal PBN file (dealer, deal) and opens its auction. */
    private AuctionManager importDealtAndOpenBid(String dealer, String deal) {
        ViewTreeDump.importDeal(activity, "[Event \"Deal\"]\n[Board \"3\"]\n[Dealer \"" + dealer + "\"]\n[Vulnerable \"None\"]\n[Deal \""
                + deal + "\"]\n[Declarer \"?\"]\n[Contract \"?\"]\n");
        tap("BID");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return ((AuctionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).viewModel.getAuctionManager(1);
    }

    /** The codes of the calls 0, step, 2 step, ... up to call last of the auction, each followed by a space. */
    private static String callCodes(AuctionManager auction, int step, int last) {
        String codes = "";
        for (int i = 0; i <= last; i += step) {
            codes += auction.bids.get(i).bidCode + " ";
        }
        return codes;
    }

    /** Taps the seat buttons in turn from North (North, East, South, West, ...), one call each, calls times. */
    private void tapSeatsFromNorth(int calls) {
        for (int i = 0; i < calls; i++) {
            tap(new String[]{"North", "East", "South", "West"}[i % 4]);
        }
    }

    /** Taps the seats from North, at most calls times, until the auction is finished. */
    private void tapSeatsFromNorthUntilFinished(AuctionManager auction, int calls) {
        for (int i = 0; i < calls && !auction.isFinished(); i++) {
            tap(new String[]{"North", "East", "South", "West"}[i % 4]);
        }
    }

    /** Taps the seats from North calls times and returns the codes of North's and South's calls (callCodes with step 2). */
    private String tappedCodes(AuctionManager auction, int calls) {
        tapSeatsFromNorth(calls);
        return callCodes(auction, 2, calls - 1);
    }

    /** Starts the app, deals a new hand and opens its auction. */
    private AuctionFragment dealAndOpenBid() {
        return dealAndOpenBid(0);
    }

    /** As dealAndOpenBid, with the dealer set on Deal > Edit first (the dealer list's position: South 0, West 1, North 2, East 3). */
    private AuctionFragment dealAndOpenBid(int dealer) {
        startAndDeal();
        if (dealer != 0) {
            assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Edit"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(ViewTreeDump.choose(activity.findViewById(R.id.dealerSpinner), dealer));
            tap("selectdealEditOKButton");
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        tap("BID");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AuctionFragment fragment = (AuctionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return fragment;
    }

    /**
     * Job 10: the dealer (West, set on Deal > Edit) calls first; on South's turn the user taps the lowest legal bid in the
     * list, then the user-bid button: South's call.
     */
    @Test
    public void userBidByTapsIsRecorded() {
        AuctionFragment fragment = dealAndOpenBid(1);
        for (String seat : new String[]{"North", "West", "East"}) {
            assertTrue(seat + "\n" + ViewTreeDump.dump(activity.getWindow().getDecorView()), onScreen(fragment, seat));
        }
        // North's points as South sees them, before the auction: a range, "0-24" ("min-max").
        String north = app.bidding.viewmodel.AuctionViewModel.seatHcp(fragment.viewModel, app.bridge.bidding.Seat.NORTH);
        assertTrue(north, north.matches("0-\\d+") && onScreen(fragment, north));
        AuctionManager auction = fragment.viewModel.getAuctionManager(1);
        assertEquals("WEST", auction.getNextPlayer().name());
        while (!auction.getNextPlayer().name().equals("SOUTH")) {
            String seat = auction.getNextPlayer().name();
            tap(seat.charAt(0) + seat.substring(1).toLowerCase());
        }
        String last = auction.currentState().lastBid;
        BidKind call = BidKind.values()[last.equals("-") ? 1 : Integer.parseInt(last) + 1];
        int calls = auction.bids.size();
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
        // The auction table's cells (the lazy grid's texts: the seat letters and the calls so far, "Pass" among them) show on one
        // line; a double or redouble, written out in full, still takes two.
        int cells = 0;
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), false, true)) {
            SemanticsNode grid = node.getParent();
            while (grid != null && !grid.getConfig().contains(SemanticsProperties.INSTANCE.getCollectionInfo())) grid = grid.getParent();
            String text = String.valueOf(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText()));
            if (grid != null && node.getConfig().contains(SemanticsActions.INSTANCE.getGetTextLayoutResult())
                    && !text.equals("[Double]") && !text.equals("[Redouble]")) {
                List<TextLayoutResult> layout = new ArrayList<>();
                ((Function1) node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(layout);
                assertEquals(node.getConfig().toString(), 1, layout.get(0).getLineCount());
                cells++;
            }
        }
        assertTrue(cells >= 16);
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
        // (a conventional call shows with its asterisk: after partner's 1NT, 2♣* Stayman)
        String text = call.level + Suit2.fromCode(call.code).abbreviation;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (!ViewTreeDump.clickText(activity.getWindow().getDecorView(), text)) tap(text + "*");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.label, ViewTreeDump.clickText(activity.getWindow().getDecorView(), call.label, -1));
        shadowOf(Looper.getMainLooper()).idle();
        Bid made = auction.bids.get(calls);
        assertEquals("S", made.bidder);
        assertEquals(String.valueOf(call.ordinal()), made.bidCode);
    }

    /** The dealer's opening call (SeatZeroAuction: listAlternatives, chooseBidFrom) for a hand, from the SAYC tables. */
    private static String opening(AuctionManager auction, int[] hand) {
        return openingBid(auction, hand).bidShortName;
    }

    private static SystemsBid openingBid(AuctionManager auction, int[] hand) {
        AuctionState state = auction.currentState();
        BidEngine engine = BidEngines.createEngine(state.roundNumber, auction.getNextPlayer(), auction, hand, 0, state.auctionStatus,
                0, Vulnerability.ALL_NONVUL, 0, 0);
        return engine.chooseBidFrom(engine.listAlternatives());
    }

    /** Job 10: the dealer's engine opens from the bidding-system tables. Card ordinals: diamonds 0-12, clubs 13-25, hearts 26-38, spades 39-51. */
    @Test
    public void dealerOpensFromTheSystemTables() {
        AuctionManager auction = dealAndOpenBid().viewModel.getAuctionManager(1);
        // 16 points, 4-3-3-3: 1NT (code 5) before 1S, 1D and 1C
        assertEquals("5", opening(auction, new int[]{51, 45, 41, 40, 37, 36, 26, 12, 3, 1, 23, 22, 13}));
        // 13 points with five spades: 1S (code 4)
        assertEquals("4", opening(auction, new int[]{51, 50, 44, 42, 41, 36, 32, 27, 11, 4, 22, 15, 13}));
        // 14 points, three diamonds and five clubs: 1C (code 1), the longer minor (it opened 1D)
        assertEquals("1", opening(auction, new int[]{50, 42, 40, 36, 28, 12, 5, 0, 24, 23, 20, 17, 15}));
        // 8 points, no long suit: no opening
        assertEquals("PASS", opening(auction, new int[]{49, 44, 41, 40, 37, 32, 29, 9, 4, 0, 23, 16, 14}));
        // 11 points, seven solid clubs: Gambling 3NT (code 15); a computer seat's call keeps the convention's name as its
        // description, as the user's does, which auction info lists (it kept the code GAMBLING_3NT)
        SystemsBid gambling = openingBid(auction, new int[]{25, 24, 23, 22, 20, 19, 18, 48, 39, 27, 26, 1, 0});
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
        tap("North");
        tap("East");
        assertEquals("5", auction.bids.get(0).bidCode);
        tap(BidKind.BID_4C.label + "*");
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), BidKind.BID_4C.label, -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("16", auction.bids.get(2).bidCode);
        tap("West");
        tap("North");
        assertEquals("N", auction.bids.get(4).bidder);
        assertEquals("18", auction.bids.get(4).bidCode);
    }

    /**
     * Job 10: on an imported deal (dealer East) three passes are followed by North's strong 2C; South, a passed hand with
     * 3 points, answers 2D (waiting), as the system's responses to 2C say (it passed, answering from the conventional
     * replies to a 2C, Stayman's, which left the auction in 2C). North, the opener, bids on over the relay: 2S, his
     * five-card suit (he passed, leaving the auction in 2D).
     */
    @Test
    public void passedHandAnswersPartnersStrongTwoClubs() {
        AuctionManager auction = importAndOpenBid("E", "N:AKQJ5.AKQ4.A2.K2 T96.T98.KQJ.AJT9 873.J765.8764.Q5 42.32.T953.87643");
        for (String seat : new String[]{"East", "South", "West", "North", "East", "South", "West", "North"}) {
            tap(seat);
        }
        assertEquals("6", auction.bids.get(3).bidCode);
        assertEquals("S", auction.bids.get(5).bidder);
        assertEquals("7", auction.bids.get(5).bidCode);
        assertEquals("9", auction.bids.get(7).bidCode);
    }

    /**
     * Job 10: on an imported deal North opens 1H and East doubles for takeout; West, with 4 points, four hearts and no
     * other four-card suit, answers the double with 1S, his cheapest three-card suit (he passed, leaving 1H doubled,
     * though the takeout double asks partner to bid).
     */
    @Test
    public void weakHandAnswersPartnersTakeoutDouble() {
        AuctionManager auction = importAndOpenBid("N", "N:A4.AKJ62.Q32.432 KQJ2.5.AKJ4.KJ65 T987.874.T95.AT8 653.QT93.876.Q97");
        tapSeatsFromNorth(4);
        assertEquals("DOUBLE", auction.bids.get(1).bidCode);
        assertEquals("4", auction.bids.get(3).bidCode);
    }

    /**
     * Job 10: on an imported deal North opens 1H and South, with 16 points and four hearts, answers Jacoby 2NT (game
     * forcing); North, the opener, with a minimum balanced hand, rebids 4H, as the 2NT row's text asks (he passed: the
     * tables had no opener's rebid after Jacoby 2NT).
     */
    @Test
    public void openerAnswersJacobyTwoNotrump() {
        AuctionManager auction = importAndOpenBid("N", "N:A2.KQ985.K32.932 KQ75.T6.964.JT75 43.AJ74.AQ5.KQ84 JT986.32.JT87.A6");
        tapSeatsFromNorth(5);
        assertEquals("10", auction.bids.get(2).bidCode);
        assertEquals("N", auction.bids.get(4).bidder);
        assertEquals("18", auction.bids.get(4).bidCode);
    }

    /**
     * Job 10: on an imported deal North (dealer, 6 points, six hearts) opens a weak 2H and South (20 points, one heart) asks
     * with 2NT, which the system says is forcing; North, a minimum, answers 3H (he passed, leaving the auction in 2NT).
     */
    @Test
    public void weakTwoOpenerAnswersTheTwoNotrumpAsk() {
        AuctionManager auction = importAndOpenBid("N", "N:973.KJ9842.85.Q4 J864.QT7.A74.T95 AKQ52.A.KJ92.K72 T.653.QT63.AJ863");
        tapSeatsFromNorth(5);
        assertEquals("8", auction.bids.get(0).bidCode);
        assertEquals("10", auction.bids.get(2).bidCode);
        assertEquals("13", auction.bids.get(4).bidCode);
    }

    /**
     * Job 10: on an imported deal North (dealer, 5.K64.AKQ4.AJ653, 17 points) opens 1C and South answers 1H, a new suit,
     * forcing; North bids on: 2D, a reverse with four diamonds and five clubs (he passed: the system had no rebid for a
     * five-card club suit with four diamonds after 1C-1H).
     */
    @Test
    public void openerBidsOnOverPartnersNewSuit() {
        AuctionManager auction = importAndOpenBid("N", "N:5.K64.AKQ4.AJ653 A863.T92.973.Q82 KJ72.AQJ85.J5.K4 QT94.73.T862.T97");
        tapSeatsFromNorth(5);
        assertEquals("1", auction.bids.get(0).bidCode);
        assertEquals("3", auction.bids.get(2).bidCode);
        assertEquals("N", auction.bids.get(4).bidder);
        assertEquals("7", auction.bids.get(4).bidCode);
    }

    /**
     * Job 10: on an imported deal North opens 1NT and South, weak with five hearts, bids 2D (Jacoby transfer); North
     * completes it with 2H and South passes (South, the transfer bidder, took the completion row 2S and played there).
     */
    @Test
    public void transferBidderPassesTheCompletedTransfer() {
        AuctionManager auction = importAndOpenBid("N", "N:AT7.K2.KQT5.KQT7 QJ542.AT.J42.J43 986.QJ965.83.A62 K3.8743.A976.985");
        tapSeatsFromNorth(7);
        assertEquals("7", auction.bids.get(2).bidCode);
        assertEquals("8", auction.bids.get(4).bidCode);
        assertEquals("PASS", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: on an imported deal North (17 points, balanced) opens 1NT and South (8 points, balanced) invites with 2NT;
     * North, a maximum, accepts with 3NT (he passed, leaving the auction in 2NT).
     */
    @Test
    public void notrumpOpenerAcceptsTheInvitationWithAMaximum() {
        AuctionManager auction = importAndOpenBid("N", "N:AK4.KJ3.KJ52.Q72 9763.AT5.98.A985 Q52.Q72.T43.KJ64 JT8.9864.AQ76.T3");
        tapSeatsFromNorth(5);
        assertEquals("5", auction.bids.get(0).bidCode);
        assertEquals("10", auction.bids.get(2).bidCode);
        assertEquals("15", auction.bids.get(4).bidCode);
    }

    /**
     * Job 10: with Acol (strong twos) chosen on Settings > Bidding system, North on an imported deal opens an Acol
     * strong 2H (forcing); South, with 11 points, five spades and one heart, answers 3NT, a positive reply without a fit
     * (he passed: the system answered a strong two only with the 2NT negative or a raise).
     */
    @Test
    public void acolStrongTwoAnsweredWithoutAFit() {
        AuctionManager auction = importAndOpenBid("2", "N", "N:A2.AKQJ98.K32.K2 J86.T64.QT86.J97 KQ943.2.A54.Q543 T75.753.J97.AT86");
        tapSeatsFromNorth(3);
        backToSayc();
        assertEquals("8", auction.bids.get(0).bidCode);
        assertEquals("15", auction.bids.get(2).bidCode);
    }

    /**
     * Job 10: on an imported deal South opens 1S and North, 17 points with three spades, four hearts and three-card
     * minors, answers 2C (three clubs, forcing); he passed: the system had no response for the hand. South jumps to
     * 3S and North raises to 4S (he passed: the system had no call for the responder after a jump rebid or reverse).
     */
    @Test
    public void responderWithValuesAnswersPartnersOpening() {
        AuctionManager auction = importAndOpenBid("S", "S:AKQJT9.AK2.A32.2 .654.J765.876543 876.QJ73.KQ4.AKQ 5432.T98.T98.JT9");
        for (String seat : new String[]{"South", "West", "North", "East", "South", "West", "North"}) {
            tap(seat);
        }
        assertEquals("4", auction.bids.get(0).bidCode);
        assertEquals("N", auction.bids.get(2).bidder);
        assertEquals("6", auction.bids.get(2).bidCode);
        assertEquals("14", auction.bids.get(4).bidCode);
        assertEquals("19", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: on an imported deal North opens 1NT and South (21 points, three aces) asks for aces with 4C (Gerber);
     * North shows one ace with 4H and South bids 6NT (he passed, leaving the side in the 4H answer).
     */
    @Test
    public void gerberAskerPlacesTheContractAfterTheAnswer() {
        AuctionManager auction = importAndOpenBid("N", "N:A43.KQ3.KJ42.QJ2 T6.8762.983.8763 KQ5.AJ4.A76.AK54 J9872.T95.QT5.T9");
        tapSeatsFromNorth(7);
        assertEquals("16", auction.bids.get(2).bidCode);
        assertEquals("18", auction.bids.get(4).bidCode);
        assertEquals("30", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: with Acol, Benjamin chosen for North-South on Deal > Teams, North on an imported deal (19 points, five spades,
     * four hearts) opens the Benjamin 2C and South answers the 2D relay; North shows his spades with 2S (he passed the relay:
     * the natural rebids asked for 20+ points) and South, with three spades, raises to 4S (he passed the forcing 2S).
     */
    @Test
    public void benjaminTwoClubOpenerRebidsOverTheRelay() {
        AuctionManager auction = benjaminAuction("N:AKQJ9.AQ32.K32.2 T87.JT9.QT9.Q876 432.K54.AJ54.KT9 65.876.876.AJ543", 7);
        assertEquals("6", auction.bids.get(0).bidCode);
        assertEquals("7", auction.bids.get(2).bidCode);
        assertEquals("9", auction.bids.get(4).bidCode);
        assertEquals("19", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: on an imported deal North opens 1NT and the user bids South's 2C (Stayman); North denies a major with 2D and
     * South, with 12 points, bids 3NT (he passed, leaving the side in 2D).
     */
    @Test
    public void staymanBidderPlacesTheContractAfterTheAnswer() {
        AuctionManager auction = importAndOpenBid("N", "N:KQ4.AJ7.KJ52.Q73 98.86532.T986.AJ AJ75.Q94.Q4.K865 T632.KT.A73.T942");
        tap("North");
        tap("East");
        tap(BidKind.BID_2C.label + "*");
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), BidKind.BID_2C.label, -1));
        shadowOf(Looper.getMainLooper()).idle();
        for (String seat : new String[]{"West", "North", "East", "South"}) {
            tap(seat);
        }
        assertEquals("7", auction.bids.get(4).bidCode);
        assertEquals("15", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: with SEF chosen on Settings > Bidding system, North on an imported deal opens 1NT (17 points, no major) and the
     * user bids South's 2C (Stayman); North denies a major with 2D, South (9 points) invites with 2NT (he passed, leaving
     * the side in the 2D answer) and North, a maximum, accepts with 3NT (no row answered an invitation reached through
     * Stayman: under SAYC North passed 2NT).
     */
    @Test
    public void sefStaymanInvitationAcceptedByAMaximum() {
        AuctionManager auction = importAndOpenBid("3", "N", "N:KQ4.AJ7.KJ52.K73 T98.KT86.AT9.QJ4 AJ75.Q94.Q4.8652 632.532.8763.AT9");
        tap("North");
        tap("East");
        tap(BidKind.BID_2C.label + "*");
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), BidKind.BID_2C.label, -1));
        shadowOf(Looper.getMainLooper()).idle();
        for (String seat : new String[]{"West", "North", "East", "South", "West", "North"}) {
            if (!auction.isFinished()) {
                tap(seat);
            }
        }
        backToSayc();
        assertEquals("7", auction.bids.get(4).bidCode);
        assertEquals("10", auction.bids.get(6).bidCode);
        assertEquals("15", auction.bids.get(8).bidCode);
    }

    /**
     * Job 10, two imported deals (SAYC): after 2C-2D-2H-2NT (second negative) North, with six hearts, bids 4H (he passed
     * 2NT); after 1D-1S-2H (reverse) South, with 10 points and four hearts, raises to 4H (he bid 3NT).
     */
    @Test
    public void openerAnswersSecondNegativeAndResponderRaisesTheReverse() {
        AuctionManager auction = importAndOpenBid("N", "N:A2.AKQJ65.AK.K32 KT9.T98.QJT8.654 QJ843.72.9654.87 765.43.732.AQJT9");
        tapSeatsFromNorth(9);
        assertEquals("8", auction.bids.get(4).bidCode);
        assertEquals("10", auction.bids.get(6).bidCode);
        assertEquals("18", auction.bids.get(8).bidCode);
        auction = importAndOpenBid("N", "N:A4.AKJ5.KQT93.32 JT8.T96.J87.A876 KQ932.Q874.4.K54 765.32.A652.QJT9");
        tapSeatsFromNorth(7);
        assertEquals("8", auction.bids.get(4).bidCode);
        assertEquals("18", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: with Acol (strong twos) chosen on Settings > Bidding system, North on an imported deal (20 points, five spades,
     * four hearts, a singleton club: no six-card suit for a strong two, too few points for 2C, not balanced for 2NT) opens
     * 1S (he passed: the one-level openings stopped at 19 points).
     */
    @Test
    public void acolTwentyPointUnbalancedHandOpensAtTheOneLevel() {
        AuctionManager auction = importAndOpenBid("2", "N", "N:AKJ32.AQJ4.KQ2.2 T96.T8.AJ76.A964 Q.9653.T853.Q873 8754.K72.94.KJT5");
        tap("North");
        backToSayc();
        assertEquals("4", auction.bids.get(0).bidCode);
    }

    /**
     * Job 10: on an imported deal North (17 points, six solid spades) opens 1S and South answers 2D, a new suit at the two
     * level, forcing; North jumps to 3S, the system's rebid, and South (17 points, two spades) bids game (North's 3S had
     * been replaced with 3D, a cheap bid in partner's suit, as if an opponent had called over the forcing 2D, and South
     * passed 3D).
     */
    @Test
    public void openerJumpRebidStandsOverPartnersForcingNewSuit() {
        AuctionManager auction = importAndOpenBid("N", "N:AKQJ84.K5.43.A62 T732.T98.T92.QJ9 95.AQ3.AKJ76.K43 6.J7642.Q85.T875");
        tapSeatsFromNorth(7);
        assertEquals("7", auction.bids.get(2).bidCode);
        assertEquals("14", auction.bids.get(4).bidCode);
        assertEquals("19", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: on an imported deal North opens 1NT and South (10 points, balanced, four hearts) asks with 2C, Stayman;
     * North shows four hearts and South bids 4H (South bid 3NT: the notrump rows of a balanced hand came before the
     * system's order of the calls, so the computer responder never used Stayman).
     */
    @Test
    public void responderWithAFourCardMajorUsesStayman() {
        AuctionManager auction = importAndOpenBid("N", "N:AK5.KQ43.J84.Q92 J86.T87.AK9.A753 Q72.AJ95.Q73.J84 T943.62.T652.KT6");
        tapSeatsFromNorth(7);
        assertEquals("6", auction.bids.get(2).bidCode);
        assertEquals("8", auction.bids.get(4).bidCode);
        assertEquals("18", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: with Acol (strong twos) chosen on Settings > Bidding system, North on an imported deal (22 points, five
     * spades, four hearts, a singleton club) opens 1S and South answers 1NT; North jumps to 3H, game forcing, and South,
     * with four hearts, raises to 4H (North passed 1NT: Acol's rebids over 1NT stopped at 18 points; after the jump
     * South had only 3NT).
     */
    @Test
    public void acolTwentyPointOpenerJumpShiftsOverOneNotrump() {
        AuctionManager auction = importAndOpenBid("2", "N", "N:AKQ52.AKJ4.KQ3.2 JT9.T87.A97.QJT9 86.Q953.J854.K63 743.62.T62.A8754");
        tapSeatsFromNorth(7);
        backToSayc();
        assertEquals("4", auction.bids.get(0).bidCode);
        assertEquals("5", auction.bids.get(2).bidCode);
        assertEquals("13", auction.bids.get(4).bidCode);
        assertEquals("18", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: on an imported deal North (17 points, balanced) opens 1NT and South (17 points, balanced, no four-card
     * major) invites with a quantitative 4NT; North, with a maximum, bids 6NT (South passed 1NT: SAYC had no response
     * for a balanced 16-18 points, between 3NT's 10-15 and Gerber's 19 and more).
     */
    @Test
    public void balancedResponderInvitesSlamOverOneNotrump() {
        AuctionManager auction = importAndOpenBid("N", "N:AKJ.K43.KJ84.Q92 8643.J876.652.43 Q72.AQ5.AQ7.KT65 T95.T92.T93.AJ87");
        tapSeatsFromNorth(5);
        assertEquals("5", auction.bids.get(0).bidCode);
        assertEquals("20", auction.bids.get(2).bidCode);
        assertEquals("30", auction.bids.get(4).bidCode);
    }

    /**
     * Job 10: on an imported deal South opens 1C and West (11 points, 3-4-3-3) has no call over it: too weak for a
     * takeout double, no five-card suit; West passes and North raises to 2C (West doubled: the negative doubles meant
     * for the opener's partner, keyed only on the opponent's bid, were offered to the player over the opening).
     */
    @Test
    public void overcallerDoesNotTakeTheNegativeDouble() {
        AuctionManager auction = importAndOpenBid("S", "N:T64.43.K63.AJ987 985.762.AJT92.QT AKQ7.KQT5.54.532 J32.AJ98.Q87.K64");
        for (String seat : new String[]{"South", "West", "North"}) {
            tap(seat);
        }
        assertEquals("1", auction.bids.get(0).bidCode);
        assertEquals("PASS", auction.bids.get(1).bidCode);
        assertEquals("6", auction.bids.get(2).bidCode);
    }

    /**
     * Job 10: on an imported deal East (dealer) opens 1H and South, with 8 points and five cards in each minor, overcalls
     * the Unusual 2NT; after West's pass North, with three cards in each minor, gives preference to 3D (North passed
     * 2NT: it had no replies).
     */
    @Test
    public void unusualNotrumpOvercallOverOneHeart() {
        AuctionManager auction = importAndOpenBid("E", "N:QJ84.T95.A87.854 AK5.AQJ84.96.763 72.6.KQT54.QJT92 T963.K732.J32.AK");
        for (String seat : new String[]{"East", "South", "West", "North"}) {
            tap(seat);
        }
        assertEquals("3", auction.bids.get(0).bidCode);
        assertEquals("10", auction.bids.get(1).bidCode);
        assertEquals("12", auction.bids.get(3).bidCode);
    }

    /**
     * Job 10: with Acol (strong twos) chosen on Settings > Bidding system, North on an imported deal (22 points, five
     * hearts, four clubs) opens 1H and South answers 1S; North jumps to 3C, game forcing, and South (6 points, five
     * spades, two hearts) bids 3NT (North passed 1S: the jump shifts after 1H-1S stopped at 21 points; with them South
     * passed the jump shift, having no call after 1H-1S-3C).
     */
    @Test
    public void acolTwentyTwoPointOpenerJumpShiftsOverOneSpade() {
        AuctionManager auction = importAndOpenBid("2", "N", "N:K.AKQJ4.A32.KQ52 T3.865.Q986.T743 QJ874.73.K54.986 A9652.T92.JT7.AJ");
        tapSeatsFromNorth(7);
        backToSayc();
        assertEquals("3", auction.bids.get(0).bidCode);
        assertEquals("4", auction.bids.get(2).bidCode);
        assertEquals("11", auction.bids.get(4).bidCode);
        assertEquals("15", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: on an imported deal North opens 1H, South (four hearts and four spades, 14 points) answers Jacoby 2NT and
     * North shows a club shortness with 3C; South bids game in the agreed suit, 4H (he bid 4S: the responder's game rows
     * did not know the opening, so four spades took him to the 4-4 spade fit).
     */
    @Test
    public void jacobyResponderBidsGameInTheOpenedHearts() {
        AuctionManager auction = importAndOpenBid("N", "N:KQ5.AJ874.KQ93.4 T98.T93.JT87.KQJ AJ43.KQ65.A5.873 762.2.642.AT9652");
        tapSeatsFromNorth(7);
        assertEquals("10", auction.bids.get(2).bidCode);
        assertEquals("11", auction.bids.get(4).bidCode);
        assertEquals("18", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: with Acol, Benjamin chosen for North-South on Deal > Teams, North on an imported deal (20 points, 4-4-4-1 with
     * a singleton club) opens the Benjamin 2C and South answers the 2D relay; North bids 2H, the cheapest of his four-card
     * suits, and South, with four hearts, raises to 4H (North passed the relay: the rebids after 2C-2D asked for a five-card
     * suit or a balanced hand, and the contract was 2D).
     */
    @Test
    public void benjaminFourFourFourOneOpenerRebidsOverTheRelay() {
        AuctionManager auction = benjaminAuction("N:AKJ2.AQJ3.KQ32.2 9765.85.A87.JT87 QT3.K764.94.KQ64 84.T92.JT65.A953", 7);
        assertEquals("6", auction.bids.get(0).bidCode);
        assertEquals("7", auction.bids.get(2).bidCode);
        assertEquals("8", auction.bids.get(4).bidCode);
        assertEquals("18", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: on imported deals North opens a major with extra values and South (16+ points, four-card support) answers
     * the Jacoby 2NT; North shows the extra values with three of the major, South asks for aces with 4NT, North shows two
     * with 5H and South, holding the other two, bids the slam: 6S after 1S, 6H after 1H (South bid game and the side
     * stopped there: there was no ace ask after the Jacoby 2NT raise).
     */
    @Test
    public void jacobyRaiseFacingExtraValuesAsksForAces() {
        String spades = tappedCodes(importAndOpenBid("N", "N:AKQ54.K3.AQ5.J42 T76.J7652.T9.A86 J932.AQ4.KJ2.KQ5 8.T98.87643.T973"), 11);
        String hearts = tappedCodes(importAndOpenBid("N", "N:K2.AKQ54.AQ54.42 63.T9.T982.J8763 AQ4.J762.K3.AKQ5 JT9875.83.J76.T9"), 11);
        assertEquals("4 10 14 20 23 29 ", spades);
        assertEquals("3 10 13 20 23 28 ", hearts);
    }

    /**
     * Job 10: with Acol, Benjamin chosen for North-South on Deal > Teams, North on an imported deal (27 points, six spades)
     * opens the Benjamin 2D, game forcing, and South answers the 2H relay; North shows his spades with 2S and South, with
     * three spades and 6 points, raises to 3S, forcing, and North bids 4S (South passed 2S, ending the game-forcing auction
     * there: there was no reply to the opener's rebid after 2D-2H).
     */
    @Test
    public void benjaminGameForcingResponderRaisesTheOpenersSpades() {
        AuctionManager auction = benjaminAuction("N:AKQJ76.AK.AK5.K2 95.JT843.T42.AT9 T84.Q765.QJ3.J43 32.92.9876.Q8765", 9);
        assertEquals("7", auction.bids.get(0).bidCode);
        assertEquals("8", auction.bids.get(2).bidCode);
        assertEquals("9", auction.bids.get(4).bidCode);
        assertEquals("14", auction.bids.get(6).bidCode);
        assertEquals("19", auction.bids.get(8).bidCode);
    }

    /**
     * Job 10: on imported deals South, with game values facing North's opening, bids game over North's non-forcing second
     * call: 3NT (14 points, three spades) after 1D-1H-1S, and 4S (15 points) after North's jump raise 1C-1S-3S (he passed:
     * no responder's rows followed the opener's one-level new suit or jump raise, and the side stopped in 1S or 3S).
     */
    @Test
    public void responderWithGameValuesBidsGameOverTheOpenersRebid() {
        String newSuit = tappedCodes(importAndOpenBid("N", "N:J843.A85.AQJ84.2 KQ9.T963.97.T965 752.KJ72.K5.AQJ4 AT6.Q4.T632.K873"), 7);
        String jumpRaise = tappedCodes(importAndOpenBid("N", "N:AK76.4.KQ3.KJ852 T9.QJ98.T987.Q43 QJ852.AK3.AJ4.76 43.T7652.652.AT9"), 7);
        assertEquals("2 3 4 15 ", newSuit);
        assertEquals("1 4 14 19 ", jumpRaise);
    }

    /**
     * Job 10: with Acol (strong twos) chosen on Settings > Bidding system, North on an imported deal opens 1S and South
     * (18 points, three spades) answers 2H; North's 3D, a new suit at the three level, is forcing and South bids 4S (he
     * passed 3D: no responder's rows followed the opener's three-level new suit). On a second deal North (four spades, five
     * clubs) opens 1S and rebids 3C over South's 2D (he passed the forcing 2D: the 3C rebid asked for five spades), and
     * South, 10 points and two spades, bids 3NT (he passed the forcing 3C: the responder's rows started at 13 points).
     */
    @Test
    public void acolResponderBidsGameOverTheOpenersThreeLevelNewSuit() {
        String newSuit = tappedCodes(importAndOpenBid("2", "N", "N:AQT98.KT6.K832.2 54.J85.AJ96.T863 K73.AQ97.Q75.AK4 J62.432.T4.QJ975"), 7);
        AuctionManager auction = importAndOpenBid("2", "N", "N:QJ74.J75.K.AKJ84 86532.A.65432.53 A9.KT42.JT987.Q2 KT.Q9863.AQ.T976");
        tapSeatsFromNorth(7);
        backToSayc();
        assertEquals("4 8 12 19 ", newSuit);
        assertEquals("4", auction.bids.get(0).bidCode);
        assertEquals("7", auction.bids.get(2).bidCode);
        assertEquals("11", auction.bids.get(4).bidCode);
        assertEquals("15", auction.bids.get(6).bidCode);
    }

    /**
     * Job 10: on an imported deal North (16 points, balanced, four hearts and four spades) opens 1NT and South (11 points,
     * four spades, two hearts) asks with Stayman; North answers 2H and South bids 3NT, so he holds four spades: North
     * corrects to 4S and South passes; with four hearts and three spades North passes 3NT as before (North passed 3NT with
     * both majors: no row answered 3NT after 1NT-2C-2H; the 4S row carries a game goal, since without one the auto-bid's
     * strength check turned the 16-point opener's 4S into a pass).
     */
    @Test
    public void notrumpOpenerWithBothMajorsCorrectsStaymanThreeNotrumpToFourSpades() {
        AuctionManager auction = importAndOpenBid("N", "N:AK32.KQ54.A32.43 T8.J972.Q97.AQT8 QJ54.A3.KJ54.765 976.T86.T86.KJ92");
        tapSeatsFromNorth(10);
        // South calls once more only after North's 4S (the auction ended in 3NT when North passed)
        if (!auction.isFinished()) {
            tap("South");
        }
        String bothMajors = callCodes(auction, 2, auction.bids.size() - 1);
        String heartsOnly = tappedCodes(importAndOpenBid("N", "N:AK3.KQ54.A32.432 T86.J97.Q97.AQT8 QJ54.A3.KJ54.765 972.T862.T86.KJ9"), 9);
        assertEquals("5 6 8 15 19 PASS ", bothMajors);
        assertEquals("5 6 8 15 PASS ", heartsOnly);
    }

    /**
     * Job 10: with SEF chosen on Settings > Bidding system, two imported deals where North, balanced, opens SEF's strong two
     * and rebids 2NT over the waiting answer: after 2C-2D-2NT (North 23 points) South, 9 points, invites with a
     * quantitative 4NT and North, a maximum, bids 6NT; after 2D-2H-2NT (North 24) South, 12 points, bids 6NT (North jumped
     * to game in his three-card major over the waiting answer: the SEF responder's game raises after 1M and a new suit,
     * found by the rebid lookup that does not read the opening, answered the strong opener too; and after the 2NT rebid
     * South had only 3NT, or nothing after 2D-2H-2NT).
     */
    @Test
    public void sefStrongTwoNotrumpRebidReachesSlam() {
        AuctionManager auction = importAndOpenBid("3", "N", "N:A54.AK6.AKQ2.QJT QT.J983.8653.432 9762.QT2.T.AK975 KJ83.754.J974.86");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String invited = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "N", "N:AKQ.AQJ.KJT3.A42 J86.9653.876.T85 T752.K2.A2.KQ763 943.T874.Q954.J9");
        tapSeatsFromNorthUntilFinished(auction, 10);
        String direct = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("6 PASS 7 PASS 10 PASS 20 PASS 30 PASS PASS PASS ", invited);
        assertEquals("7 PASS 8 PASS 10 PASS 30 PASS PASS PASS ", direct);
    }

    /**
     * Job 10: two imported deals where North, balanced, opens SAYC's strong 2C and rebids 2NT (22-24) over the waiting 2D:
     * South, 10 points, invites with a quantitative 4NT and North, 23 points, bids 6NT; South, 4 points and six diamonds,
     * bids 3NT (South stayed in 3NT with slam values, and passed 2NT with six diamonds: SAYC's only row after 2C-2D-2NT
     * was 3NT, 4-18 points with at most five diamonds; SEF's 3NT, 4NT, 6NT, 7NT rows and the opener's 6NT answer now
     * serve SAYC too).
     */
    @Test
    public void saycStrongTwoNotrumpRebidReachesSlamOrGame() {
        AuctionManager auction = importAndOpenBid("N", "N:AK5.AQ6.AQJ2.K32 QJ42.J532.6.T987 8.K874.K9854.A54 T9763.T9.T73.QJ6");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String invited = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("N", "N:AK5.AQ6.AQJ2.K32 J732.JT74.7.AQT7 864.32.KT9854.J5 QT9.K985.63.9864");
        tapSeatsFromNorthUntilFinished(auction, 10);
        String longDiamonds = callCodes(auction, 1, auction.bids.size() - 1);
        assertEquals("6 PASS 7 PASS 10 PASS 20 PASS 30 PASS PASS PASS ", invited);
        assertEquals("6 PASS 7 PASS 10 PASS 15 PASS PASS PASS ", longDiamonds);
    }

    /**
     * Job 10: with Acol (strong twos) chosen on Settings > Bidding system, North on an imported deal opens 1H and rebids 2C
     * over South's 1S, and South (11 points, four clubs, two hearts) raises to an invitational 3C; on a second deal North
     * opens 1S and rebids 2H over South's 2C, and South (14 points, four hearts) raises to 4H (he passed 2C and 2H: the
     * Acol responder had no rows after the opener's new suit, 1H-1S-2C or 1S-2C-2H).
     */
    @Test
    public void acolResponderRaisesTheOpenersSecondSuit() {
        String clubs = tappedCodes(importAndOpenBid("2", "N", "N:6.AKJ95.Q54.A763 KJT3.Q73.T96.J85 AQ74.82.832.KQ94 9852.T64.AKJ7.T2"), 7);
        String hearts = tappedCodes(importAndOpenBid("2", "N", "N:AKJ94.Q963.75.A2 832.K7.J984.QT53 6.AJ82.KQ3.KJ974 QT75.T54.AT62.86"), 7);
        backToSayc();
        assertEquals("3 4 6 11 ", clubs);
        assertEquals("4 6 8 18 ", hearts);
    }

    /**
     * Job 10: with Acol, reverse Benjamin chosen for North-South on Deal > Teams, North on an imported deal (23 points,
     * balanced) opens the reverse Benjamin 2C, game forcing, and rebids 2NT (23-24) over the 2D relay; South, 3 points,
     * raises to 3NT (he passed 2NT: reverse Benjamin had only the Acol 3NT raise after 2C-2D-2NT, 4+ points, kept for
     * the Benjamin 2C of 19-22, and no counterpart of the Benjamin 2D-2H-2NT raise with 2+ points).
     */
    @Test
    public void reverseBenjaminGameForcingTwoNotrumpRebidRaisedToGame() {
        AuctionManager auction = benjaminAuction("N:72.AKQ.KQJ.AKQ75 AK4.J543.A65.T84 QJ9865.T87.74.62 T3.962.T9832.J93", 7, 3);
        assertEquals("6 PASS 7 PASS 10 PASS 15 ", callCodes(auction, 1, 6));
    }

    /**
     * Job 10: with SEF chosen on Settings > Bidding system, North on an imported deal (21 points, six hearts) opens the strong
     * 2C, South gives the waiting 2D and North rebids 2H, forcing one round: South, 4 points and seven diamonds, bids 3D, and
     * on a second deal South, 13 points with six diamonds and a singleton heart, bids 3NT (he passed the forcing 2H: the
     * responder's rows after 2C-2D-2H, shared by all systems, end at five diamonds, and no row took the longer suit).
     */
    @Test
    public void sefResponderWithLongDiamondsAnswersTheStrongTwoClubsForcingRebid() {
        String weak = tappedCodes(importAndOpenBid("3", "N", "N:AK.AKQJ52.A73.42 QJ974.T98.2.KQ93 5.73.QJ98654.J87 T8632.64.KT.AT65"), 7);
        String game = tappedCodes(importAndOpenBid("3", "N", "N:AK.AKQJ52.A73.42 T762.63.K92.JT73 QJ53.7.QJ8654.AK 984.T984.T.Q9865"), 7);
        backToSayc();
        assertEquals("6 7 8 12 ", weak);
        assertEquals("6 7 8 15 ", game);
    }

    /**
     * Job 10: three imported deals where North opens 1H and rebids 2C over South's 1S, and South (11 points, four clubs)
     * raises to an invitational 3C: North with 15 points and a diamond stopper accepts in 3NT, North with 14 passes; on a
     * third deal North opens 1S and rebids 2H over South's 2C, South (11 points, four hearts) invites with 3H and North
     * (15 points) bids 4H (South passed 2C and 2H: SAYC had no responder's rows after the opener's new suit; and the
     * opener passed every invitational raise, his only row there being the responder's 4H after 1H-2C-3C, 13+ points).
     */
    @Test
    public void saycOpenerAcceptsTheInvitationalRaiseOfHisSecondSuit() {
        String accepted = tappedCodes(importAndOpenBid("N", "N:6.AKJ95.K54.A763 KT83.Q74.AJ96.T5 AQ74.82.832.KQ94 J952.T63.QT7.J82"), 9);
        String minimum = tappedCodes(importAndOpenBid("N", "N:6.AKJ95.Q54.A763 KJT3.Q73.T96.J85 AQ74.82.832.KQ94 9852.T64.AKJ7.T2"), 9);
        String hearts = tappedCodes(importAndOpenBid("N", "N:AKJ94.K963.75.A2 Q852.J5.AJ94.Q85 6.AT82.K83.KJ974 T73.Q74.QT62.T63"), 9);
        assertEquals("3 4 6 11 15 ", accepted);
        assertEquals("3 4 6 11 PASS ", minimum);
        assertEquals("4 6 8 13 18 ", hearts);
    }

    /**
     * Job 10: on imported deals North (16 points, balanced, three hearts) opens 1NT, South (9 points, six hearts) transfers
     * with 2D and invites with 3H over North's 2H, and North bids 4H, while North with 15 passes 3H; with SEF chosen on
     * Settings > Bidding system, North (16 points, three spades) opens 1NT, South (9 points, six spades) transfers with 2H
     * and invites with 3S, and North bids 4S (North passed both invitations at 16: the acceptances, 4H and 4S over the
     * six-card invitation, began at 17 points, the top of the 15-17 notrump).
     */
    @Test
    public void notrumpOpenerWithSixteenAndThreeTrumpsAcceptsTheSixCardTransferInvitation() {
        String hearts = tappedCodes(importAndOpenBid("N", "N:KQ4.A85.KJ72.K93 AT98.T74.T98.AT8 76.KQJ963.Q4.J52 J532.2.A653.Q764"), 9);
        String minimum = tappedCodes(importAndOpenBid("N", "N:KQ4.A85.KJ72.Q93 AT98.T74.A98.AT8 76.KQJ963.Q4.J52 J532.2.T653.K764"), 9);
        String spades = tappedCodes(importAndOpenBid("3", "N", "N:KJ5.KQ4.A873.K92 AT4.T987.K96.J87 Q98762.J3.Q5.A64 3.A652.JT42.QT53"), 9);
        backToSayc();
        assertEquals("5 7 8 13 18 ", hearts);
        assertEquals("5 7 8 13 PASS ", minimum);
        assertEquals("5 8 9 14 19 ", spades);
    }

    /**
     * Job 10: with SEF chosen on Settings > Bidding system, North on an imported deal (12 points, five hearts) opens 1H,
     * South (8 points, eight spades headed by AKJT) answers 1S and North rebids 1NT (12-14): South bids 4S (he signed off
     * in 2S: below 13 points the responder's rows over the 1NT rebid had only the 2S sign-off and the 3S invitation).
     */
    @Test
    public void responderWithAnEightCardMajorBidsGameOverTheOpenersNotrumpRebid() {
        String codes = tappedCodes(importAndOpenBid("3", "N", "N:Q7.KJ974.KT4.K73 .AQ6.AQ872.JT985 AKJT9864.5.9.642 532.T832.J653.AQ"), 9);
        backToSayc();
        assertEquals("3 4 5 19 PASS ", codes);
    }

    /**
     * Job 10: on two imported deals North (15 points, balanced, a minimum) opens 1NT and South (9 points, four spades, two
     * hearts) asks with Stayman and invites with 2NT over North's 2H: with four hearts and three spades North passes 2NT,
     * with four spades as well North bids 3S and South passes (North bid 3C: the responder's Stayman rows over a 2NT opening,
     * keyed on partner's 2NT alone, answered the 1NT opener's rebid too; they now carry own previous bid NONE, and a 3S row
     * for the minimum with both majors is added).
     */
    @Test
    public void notrumpOpenerAnswersStaymanTwoNotrumpInvitationWithMinimum() {
        AuctionManager auction = importAndOpenBid("N", "N:K32.AQ54.AJ3.J32 JT9.KT9.KT98.A98 AQ54.J2.Q54.T654 876.8763.762.KQ7");
        tapSeatsFromNorth(10);
        String heartsOnly = callCodes(auction, 2, 8);
        auction = importAndOpenBid("N", "N:KJ32.AQ54.AJ3.32 T98.KT9.KT98.A98 AQ54.J2.Q54.T654 76.8763.762.KQJ7");
        tapSeatsFromNorth(12);
        String bothMajors = callCodes(auction, 2, 10);
        assertEquals("5 6 8 10 PASS ", heartsOnly);
        assertEquals("5 6 8 10 14 PASS ", bothMajors);
    }

    /**
     * Job 10: with Acol (strong twos) chosen on Settings > Bidding system, North on an imported deal (16 points, balanced)
     * opens 1C and rebids 1NT (15-16) over South's 1S, and South (10 points, six spades) bids 4S; on a second deal North
     * (17 points) opens 1C and rebids 1NT over South's 1S, and South (13 points, six diamonds) bids 3NT (he passed 1NT: no
     * responder's rows followed the opener's 1NT rebid, 1x-1y-1NT, in any system).
     */
    @Test
    public void responderBidsGameOverTheOpenersNotrumpRebid() {
        String spades = tappedCodes(importAndOpenBid("2", "N", "N:87.AQ7.K982.AK64 QT96.JT8.AJ3.T98 AKJ542.32.64.Q75 3.K9654.QT75.J32"), 7);
        String notrump = tappedCodes(importAndOpenBid("2", "N", "N:A3.KQ7.Q987.KQT5 7642.9842..A8762 KQ85.A5.KJ6542.4 JT9.JT63.AT3.J93"), 7);
        backToSayc();
        assertEquals("1 4 5 19 ", spades);
        assertEquals("1 4 5 15 ", notrump);
    }

    /**
     * Job 10: on an imported deal North (24 points, six hearts) opens the SAYC 2C, South gives the waiting 2D and North
     * rebids 2H: South, 4 points and seven diamonds, bids 3D and North bids 4H; on a second deal North (25 points, six
     * clubs, three diamonds) rebids 3C, South bids 3D and North raises to 5D (South passed 2H and 3C: the rows for a
     * responder with six or more diamonds after 2C-2D-2H/2S/3C were SEF only; and North then passed 3D: the opener had no
     * rows after 2C-2D-2H/2S/3C-3D).
     */
    @Test
    public void strongTwoClubsResponderWithLongDiamondsAndOpenerGoOnToGame() {
        String hearts = tappedCodes(importAndOpenBid("N", "N:AK.AKQJ52.AK3.42 QT842.96.T2.KT85 75.84.QJ98654.J7 J963.T73.7.AQ963"), 9);
        String clubs = tappedCodes(importAndOpenBid("N", "N:A.A73.AK4.AKQJ52 KJ842.QT62.52.86 T75.84.QJ9876.T3 Q963.KJ95.T3.974"), 9);
        assertEquals("6 7 8 12 18 ", hearts);
        assertEquals("6 7 11 12 22 ", clubs);
    }

    /**
     * Job 10: two imported deals where North (17 points, balanced) opens 1NT and South transfers to spades with 2H; after
     * North's 2S South, 10 points and six spades, bids 4S, and on a second deal South, 8 points and five spades, invites
     * with 2NT and North, a maximum with two spades, bids 3NT (South passed 2S with game or invitational values: no row
     * answered the transfer's completion).
     */
    @Test
    public void transferBidderBidsGameOrInvitesAfterTheCompletion() {
        AuctionManager auction = importAndOpenBid("N", "N:K4.AJ65.KQ73.A86 82.KT98.A65.J954 AQT765.Q2.84.Q73 J93.743.JT92.KT2");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String game = callCodes(auction, 2, auction.bids.size() - 1);
        auction = importAndOpenBid("N", "N:K4.AJ65.KQ73.A86 932.KT9.A65.J954 QJ765.Q32.84.K73 AT8.874.JT92.QT2");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String invited = callCodes(auction, 2, auction.bids.size() - 1);
        assertEquals("5 8 9 19 PASS ", game);
        assertEquals("5 8 9 10 15 PASS ", invited);
    }

    /**
     * Job 10: with SEF chosen on Settings > Bidding system, North on an imported deal (24 points, six hearts) opens SEF's
     * game-forcing 2D, South gives the 2H relay and North rebids 3H: South, 4 points, seven diamonds and two hearts, bids
     * 3NT and North bids 4H; then with SAYC, North (25 points, six clubs) opens 2C and rebids 3C over 2D, South (5 points,
     * six diamonds, three clubs) raises to 4C and North bids 5C (South passed 3H: SEF had no responder's rows after
     * 2D-2H-2S/3H/3C, only the 2C ones; and North passed 4C: the opener had no row after 2C-2D-3C-4C in any system).
     */
    @Test
    public void sefGameForcingTwoDiamondsResponderWithLongDiamondsAndClubRaiseGoOnToGame() {
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:AK.AKQJ52.AK3.42 QT842.96.T2.KT85 75.84.QJ98654.J7 J963.T73.7.AQ963"), 9);
        backToSayc();
        String clubs = tappedCodes(importAndOpenBid("N", "N:AK.A73.A4.AKQJ52 QT964.KQ82.T32.9 75.J4.KJ9865.T73 J832.T965.Q7.864"), 9);
        assertEquals("7 8 13 15 18 ", sef);
        assertEquals("6 7 11 16 21 ", clubs);
    }

    /**
     * Job 10: on an imported deal North (13 points, 1-4-4-4) opens 1D and rebids 2C over South's 1S,
     * and South (14 points, six spades, no fit) bids 4S; on a second deal North (15 points, five hearts and five clubs)
     * opens 1H and rebids 2C, and South (11 points, six spades, two hearts) bids 3S and North passes (South passed 2C:
     * the responder's rows after the opener's new suit, 1D-1H-2C, 1D-1S-2C, 1H-1S-2C and 1H-1S-2D, had only raises,
     * preferences and 3NT, none for a responder who rebids his own six-card major).
     */
    @Test
    public void responderRebidsHisSixCardMajorOverTheOpenersNewSuit() {
        String game = tappedCodes(importAndOpenBid("N", "N:K.Q543.A843.KJ72 94.AJ96.KJT9.T98 AQJ873.K72.Q5.Q4 T652.T8.762.A653"), 9);
        String invitation = tappedCodes(importAndOpenBid("N", "N:2.AKJ95.54.AK763 AT54.643.KJ7.T52 KQ9873.72.A62.Q4 J6.QT8.QT983.J98"), 9);
        assertEquals("2 4 6 19 PASS ", game);
        assertEquals("3 4 6 14 PASS ", invitation);
    }

    /**
     * Job 10: with SEF chosen on Settings > Bidding system, North on an imported deal (28 points, six spades) opens SEF's
     * game-forcing 2D, South gives the 2H relay and North rebids 2S: South, 8 points, six diamonds and two spades, bids
     * 3NT and North bids 4S; on a second deal North (28 points, six diamonds, three hearts) rebids 3D over 2H, South
     * (8 points, six hearts, one diamond) bids 3H and North raises to 4H (North passed 3NT: the opener had no row after
     * 2D-2H-2S-3NT; South passed 3D: SEF had no responder's rows after 2D-2H-3D).
     */
    @Test
    public void sefGameForcingTwoDiamondsOpenerGoesOnOverThreeNotrumpAndResponderAnswersThreeDiamonds() {
        String spades = tappedCodes(importAndOpenBid("3", "N", "N:AKQJ52.AK.A3.A42 9.Q7652.76.K9865 73.84.KQJ954.Q73 T864.JT93.T82.JT"), 11);
        String diamonds = tappedCodes(importAndOpenBid("3", "N", "N:AK.A94.AKQJ52.AK 954.T53.T74.QT72 QJ3.KJ8762.6.J54 T8762.Q.983.9863"), 11);
        backToSayc();
        assertEquals("7 8 9 15 19 PASS ", spades);
        assertEquals("7 8 12 13 18 PASS ", diamonds);
    }

    /**
     * Job 10: with Acol, Benjamin chosen for North-South on Deal > Teams, North on an imported deal (24 points, six hearts)
     * opens the Benjamin 2D, game forcing, and rebids 3H over the 2H relay: South, 4 points and two hearts, bids 3NT and
     * North bids 4H; with reverse Benjamin North (21 points, six hearts) opens the strong-two 2D and does likewise; then
     * with SEF North (28 points, six diamonds, two hearts or two spades) opens the game-forcing 2D and rebids 3D, South
     * (8 or 7 points) bids 3H or 3S with six of them, North bids 3NT and South bids 4H or 4S (North passed 3NT after
     * 2D-2H-3H-3NT: the opener's 4H with six hearts was SEF only; South passed 3NT: SEF had no responder's row after
     * 2D-2H-3D-3H/3S-3NT).
     */
    @Test
    public void twoDiamondsSixCardMajorGoesOnToGameOverThreeNotrump() {
        String benjamin = callCodes(benjaminAuction("N:AK.AKQJ52.AK3.42 QT842.96.T2.KT85 75.84.QJ98654.J7 J963.T73.7.AQ963", 11), 2, 10);
        String reverse = callCodes(benjaminAuction("N:AK.AKQJ52.A93.42 QT842.96.T2.KT85 75.84.KQJ8654.J7 J963.T73.7.AQ963", 11, 3), 2, 10);
        String hearts = tappedCodes(importAndOpenBid("3", "N", "N:AK.A9.AKQJ52.AK3 954.T53.T74.QT72 QJ3.KJ8762.6.J54 T8762.Q4.983.986"), 13);
        String spades = tappedCodes(importAndOpenBid("3", "N", "N:A9.AK3.AKQJ52.AK QT5.T98.T74.QT72 KJ8762.Q54.6.J54 43.J762.983.9863"), 13);
        backToSayc();
        assertEquals("7 8 13 15 18 PASS ", benjamin);
        assertEquals("7 8 13 15 18 PASS ", reverse);
        assertEquals("7 8 12 13 15 18 PASS ", hearts);
        assertEquals("7 8 12 14 15 19 PASS ", spades);
    }

    /**
     * Job 10: on an imported deal North (16 points, five hearts, five clubs, Qx in spades) opens 1H and rebids 2C over
     * South's 1S, South (10 points, six spades) invites with 3S and North accepts with 4S; on a second deal North (17
     * points, Kx in hearts) opens 1D and rebids 2C over South's 1H, South (10 points, six hearts) bids 3H and North bids
     * 4H; on a third deal North (13 points, two small spades) passes 1H-1S-2C-3S (North passed 3S and 3H with any hand:
     * the opener had no rows after the responder's invitational jump rebid 1D-1H-2C-3H, 1D-1S-2C-3S, 1H-1S-2C-3S or
     * 1H-1S-2D-3S).
     */
    @Test
    public void openerAnswersTheRespondersInvitationalJumpRebidOfHisMajor() {
        String spades = tappedCodes(importAndOpenBid("N", "N:Q7.AKJ84.9.AQ863 A6.T7653.8652.K7 KJT954.Q2.A73.95 832.9.KQJT4.JT42"), 11);
        String hearts = tappedCodes(importAndOpenBid("N", "N:A7.K4.AQ963.KJ85 QT93.76.JT54.A76 84.AQJT95.K72.92 KJ652.832.8.QT43"), 11);
        String minimum = tappedCodes(importAndOpenBid("N", "N:72.AKJ84.9.KQ863 T6.QT97.KJ862.J7 KQJ954.62.A73.95 A83.53.QT54.AT42"), 9);
        assertEquals("3 4 6 14 19 PASS ", spades);
        assertEquals("2 3 6 13 18 PASS ", hearts);
        assertEquals("3 4 6 14 PASS ", minimum);
    }

    /**
     * Job 10: on imported deals North opens 1D and rebids 1NT over South's 1S: South, 11 points and balanced, invites with
     * 2NT and North, 14 points, bids 3NT; on a second deal South, 9 points and six spades, rebids 2S and North passes; with
     * Acol (1NT rebid 15-16) South, 9 points and balanced, invites with 2NT and North, 16 points, bids 3NT (South passed
     * 1NT: the responder's rows after the 1NT rebid, 1765-1788, were game bids only, with no invitation or weak rebid).
     */
    @Test
    public void responderInvitesOrSignsOffOverTheOpenersNotrumpRebid() {
        String invited = tappedCodes(importAndOpenBid("N", "N:K32.K54.AJ53.K32 J7.987.T862.AT97 AQ54.Q32.Q4.J654 T986.AJT6.K97.Q8"), 9);
        String weak = tappedCodes(importAndOpenBid("N", "N:K32.Q54.AJ53.Q32 A76.JT86.976.AT9 QJ9854.K3.K4.654 T.A972.QT82.KJ87"), 9);
        String acol = tappedCodes(importAndOpenBid("2", "N", "N:K32.Q54.AJ53.AQ2 T6.AT76.KT62.T98 QJ54.K32.Q4.J654 A987.J98.987.K73"), 9);
        backToSayc();
        assertEquals("2 4 5 10 15 ", invited);
        assertEquals("2 4 5 9 PASS ", weak);
        assertEquals("2 4 5 10 15 ", acol);
    }

    /**
     * Job 10: on imported deals North opens 1D and rebids 1NT over South's 1S: South, 11 points and six spades, invites
     * with 3S and North, 14 points and three spades, bids 4S; with 12 points North passes 3S; with Acol (1NT rebid 15-16)
     * South, 9 points and six spades, invites with 3S and North, 16 points, bids 4S (the SAYC responder passed 1NT and the
     * Acol one signed off in 2S: after the 1NT rebid there were rows for 2NT, the 2M sign-off and game, none for 3M).
     */
    @Test
    public void responderInvitesInHisSixCardMajorOverTheOpenersNotrumpRebid() {
        String accepted = tappedCodes(importAndOpenBid("N", "N:K32.K54.AJ53.K32 T87.AJT9.K98.T98 AQJ954.Q3.Q4.654 6.8762.T762.AQJ7"), 9);
        String declined = tappedCodes(importAndOpenBid("N", "N:K32.Q54.AJ53.Q32 J87.AJT9.K98.T98 AQT954.K3.Q4.654 6.8762.T762.AKJ7"), 9);
        String acol = tappedCodes(importAndOpenBid("2", "N", "N:K32.K54.AJ53.KQ2 QT7.AJT9.K98.T98 AJ9854.Q3.Q4.654 6.8762.T762.AJ73"), 9);
        backToSayc();
        assertEquals("2 4 5 14 19 ", accepted);
        assertEquals("2 4 5 14 PASS ", declined);
        assertEquals("2 4 5 14 19 ", acol);
    }

    /**
     * Job 10: on imported deals North (balanced) opens 1NT and South transfers to hearts with 2D: South, 8 points and six
     * hearts, invites with 3H and North, a maximum with two hearts, bids 4H; South, 9 points and five hearts, invites
     * with 2NT and North, a minimum with three hearts, bids 3H (South passed 2H with six hearts and an invitation: the
     * rows had only 2NT with five cards and 4H with game values; North passed 2NT with three hearts).
     */
    @Test
    public void notrumpTransferInvitationsAreAnswered() {
        String sixHearts = tappedCodes(importAndOpenBid("N", "N:AQ9.A7.KQ84.Q732 KJT3.64.J652.AKT 84.KJT952.A3.954 7652.Q83.T97.J86"), 11);
        String fiveHearts = tappedCodes(importAndOpenBid("N", "N:AQ9.K73.KQ84.Q73 KJT3.86.A652.AJ8 84.AJ952.J3.K954 7652.QT4.T97.T62"), 11);
        assertEquals("5 7 8 13 18 PASS ", sixHearts);
        assertEquals("5 7 8 10 13 PASS ", fiveHearts);
    }

    /**
     * Job 10: on imported deals North opens 1S (1H), South, 12 points (11), responds 2C and North rebids 2D: South, seven
     * clubs and three spades, gives a jump preference to 3S and North, 15 points, bids 4S; with 1H-2C-2D South, three
     * hearts, bids 3H and North bids 4H (South passed the opener's new suit: after 1M-2m-2x the responder's rows were
     * game bids with 13+ only, none for 11-12 points).
     */
    @Test
    public void responderGivesJumpPreferenceAfterTheOpenersNewSuit() {
        String spades = tappedCodes(importAndOpenBid("N", "N:KQT97.A8.KQJ82.6 .QT732.7653.AJ53 J53.J9.A.KQT9874 A8642.K654.T94.2"), 11);
        String hearts = tappedCodes(importAndOpenBid("N", "N:K5.AQJ84.KQ75.73 JT72.76.AJ964.64 Q84.K93.82.AQ952 A963.T52.T3.KJT8"), 11);
        assertEquals("4 6 7 14 19 PASS ", spades);
        assertEquals("3 6 7 13 18 PASS ", hearts);
    }

    /**
     * Job 10: on imported deals North, 19 points and six diamonds, opens 1D and over South's 1S bids 3NT (SAYC and SEF);
     * North, 19 points and six hearts, opens 1H and over South's 1S bids 4H (he passed the forcing 1S: the opener's
     * rebids with a six-card suit stopped at the 16-18 jump rebid, no row covered 19-21; rows 2000-2005).
     */
    @Test
    public void openerWithNineteenAndASixCardSuitBidsGameOverAOneLevelResponse() {
        String diamonds = tappedCodes(importAndOpenBid("N", "N:KJ.QJ.AJ9875.AK4 832.K8643.643.T8 AQT7.75.T.QJ9653 9654.AT92.KQ2.72"), 7);
        String hearts = tappedCodes(importAndOpenBid("N", "N:A4.AKQ985.KQ3.J4 52.742.T972.AK97 KJ873.T6.J84.Q82 QT96.J3.A65.T653"), 7);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:KJ.QJ.AJ9875.AK4 832.K8643.643.T8 AQT7.75.T.QJ9653 9654.AT92.KQ2.72"), 7);
        backToSayc();
        assertEquals("2 4 15 PASS ", diamonds);
        assertEquals("3 4 18 PASS ", hearts);
        assertEquals("2 4 15 PASS ", sef);
    }

    /**
     * Job 10: on an imported deal North (19 points, four spades, five clubs) opens 1C, South answers 1H and North jumps
     * to 2S, game forcing; South, with four spades, bids 4S; with SEF chosen, North (19 points) opens 1C, South (6 points,
     * five diamonds, three spades) answers 1D, North jumps to 2S and South bids 3NT (South passed the jump shift: after
     * 1C-1D/1H/1S and 1D-1H/1S and a jump shift the responder had no rows, nor had SAYC and SEF after 1H-1S-3C/3D).
     */
    @Test
    public void responderAnswersOpenersJumpShift() {
        String sayc = tappedCodes(importAndOpenBid("N", "N:AKQ4.A2.53.AQ985 T97.Q9.J9876.T76 J852.KJ763.A4.42 63.T854.KQT2.KJ3"), 9);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:AKQ5.6.A872.AQ53 62.AT93.KT5.KT74 J93.QJ5.QJ943.92 T874.K8742.6.J86"), 9);
        backToSayc();
        assertEquals("1 3 9 19 PASS ", sayc);
        assertEquals("1 2 9 15 PASS ", sef);
    }

    /**
     * Job 10: on an imported deal North opens 1S, South, 12 points and two spades, responds 2C and over North's 2S bids
     * an invitational 3S; North, 15 points, bids 4S (South passed the opener's 2M rebid: after 1M-2x-2M the responder
     * had no row for 11-12 points; rows 2130-2148).
     */
    @Test
    public void responderInvitesAfterTheOpenersMajorRebid() {
        String x = tappedCodes(importAndOpenBid("N", "N:AQJ853.K93.Q5.K4 T9.A7.KJT8.T9752 K4.Q65.762.AQJ83 762.JT842.A943.6"), 11);
        assertEquals("4 6 9 14 19 PASS ", x);
    }

    /**
     * Job 10: on imported deals in Acol (strong twos) North, 19 points and six clubs, opens 1C and over South's 1D bids
     * 3NT; North, 22 points and six clubs, opens 1C and over South's 1S bids 3NT (he passed the forcing response: the
     * Acol opener's rebids with a six-card suit stopped at the 16-18 jump rebid, no row covered 19-22; rows 2110-2114).
     */
    @Test
    public void acolOpenerWithNineteenToTwentyTwoAndSixClubsBidsThreeNotrumpOverAOneLevelResponse() {
        String nineteen = tappedCodes(importAndOpenBid("2", "N", "N:AK5.Q4.K3.AQJ983 JT96.A863.T7.762 843.J72.AQ8652.4 Q72.KT95.J94.KT5"), 7);
        String twentyTwo = tappedCodes(importAndOpenBid("2", "N", "N:AK.K54.A3.AKJ983 T73.QT8.KJ92.Q72 QJ862.J72.Q85.54 954.A963.T764.T6"), 7);
        backToSayc();
        assertEquals("1 2 15 PASS ", nineteen);
        assertEquals("1 4 15 PASS ", twentyTwo);
    }

    /**
     * Job 10: a passed-hand East with 11 points bids game after West's third- or fourth-seat opening. SAYC: over West's
     * 1NT East (2-2-5-4) bids 3NT (he passed: the 3NT reply was for balanced hands only; row 2240). Acol (strong twos):
     * after 1S-2D-3D East, stoppers in hearts and clubs, bids 3NT (he passed: no Acol row after 1S-2D-3D; row 2242);
     * after 1S-2H West (15, 4-3-3-3) rebids 2NT and East bids 3NT (West passed: the Acol 2NT rebid was 12-14, 3NT
     * 18-19; rows 2243-2245).
     */
    @Test
    public void passedHandResponderWithElevenBidsGameAfterLateOpening() {
        String deal = "N:Q63.J973.AJ43.T7 92.A6.KT962.A942 AJ85.T854..J8653 KT74.KQ2.Q875.KQ";
        AuctionManager auction = importAndOpenBid("N", deal);
        tapSeatsFromNorthUntilFinished(auction, 12);
        String sayc = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("2", "N", deal);
        tapSeatsFromNorthUntilFinished(auction, 16);
        String acolRaise = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("2", "E", "N:8642.J83.AK8.QT8 A3.KT642.T72.A32 975.95.J965.K976 KQJT.AQ7.Q43.J54");
        for (int i = 0; i < 16 && !auction.isFinished(); i++) {
            tap(new String[]{"East", "South", "West", "North"}[i % 4]);
        }
        String acolHearts = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("PASS PASS PASS 5 PASS 15 PASS PASS PASS ", sayc);
        assertEquals("PASS PASS PASS 4 PASS 7 PASS 12 PASS 15 PASS PASS PASS ", acolRaise);
        assertEquals("PASS PASS 4 PASS 8 PASS 10 PASS 15 PASS PASS PASS ", acolHearts);
    }

    /**
     * Job 10: on imported deals North opens 1S, South, 10 points and two spades, responds 2C and over North's 2S bids an
     * invitational 3S; North opens 1H, South (11 points, six diamonds) responds 2D and over North's 2H bids 3D, and North,
     * 14 points, bids 4H with six hearts and no club stopper, 3NT with stoppers in spades and clubs; with SEF chosen, North
     * opens 1S, South (10 points, six hearts) responds 2H and over North's 2S bids 3H, and North, 14 points and two
     * hearts, bids 4H (South passed the 2M rebid with 10 points: the invitations after 1M-2x-2M and 1M-2m-new suit began
     * at 11, the suit rows among 2130-2144 and rows 2050-2057 now begin at 10; North passed the invitational 3x: no
     * rows, now 2150-2160).
     */
    @Test
    public void tenPointResponderInvitesAfterTheMajorRebidAndOpenerAnswersHisSixCardSuit() {
        String ten = tappedCodes(importAndOpenBid("N", "N:AKJ654.K32.Q5.32 Q982.T96.AJ8.QT9 73.Q54.932.AKJ54 T.AJ87.KT764.876"), 9);
        String fourHearts = tappedCodes(importAndOpenBid("N", "N:A3.KQJ854.K3.J32 QJ98.A96.J76.T98 K54.7.AQT982.Q54 T762.T32.54.AK76"), 11);
        String notrump = tappedCodes(importAndOpenBid("N", "N:A3.KQJ854.54.KJ2 QJ98.A96.J76.T98 K54.7.AQT982.Q54 T762.T32.K3.A763"), 11);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:AKJ654.K3.Q54.J2 QT98.T76.AJ9.KT8 72.AQJ982.K3.954 3.54.T8762.AQ763"), 11);
        backToSayc();
        assertEquals("4 6 9 14 PASS ", ten);
        assertEquals("3 7 8 12 18 PASS ", fourHearts);
        assertEquals("3 7 8 12 15 PASS ", notrump);
        assertEquals("4 8 9 13 18 PASS ", sef);
    }

    /**
     * Job 10: on imported deals North, 21 points and 5-1-3-4, opens 1S and over South's 1NT jump shifts to 3C (South bids
     * 3NT); South, 17 points, four spades and five hearts, opens 1H in third seat and over North's 1NT reverses into 2S
     * (North bids 3NT), in SAYC and in SEF (he passed the 1NT response: after 1H-1NT and 1S-1NT the SAYC and SEF rows
     * stopped at 18 points, with no jump shift for 19-21 and no reverse; rows 2180-2205).
     */
    @Test
    public void openerJumpShiftsOrReversesOverTheOneNotrumpResponse() {
        String jumpShift = tappedCodes(importAndOpenBid("N", "N:AKJ72.Q.KJ5.AK65 QT865.AJ.632.Q72 4.876432.AQT4.43 93.KT95.987.JT98"), 9);
        String reverse = tappedCodes(importAndOpenBid("N", "N:2.97.KT763.AQ852 9874.AQ42.98.J94 AQJ3.KJT63.AQ5.7 KT65.85.J42.KT63"), 11);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:2.97.KT763.AQ852 9874.AQ42.98.J94 AQJ3.KJT63.AQ5.7 KT65.85.J42.KT63"), 11);
        backToSayc();
        assertEquals("4 5 11 15 PASS ", jumpShift);
        assertEquals("PASS 3 5 9 15 PASS ", reverse);
        assertEquals("PASS 3 5 9 15 PASS ", sef);
    }

    /**
     * Job 10: on imported deals North opens 1D, South responds 2C and North raises to 3C; South, 11 points and no major
     * stoppers, invites with 4C and North, 14 points, bids 5C (SAYC); South, 11 points and both majors stopped, bids 3NT
     * (SEF). North rebids 2D; South, 11 points, six clubs and no heart stopper, invites with 3C and North, 14 points and
     * both majors stopped, bids 3NT (SAYC); South, 11 points, five clubs and two diamonds, raises to 3D and North bids 5D
     * (SEF). South passed 3C or 2D: after 1D-2C-3C the SAYC and SEF rows began at 12 points, after 1D-2C-2D there was no
     * invitation without major stoppers or diamond support; rows 3126-3132.
     */
    @Test
    public void responderWithInvitationalValuesInvitesOverTheOpenersMinorRebid() {
        String raise = tappedCodes(importAndOpenBid("N", "N:2.K43.AQJ65.KJ54 K965.AJ76.T984.2 Q87.852.K3.AQT93 AJT43.QT9.72.876"), 11);
        String clubs = tappedCodes(importAndOpenBid("N", "N:A4.K32.AQJ865.32 QJ32.QT97.KT7.85 K65.854.4.AKJ976 T987.AJ6.932.QT4"), 11);
        String sefNotrump = tappedCodes(importAndOpenBid("3", "N", "N:2.Q43.AKJ65.KQ54 AT95.J986.Q98.82 K87.K52.73.AJT93 QJ643.AT7.T42.76"), 9);
        String sefDiamonds = tappedCodes(importAndOpenBid("3", "N", "N:A4.K32.AQJ865.32 KQ52.QT97.T93.65 963.854.K4.AKJ97 JT87.AJ6.72.QT84"), 11);
        backToSayc();
        assertEquals("2 6 11 16 21 PASS ", raise);
        assertEquals("2 6 7 11 15 PASS ", clubs);
        assertEquals("2 6 11 15 PASS ", sefNotrump);
        assertEquals("2 6 7 12 22 PASS ", sefDiamonds);
    }

    /**
     * Job 10: on imported deals North opens 1D and rebids 2D over South's 1S; South, 13 points, four diamonds and no
     * heart stopper, bids 5D; in SEF North opens 1C and rebids 2C over South's 1D; South, 13 points and stoppers in
     * both majors, bids 3NT (South passed the opener's minimum rebid of his minor: no responder's rows followed
     * 1C/1D - 1x - 2C/2D; rows 2210-2239).
     */
    @Test
    public void responderWithOpeningValuesBidsGameOverTheOpenersMinorRebid() {
        String sayc = tappedCodes(importAndOpenBid("N", "N:A4.KQT9.QJ952.J2 K95.65.64.KQ9654 QT63.742.AKT8.A8 J872.AJ83.73.T73"), 9);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:A5.K84.Q5.AJ9642 98762.T9.KT743.5 KJ4.Q52.AJ86.K73 QT3.AJ763.92.QT8"), 9);
        backToSayc();
        assertEquals("2 4 7 22 PASS ", sayc);
        assertEquals("1 2 6 15 PASS ", sef);
    }

    /**
     * Job 10: on imported deals North opens 1H (18 points) or 1S (17 points), South raises to two with 9 points and
     * three trumps and over North's invitational 3M bids game, in SAYC, Acol (strong twos) and SEF; with 6 points South
     * passes 3S (South passed the invitation with a maximum single raise: after 1M-2M-3M the responder had no row, only
     * the opener's 4M rows for 14+ points shared the key; rows 2270-2271).
     */
    @Test
    public void singleRaiserWithAMaximumAcceptsTheInvitationalReraise() {
        String hearts = tappedCodes(importAndOpenBid("N", "N:T.AKQJ2.JT3.AK42 J54.985.Q986.Q53 KQ.T76.K7542.J86 A987632.43.A.T97"), 10);
        String minimum = tappedCodes(importAndOpenBid("N", "N:AKJ86.A5.KQ74.95 T952.QJT9.A85.K7 Q74.K843.J62.T32 3.762.T93.AQJ864"), 8);
        String acol = tappedCodes(importAndOpenBid("2", "N", "N:AKJ86.A5.KQ74.95 T95.QJT9.A85.K72 Q74.K843.J62.QJ3 32.762.T93.AT864"), 10);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:T.AKQJ2.JT3.AK42 J54.985.Q986.Q53 KQ.T76.K7542.J86 A987632.43.A.T97"), 10);
        backToSayc();
        assertEquals("3 8 13 18 PASS ", hearts);
        assertEquals("4 9 14 PASS ", minimum);
        assertEquals("4 9 14 19 PASS ", acol);
        assertEquals("3 8 13 18 PASS ", sef);
    }

    /**
     * Job 10: with Acol (strong twos) chosen, South on an imported deal (13 points, five spades, four clubs) opens 1S and
     * North answers 1NT; South rebids 2C (he passed 1NT: Acol's jump shifts over 1NT, rows 1340-1348, were of the jump
     * shift rebid type, which the engine looks for in the unfiltered rebid list and then skips the rebids of minimum
     * hands; they are now plain rebid rows keyed on the opening).
     */
    @Test
    public void acolMinimumOpenerBidsHisSecondSuitOverOneNotrump() {
        AuctionManager auction = importAndOpenBid("2", "S", "N:97.K98643.QT83.Q AQ64.Q72.94.T853 KT853.AJT.J.A762 J2.5.AK7652.KJ94");
        for (int i = 0; i < 5; i++) {
            tap(new String[]{"South", "West", "North", "East"}[i % 4]);
        }
        backToSayc();
        assertEquals("4 PASS 5 PASS 6 ", callCodes(auction, 1, 4));
    }

    /**
     * Job 10: with Acol chosen, on imported deals North (16 points, balanced, no fit) rebids 2NT after 1S-2C, 1H-2D and
     * 1D-2C and South (11 points) bids 3NT; over North's raise 1S-2C-3C and 1H-2C-3C South (12-13 points, stoppers in
     * the unbid suits) bids 3NT; and after 1S-pass-2D West (16 points, balanced, stoppers in hearts and clubs) passes
     * (North passed the forcing two-level response with 15-17 balanced: the Acol 2NT rebid rows were 12-14 and 3NT
     * 18-19, only 1S-2H had a 15-17 row; South passed the raise of his clubs: only 1S-2D-3D had an 11+ 3NT row; rows
     * 2330-2342, and row 2242 no longer says GAME, which let West take it as his own call over 1S-pass-2D).
     */
    @Test
    public void acolOpenerRebidsTwoNotrumpWithFifteenToSeventeenAfterTwoLevelResponse() {
        String spadesClubs = tappedCodes(importAndOpenBid("2", "N", "N:AQJ54.KJ2.KQ4.76 T2.876.A875.9832 76.Q54.J32.AKJ54 K983.AT93.T96.QT"), 10);
        String heartsDiamonds = tappedCodes(importAndOpenBid("2", "N", "N:KJ2.AQJ54.76.KQ4 T63.T83.Q32.T975 Q54.76.AKJ54.J32 A987.K92.T98.A86"), 10);
        String diamondsClubs = tappedCodes(importAndOpenBid("2", "N", "N:KJ2.KQ4.AQJ54.76 9873.9832.87.932 Q54.J76.32.AKJ54 AT6.AT5.KT96.QT8"), 10);
        String spadesRaise = tappedCodes(importAndOpenBid("2", "N", "N:AQJ54.K3.54.KQ32 82.AJ92.KT962.98 76.Q54.AJ3.AJ654 KT93.T876.Q87.T7"), 10);
        String heartsRaise = tappedCodes(importAndOpenBid("2", "N", "N:K3.AQJ54.54.KQ32 72.KT2.AQ87.T987 A54.76.KJ3.AJ654 QJT986.983.T962."), 10);
        AuctionManager auction = importAndOpenBid("2", "N", "N:AKJ54.KQ32.4.876 T98.T986.T98.JT2 76.54.AKJ76.Q543 Q32.AJ7.Q532.AK9");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String fourthSeat = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("4 6 10 15 PASS ", spadesClubs);
        assertEquals("3 7 10 15 PASS ", heartsDiamonds);
        assertEquals("2 6 10 15 PASS ", diamondsClubs);
        assertEquals("4 6 11 15 PASS ", spadesRaise);
        assertEquals("3 6 11 15 PASS ", heartsRaise);
        assertEquals("4 PASS 7 PASS 8 PASS PASS PASS ", fourthSeat);
    }

    /**
     * Job 10: on imported deals North opens 1C and rebids 1S over South's 1H; South, 12 points and four spades, raises to
     * 3S and North (14) bids 4S, in SAYC and SEF; North opens 1D and rebids 2NT (18-19) over South's 1H; South, 9 points,
     * bids 3NT (South passed the opener's 1S or 2NT rebid: no responder's rows followed 1m-1H-1S below 13 points, nor
     * 1x-1y-2NT; rows 2420-2435).
     */
    @Test
    public void responderRaisesTheOneLevelRebidAndBidsGameOverTheTwoNotrumpRebid() {
        String spades = tappedCodes(importAndOpenBid("N", "N:KQ73.KJ7.4.AJ763 6.965.QJ932.K852 JT98.AT42.AK6.94 A542.Q83.T875.QT"), 11);
        String notrump = tappedCodes(importAndOpenBid("N", "N:AKJ.A63.K732.QJ9 8543.T84.JT.AT76 9762.KQ92.A95.83 QT.J75.Q864.K542"), 9);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:KQ73.KJ7.4.AJ763 6.965.QJ932.K852 JT98.AT42.AK6.94 A542.Q83.T875.QT"), 11);
        backToSayc();
        assertEquals("1 3 4 14 19 PASS ", spades);
        assertEquals("2 3 10 15 PASS ", notrump);
        assertEquals("1 3 4 14 19 PASS ", sef);
    }

    /**
     * Job 10: on imported deals North opens 2NT and South (8 points) holds five spades: he bids 3S and North raises to
     * 4S with three spades or bids 3NT with two, which South passes; with six spades (SEF) South goes on to 4S over
     * 3NT; in Acol (strong twos) South's five hearts go 3H-4H (South passed 2NT: the only natural reply was 3NT with a
     * balanced hand, and his 5-2-2-4 is semi-balanced; no row showed a five-card major; rows 2360-2367).
     */
    @Test
    public void responderWithFiveCardMajorBidsItOverTwoNotrump() {
        String fit = tappedCodes(importAndOpenBid("N", "N:AT4.AKJ7.AQ62.K8 53.982.KJT4.QT73 KQJ62.Q6.73.6542 987.T543.985.AJ9"), 8);
        String doubleton = tappedCodes(importAndOpenBid("N", "N:AT.AKJ7.AQ62.K87 974.985.KJ95.QJ9 KQJ62.Q6.73.6542 853.T432.T84.AT3"), 8);
        String acol = tappedCodes(importAndOpenBid("2", "N", "N:AT4.AT7.AQ62.AK8 8732.95.KJ4.JT73 Q6.KQJ62.73.6542 KJ95.843.T985.Q9"), 8);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:AT.AKJ7.AQ62.K87 985.T983.KJ5.AT9 KQJ632.Q6.73.654 74.542.T984.QJ32"), 10);
        backToSayc();
        assertEquals("10 14 19 PASS ", fit);
        assertEquals("10 14 15 PASS ", doubleton);
        assertEquals("10 13 18 PASS ", acol);
        assertEquals("10 14 15 19 PASS ", sef);
    }

    /**
     * Job 10: with Acol (strong twos) chosen, on imported deals West opens 1S (five spades, four hearts), East answers
     * 2C (11 points, two spades, three hearts, a diamond stopper) and over West's 2H bids 2NT, which West (15 points)
     * raises to 3NT; East opens 1H, West answers 1S (11 points, three hearts) and over East's 2D jumps to 3H, which
     * East raises to game (the responder passed the opener's new suit with invitational values: after 1S-2C-2H and
     * 1H-1S-2D he had only rows for a four-card raise of the new suit, a six-card rebid or game; rows 2450-2455).
     */
    @Test
    public void acolResponderInvitesOverTheOpenersNewSuit() {
        AuctionManager auction = importAndOpenBid("2", "W", "N:J3.K73.J742.T832 86.Q84.AT98.AJ75 Q972.965.KQ.Q964 AKT54.AJT2.653.K");
        for (int i = 0; i < 16 && !auction.isFinished(); i++) {
            tap(new String[]{"West", "North", "East", "South"}[i % 4]);
        }
        String notrump = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("2", "N", "N:AK98.J7.964.KT98 5.AK93.KQT83.J76 T72.T865.J52.A54 QJ643.Q42.A7.Q32");
        tapSeatsFromNorthUntilFinished(auction, 16);
        String preference = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("4 PASS 6 PASS 8 PASS 10 PASS 15 PASS PASS PASS ", notrump);
        assertEquals("PASS 3 PASS 4 PASS 7 PASS 13 PASS 18 PASS PASS PASS ", preference);
    }

    /**
     * Job 10: on imported deals North opens 1S or 1H, South answers two over one and North rebids 2NT (12-14); South
     * bids 4H with 16 points and six hearts after 1S-2H, 3NT with 15 points and no fit after 1S-2C, and in SEF 4H with
     * 14 points and three hearts after 1H-2D (South passed 2NT: after 1M-2x-2NT the responder had rows only for 4M after
     * 2C; rows 2390-2398).
     */
    @Test
    public void twoOverOneResponderWithGameValuesBidsOnOverTheNotrumpRebid() {
        String six = tappedCodes(importAndOpenBid("N", "N:AK876.J63.K4.QT4 532.8.AT98632.K9 JT.AKQT74.Q75.A8 Q94.952.J.J76532"), 9);
        String notrump = tappedCodes(importAndOpenBid("N", "N:AQ865.K73.Q84.J5 T3.865.A962.8743 K2.QJ4.K73.AQ962 J974.AT92.JT5.KT"), 9);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:K53.KJ876.Q4.A73 J6.T53.T73.Q9642 A7.Q94.AKJ652.85 QT9842.A2.98.KJT"), 9);
        backToSayc();
        assertEquals("4 8 10 18 PASS ", six);
        assertEquals("4 6 10 15 PASS ", notrump);
        assertEquals("3 7 10 18 PASS ", sef);
    }

    /**
     * Job 10: on imported deals the opener rebids 2C after 1H-1S and the responder with 10-12 points invites: East
     * deals, North opens 1H in fourth seat and South (11 points, three hearts, a passed hand) jumps to 3H, which North
     * (15 points) raises to 4H, in SAYC and SEF; North (12 points) passes 3H; South with a diamond stopper
     * and two hearts bids 2NT, which North raises to 3NT with 15 points and, in Acol, passes with 12 (the responder
     * passed 2C: after 1H-1S-2C he had rows only for 3C with four clubs and for game; the opener's 4H over 3H, his SAYC
     * 4H over 2NT and his Acol 3NT over 2NT came from the responder's rows after 1H-2C-3H and 1H-2C-2NT, which share the
     * key, and took minimum hands, the 4H over 2NT even on a 5-2 fit; rows 2500-2505).
     */
    @Test
    public void responderInvitesAfterTheOpenersTwoClubRebid() {
        String job = "N:K.KT654.T3.AKQ86 Q943.9.Q987.T753 A765.Q83.A62.J94 JT82.AJ72.KJ54.2";
        String[] fourth = new String[2];
        for (int k = 0; k < 2; k++) {
            AuctionManager auction = k == 0 ? importAndOpenBid("E", job) : importAndOpenBid("3", "E", job);
            for (int i = 0; i < 20 && !auction.isFinished(); i++) {
                tap(new String[]{"East", "South", "West", "North"}[i % 4]);
            }
            fourth[k] = callCodes(auction, 1, auction.bids.size() - 1);
        }
        String minimum = tappedCodes(importAndOpenBid("N", "N:K2.KJ654.3.AJ986 943.AT9.T874.KQ3 A765.Q83.A62.T75 QJT8.72.KQJ95.42"), 9);
        String notrump = tappedCodes(importAndOpenBid("N", "N:K5.AKT54.T3.KQ86 QT942.872.A95.JT AJ76.Q3.KJ62.954 83.J96.Q874.A732"), 9);
        String acol = tappedCodes(importAndOpenBid("2", "N", "N:K5.KJ654.T3.AJ86 Q94.T972.A974.Q3 AJ76.Q3.KJ62.954 T832.A8.Q85.KT72"), 9);
        backToSayc();
        assertEquals("PASS PASS PASS 3 PASS 4 PASS 6 PASS 13 PASS 18 PASS PASS PASS ", fourth[0]);
        assertEquals("PASS PASS PASS 3 PASS 4 PASS 6 PASS 13 PASS 18 PASS PASS PASS ", fourth[1]);
        assertEquals("3 4 6 13 PASS ", minimum);
        assertEquals("3 4 6 10 15 ", notrump);
        assertEquals("3 4 6 10 PASS ", acol);
    }

    /**
     * Job 10: on an imported deal West (dealer, 18 points, five hearts and four spades) opens 1H, East answers 2C (12
     * points, six clubs) and over West's reverse 2S (forcing) bids 3NT, in SAYC and in SEF (West passed the forcing
     * two-over-one: after 1H-2C and 1H-2D no row covered 16-18 points with five hearts and four spades, and the JSRb
     * rows in the rebid list kept the engine from looking further; rows 2460-2467).
     */
    @Test
    public void openerWithFiveHeartsFourSpadesReversesOverTwoOverOne() {
        String deal = "N:982.76.JT842.J84 K73.K.Q9.AT97653 J54.Q8543.K75.Q2 AQT6.AJT92.A63.K";
        AuctionManager auction = importAndOpenBid("W", deal);
        for (int i = 0; i < 16 && !auction.isFinished(); i++) {
            tap(new String[]{"West", "North", "East", "South"}[i % 4]);
        }
        String sayc = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "W", deal);
        for (int i = 0; i < 16 && !auction.isFinished(); i++) {
            tap(new String[]{"West", "North", "East", "South"}[i % 4]);
        }
        String sef = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("3 PASS 6 PASS 9 PASS 15 PASS PASS PASS ", sayc);
        assertEquals("3 PASS 6 PASS 9 PASS 15 PASS PASS PASS ", sef);
    }

    /**
     * Job 10: on imported deals North opens 1S or 1H, South answers two over one and North rebids his major; South bids
     * 4S with 15 points and two spades after 1S-2C-2S, in SEF 3NT with 16 points, two hearts and stoppers in diamonds
     * and spades after 1H-2C-2H, and in Acol (strong twos) 4H with 13 points, two hearts and no spade stopper; West,
     * with 13 or 14 points, stoppers and a short major, still passes over 1M-P-2C (South passed the rebid of the major
     * with opening values: after 1M-2x-2M he had rows only for 3+ card support or 10-12 points; rows 1482, 1486 and
     * 1488 now take two spades; rows 2481, 2483, 2485-2489).
     */
    @Test
    public void twoOverOneResponderWithGameValuesBidsOnOverTheMajorRebid() {
        AuctionManager auction = importAndOpenBid("N", "N:AQJ954.Q5.J4.Q32 T862.T632.8753.6 K7.984.A62.AKJ54 3.AKJ7.KQT9.T987");
        tapSeatsFromNorthUntilFinished(auction, 16);
        String spades = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "N", "N:53.AQJ962.K64.Q2 J987.T83.QJ5.A64 KQ4.K5.A92.KJ853 AT62.74.T873.T97");
        tapSeatsFromNorthUntilFinished(auction, 16);
        String sef = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("2", "N", "N:KJ.AKT843.J4.T73 T953.J96.9763.92 842.Q7.A82.AQJ65 AQ76.52.KQT5.K84");
        tapSeatsFromNorthUntilFinished(auction, 16);
        String acol = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("4 PASS 6 PASS 9 PASS 19 PASS PASS PASS ", spades);
        assertEquals("3 PASS 6 PASS 8 PASS 15 PASS PASS PASS ", sef);
        assertEquals("3 PASS 6 PASS 8 PASS 18 PASS PASS PASS ", acol);
    }

    /**
     * Job 10: on imported deals North opens 1D, South answers 1S (12 points, five spades) and over North's single raise
     * invites with 3S, which North (14 points and a void) raises to game; North opens 1C, South answers 1H (11 points)
     * and invites with 3H, which North (13 points) passes; in SEF North opens 1D, South answers 1H (11 points) and
     * invites with 3H, which North (14 points) raises to game (the responder passed the opener's single raise of his
     * major with 11-12 points: after 1m-1M-2M and 1H-1S-2S he had a row only for 4M with 13+, and the opener none for
     * the answer to 3M; rows 2520-2529).
     */
    @Test
    public void responderInvitesOverTheOpenersSingleRaiseOfHisMajor() {
        AuctionManager auction = importAndOpenBid("N", "N:AJ76.A932.AJ543. Q85.54.862.AQT43 KT943.KQ.KT9.J75 2.JT876.Q7.K9862");
        tapSeatsFromNorthUntilFinished(auction, 16);
        String game = callCodes(auction, 2, auction.bids.size() - 1);
        auction = importAndOpenBid("N", "N:K84.AJ86.52.KQ93 J96.T75.KJ9.AT87 Q72.KQ94.A86.542 AT53.32.QT743.J6");
        tapSeatsFromNorthUntilFinished(auction, 16);
        String minimum = callCodes(auction, 2, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "N", "N:5.KJ84.AQJ652.K9 AJ96.T6.T83.AT63 Q842.AQ753.K7.85 KT73.92.94.QJ742");
        tapSeatsFromNorthUntilFinished(auction, 16);
        String sef = callCodes(auction, 2, auction.bids.size() - 1);
        backToSayc();
        assertEquals("2 4 9 14 19 PASS ", game);
        assertEquals("1 3 8 13 PASS ", minimum);
        assertEquals("2 3 8 13 18 PASS ", sef);
    }

    /**
     * Job 10: on an imported deal West (dealer, 16 points, four spades and five hearts) opens 1H, in SAYC and in Acol
     * (strong twos), and the others pass (in Acol he opened 1S: the 1S opening row asked for 4+ spades with a better
     * priority than 1H, so with four spades and longer hearts 1S came first; rows 56 and 1320 now ask for 5+ spades
     * and rows 2540/2541, exactly four spades, rank after 1H).
     */
    @Test
    public void openerWithFourSpadesAndFiveHeartsOpensOneHeart() {
        String deal = "N:65.A872.AT87.K97 T832.JT6.92.8652 Q74.3.QJ654.AQJT AKJ9.KQ954.K3.43";
        AuctionManager auction = importAndOpenBid("W", deal);
        for (int i = 0; i < 8 && !auction.isFinished(); i++) {
            tap(new String[]{"West", "North", "East", "South"}[i % 4]);
        }
        String sayc = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("2", "W", deal);
        for (int i = 0; i < 8 && !auction.isFinished(); i++) {
            tap(new String[]{"West", "North", "East", "South"}[i % 4]);
        }
        String acol = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("3 PASS PASS PASS ", sayc);
        assertEquals("3 PASS PASS PASS ", acol);
    }

    /**
     * Job 10: on an imported deal North (dealer, 14 points, 3-4-4-2) opens 1D, South (15 points, 3-2-4-4) answers 2C
     * and over North's 2NT rebid bids 3NT, in SAYC and in SEF (he passed 2NT with game values: after 1H-2C, 1H-2D,
     * 1S-2C, 1S-2D and 1S-2H the responder had a 3NT row for 13+ points over the 2NT rebid, after 1D-2C none; row
     * 2550).
     */
    @Test
    public void twoOverOneResponderWithGameValuesRaisesTheMinimumNotrumpRebid() {
        String deal = "N:Q43.AK97.KQ54.T8 765.432.762.KQ54 AJ8.Q5.AT93.A976 KT92.JT86.J8.J32";
        AuctionManager auction = importAndOpenBid("N", deal);
        tapSeatsFromNorthUntilFinished(auction, 16);
        String sayc = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "N", deal);
        tapSeatsFromNorthUntilFinished(auction, 16);
        String sef = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("2 PASS 6 PASS 10 PASS 15 PASS PASS PASS ", sayc);
        assertEquals("2 PASS 6 PASS 10 PASS 15 PASS PASS PASS ", sef);
    }

    /**
     * Job 10: on imported deals North (dealer, 12 points) opens 1H with five hearts, and in SEF 1S with five spades;
     * South (3 points) and West pass, East doubles, and North with his minimum passes, over which West answers 2C and
     * East, 18 balanced, rebids 2NT (North jumped to 4H or 4S opposite his passed partner: the responder's pass over 1H
     * and 1S had no row, so the opener read it as 0-28 points, 14 in the middle, and chose game among the natural bids
     * after the takeout double; rows 2570 and 2571, the responder's pass with 0-5 points). The same over 1C (SAYC) and
     * 1D (SEF) with 3-3-3-4 and 3-3-4-3, where East passes the double for penalties with five good cards in North's
     * suit (North bid 2S with three spades; rows 2670 and 2671).
     */
    @Test
    public void openerWithAMinimumPassesOverTheTakeoutDoubleWhenPartnerPassed() {
        AuctionManager auction = importAndOpenBid("N", "N:KQ98.A6543.JT.Q3 74.T2.96.AKT8765 632.J87.Q87532.9 AJT5.KQ9.AK4.J42");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String hearts = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "N", "N:A6543.KQ98.JT.Q3 T2.74.96.AKT8765 J87.632.Q87532.9 KQ9.AJT5.AK4.J42");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String spades = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("1", "N", "N:KJ5.Q84.A73.Q962 82.T53.Q42.AKJ43 T963.K762.J95.87 AQ74.AJ9.KT86.T5");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String clubs = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "N", "N:KJ5.Q84.Q962.A73 82.T53.AKJ43.Q42 T963.K762.87.J95 AQ74.AJ9.T5.KT86");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String diamonds = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("3 PASS PASS DOUBLE PASS 6 PASS 10 PASS PASS PASS ", hearts);
        assertEquals("4 PASS PASS DOUBLE PASS 6 PASS 10 PASS PASS PASS ", spades);
        assertEquals("1 PASS PASS DOUBLE PASS PASS PASS ", clubs);
        assertEquals("2 PASS PASS DOUBLE PASS PASS PASS ", diamonds);
    }

    /**
     * Job 10: North (dealer) on imported deals opens 2NT, with Acol (strong twos) on 22 points, with SAYC and SEF on 20;
     * South (5 points, 1-3-4-5, no four-card major) raises to 3NT (he passed: the responder's 3NT over 2NT asked for a
     * balanced hand, and no row took a semi-balanced or unbalanced one without a major to show; row 2650).
     */
    @Test
    public void responderRaisesTheTwoNotrumpOpeningWithASingleton() {
        AuctionManager auction = importAndOpenBid("2", "N", "N:KQ75.AKT.K2.AK84 AT943.QJ72.Q987. J.654.AT65.T9653 862.983.J43.QJ72");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String acol = callCodes(auction, 1, auction.bids.size() - 1);
        String deal = "N:KQ75.AKT.K2.AJ84 AT943.QJ72.Q987. J.654.AT65.T9653 862.983.J43.KQ72";
        auction = importAndOpenBid("1", "N", deal);
        tapSeatsFromNorthUntilFinished(auction, 12);
        String sayc = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "N", deal);
        tapSeatsFromNorthUntilFinished(auction, 12);
        String sef = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("10 PASS 15 PASS PASS PASS ", acol);
        assertEquals("10 PASS 15 PASS PASS PASS ", sayc);
        assertEquals("10 PASS 15 PASS PASS PASS ", sef);
    }

    /**
     * Job 10: on an imported deal West (dealer) opens 1NT, East raises to 3NT and South in fourth seat (6 points, 4-4-2-3)
     * passes, in Acol (strong twos, West 14 points), SAYC and SEF (West 17 points) (he bid 4S: after 1NT-pass-3NT the
     * fourth seat reads the rows keyed opening 1NT and own previous bid 3NT, there were none, and with an empty list the
     * engine's natural-contract fallback chose 4S; row 2630 is a pass for that seat).
     */
    @Test
    public void fourthSeatPassesOverOpponentsOneNotrumpThreeNotrump() {
        String[] seats = {"West", "North", "East", "South"};
        AuctionManager auction = importAndOpenBid("2", "W", "N:765.432.762.KQ54 AJ8.Q5.AT93.A976 KT92.JT86.J8.J32 Q43.AK97.KQ54.T8");
        for (int i = 0; i < 8 && !auction.isFinished(); i++) {
            tap(seats[i % 4]);
        }
        String acol = callCodes(auction, 1, auction.bids.size() - 1);
        String deal = "N:765.Q32.762.Q854 AJ8.54.AT93.A976 KT92.JT86.J8.J32 Q43.AK97.KQ54.KT";
        auction = importAndOpenBid("1", "W", deal);
        for (int i = 0; i < 8 && !auction.isFinished(); i++) {
            tap(seats[i % 4]);
        }
        String sayc = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "W", deal);
        for (int i = 0; i < 8 && !auction.isFinished(); i++) {
            tap(seats[i % 4]);
        }
        String sef = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("5 PASS 15 PASS PASS PASS ", acol);
        assertEquals("5 PASS 15 PASS PASS PASS ", sayc);
        assertEquals("5 PASS 15 PASS PASS PASS ", sef);
    }

    /**
     * Job 10: in Acol (strong twos) the opener's balanced rebid after 1m-P-1M is in notrump, 1NT with 15-16 and 2NT with
     * 17-18: on an imported deal East (dealer), South and West pass, North (17 points, 2-3-4-4) opens 1D and rebids 2NT over
     * South's 1S, and South (10 points) bids 3NT; with North 16 points he rebids 1NT and South (11) bids 3NT (he bid 2C,
     * passed out with 27 points: the new suit 2C, 12-18, came before the notrump rebids, priority 22 against 30 and 25,
     * and 1NT took 15-17, 2NT 18-19; rows 323 and 324 re-keyed as 261, 262, 269, 270, 314 and 315, 3NT with 19 rows
     * 2710-2713).
     */
    @Test
    public void acolOpenerRebidsTwoNotrumpWithSeventeenBalanced() {
        String[] seats = {"East", "South", "West", "North"};
        AuctionManager auction = importAndOpenBid("2", "E", "N:KJ.A84.AJ97.A643 Q53.J65.Q843.Q72 AT864.T73.KT62.K 972.KQ92.5.JT985");
        for (int i = 0; i < 16 && !auction.isFinished(); i++) {
            tap(seats[i % 4]);
        }
        String seventeen = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("2", "N", "N:K5.A84.AJ97.A643 942.KJT2.54.J987 QJ763.Q73.K62.K5 AT8.965.QT83.QT2");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String sixteen = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("PASS PASS PASS 2 PASS 4 PASS 10 PASS 15 PASS PASS PASS ", seventeen);
        assertEquals("2 PASS 4 PASS 5 PASS 15 PASS PASS PASS ", sixteen);
    }

    /**
     * Job 10: on imported deals East opens 1NT after North's pass and West, with no four-card major, raises to 3NT:
     * in Acol (strong twos, East 12 points) with 14 points and 2-2-7-2, in SAYC and SEF (East 15 points) with 14 points
     * and 1-3-6-3 (he passed: the responder's 3NT over 1NT asked for a balanced hand, in SAYC and SEF also a
     * semi-balanced one, and no row took the other hands without a major to show; rows 2770, 2771 and 2772, as row 2650
     * over 2NT, after Stayman, the transfers and the balanced 3NT by priority).
     */
    @Test
    public void responderRaisesTheOneNotrumpOpeningWithALongMinor() {
        AuctionManager auction = importAndOpenBid("2", "N", "N:J93.AT73.63.AQ74 AQT2.K98.97.K865 8764.Q642.T5.J93 K5.J5.AKQJ842.T2");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String acol = callCodes(auction, 1, auction.bids.size() - 1);
        String deal = "N:Q9853.T42.8.QT97 A74.AQ73.J2.A843 JT62.986.KT96.K6 K.KJ5.AQ7543.J52";
        auction = importAndOpenBid("1", "N", deal);
        tapSeatsFromNorthUntilFinished(auction, 12);
        String sayc = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "N", deal);
        tapSeatsFromNorthUntilFinished(auction, 12);
        String sef = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("PASS 5 PASS 15 PASS PASS PASS ", acol);
        assertEquals("PASS 5 PASS 15 PASS PASS PASS ", sayc);
        assertEquals("PASS 5 PASS 15 PASS PASS PASS ", sef);
    }

    /**
     * Job 10: on imported deals (dealer North) the fourth seat passes over the opponents' game raise 1H-pass-4H, in Acol
     * (strong twos) and SEF (West 11 points, 5-2-2-4), and over the invitational 1NT-pass-2NT, in SAYC, SEF (North 15
     * points) and Acol (North 13 points) (West bid 4S and 3S: after opening-pass-response the fourth seat reads the rows
     * keyed on the opening and own previous bid the response, there were none, and with an empty list the engine's
     * natural-contract fallback chose a suit; rows 2672, 2673 and 2674 are a pass for that seat over 1H-4H, 1S-4S and
     * 1NT-2NT, as row 2630 over 1NT-3NT).
     */
    @Test
    public void fourthSeatPassesOverOpponentsGameRaiseAndNotrumpInvitation() {
        String raise = "N:K6.AQJ98.A543.T5 T73.T.T9862.J832 A52.K7654.QJ.A64 QJ984.32.K7.KQ97";
        AuctionManager auction = importAndOpenBid("2", "N", raise);
        tapSeatsFromNorthUntilFinished(auction, 12);
        String acolRaise = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "N", raise);
        tapSeatsFromNorthUntilFinished(auction, 12);
        String sefRaise = callCodes(auction, 1, auction.bids.size() - 1);
        String invitation = "N:KQ6.AJ8.K543.QT5 73.QT954.Q986.AJ A52.K76.J72.9864 JT984.32.AT.K732";
        auction = importAndOpenBid("1", "N", invitation);
        tapSeatsFromNorthUntilFinished(auction, 12);
        String saycInvitation = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("3", "N", invitation);
        tapSeatsFromNorthUntilFinished(auction, 12);
        String sefInvitation = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("2", "N", "N:KQ6.AJ8.Q543.JT5 73.QT954.9876.AQ A52.K76.KJ2.9864 JT984.32.AT.K732");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String acolInvitation = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("3 PASS 18 PASS PASS PASS ", acolRaise);
        assertEquals("3 PASS 18 PASS PASS PASS ", sefRaise);
        assertEquals("5 PASS 10 PASS PASS PASS ", saycInvitation);
        assertEquals("5 PASS 10 PASS PASS PASS ", sefInvitation);
        assertEquals("5 PASS 10 PASS PASS PASS ", acolInvitation);
    }

    /**
     * Job 10: with Acol (strong twos) chosen on Settings > Bidding system, North on an imported deal opens 1H and raises
     * South's 2C to 3C, and South (13 points, three hearts) bids 4H; on a second deal North opens 1S and raises South's 2D
     * to 3D, and South (11 points, three spades) bids 4S (he passed 3C and 3D: the Acol responder had no row for game in
     * the opener's major after 1H-2C-3C, 1H-2D-3D, 1S-2C-3C or 1S-2D-3D, which SAYC and SEF have).
     */
    @Test
    public void acolResponderBidsGameInTheOpenersMajorOverTheMinorRaise() {
        String hearts = tappedCodes(importAndOpenBid("2", "N", "N:AKT.KJ943.8.K743 976432.8.9765.52 J5.AT5.K42.AJT96 Q8.Q762.AQJT3.Q8"), 7);
        String spades = tappedCodes(importAndOpenBid("2", "N", "N:AKJ84.7.QT73.AQ4 QT76.T984.J6.KJ9 952.KJ3.AK984.75 3.AQ652.52.T8632"), 7);
        backToSayc();
        assertEquals("3 6 11 18 ", hearts);
        assertEquals("4 7 12 19 ", spades);
    }

    /**
     * Job 10: on imported deals the side's strength check reads partner's suit lengths suit by suit: in Acol (strong twos)
     * North (14 points, 4-4-1-4) opens 1H after West's pass and accepts South's limit raise with 4H; in SAYC North
     * (10 points, five spades) raises South's third-seat 1S to 3S (both passed: BidEngine.hasTakeoutShape set partner's
     * lengths, which came clubs first, against the hand's, spades first, so partner's long hearts met the hand's single
     * diamond, a takeout shape was seen and 4 points were taken off the side's strength).
     */
    @Test
    public void strengthCheckComparesPartnersSuitLengthsSuitBySuit() {
        String[] seats = {"West", "North", "East", "South"};
        AuctionManager auction = importAndOpenBid("2", "W", "N:K652.Q754.A.KQ76 QJT743..J832.J43 98.AJ863.KT5.AT8 A.KT92.Q9764.952");
        for (int i = 0; i < 12 && !auction.isFinished(); i++) {
            tap(seats[i % 4]);
        }
        String acol = callCodes(auction, 1, auction.bids.size() - 1);
        auction = importAndOpenBid("1", "N", "N:Q7653.KQ853.53.A T42.AJ.9876.7432 AKJ98.97.QT.QT98 .T642.AKJ42.KJ65");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String sayc = callCodes(auction, 1, auction.bids.size() - 1);
        backToSayc();
        assertEquals("PASS 3 PASS 13 PASS 18 PASS PASS PASS ", acol);
        assertEquals("PASS PASS 4 PASS 14 PASS PASS PASS ", sayc);
    }

    /**
     * Job 10: in SAYC and SEF North on an imported deal (18 points, 2-3-4-4) opens 1D, rebids 2NT over South's 1S, and
     * South (6 points) bids 3NT (he rebid 2C: the new-suit rebid, 12-18 at priority 22, came before the balanced 2NT
     * rebid at 25 after 1D-1H and 1D-1S, and South's 2D preference ended the auction; rows 285 and 294 now at 21).
     */
    @Test
    public void openerRebidsTwoNotrumpWithEighteenBalancedBeforeANewSuit() {
        String deal = "N:QJ.A84.AQJ7.A643 3.QJT9.KT83.Q987 T8642.K73.962.K5 AK975.652.54.JT2";
        String sayc = tappedCodes(importAndOpenBid("1", "N", deal), 7);
        String sef = tappedCodes(importAndOpenBid("3", "N", deal), 7);
        backToSayc();
        assertEquals("2 4 10 15 ", sayc);
        assertEquals("2 4 10 15 ", sef);
    }

    /**
     * Job 10: in SAYC and Acol on an imported deal (dealer West) East doubles North's 1H for takeout with 19 points,
     * 3-2-4-4, and rebids 2NT over West's 1S (he passed 1S: isTakeoutDouble read the doubled state of the current
     * auction, undoubled once West had replied, so East's own takeout double counted as a special call and his rebid
     * went to the natural fallback instead of the takeout rows, where no 18-19 balanced 2NT rebid was keyed either;
     * row 2690 added).
     */
    @Test
    public void takeoutDoublerRebidsTwoNotrumpWithEighteenToNineteenBalanced() {
        String[] seats = {"West", "North", "East", "South"};
        String deal = "N:J.KQT765.AQ6.T74 AK7.AJ.JT73.AQ95 9542.9.9852.J632 QT863.8432.K4.K8";
        AuctionManager auction = importAndOpenBid("1", "W", deal);
        for (int i = 0; i < 7; i++) {
            tap(seats[i % 4]);
        }
        String sayc = callCodes(auction, 1, 6);
        auction = importAndOpenBid("2", "W", deal);
        for (int i = 0; i < 7; i++) {
            tap(seats[i % 4]);
        }
        String acol = callCodes(auction, 1, 6);
        backToSayc();
        assertEquals("PASS 3 DOUBLE PASS 4 PASS 10 ", sayc);
        assertEquals("PASS 3 DOUBLE PASS 4 PASS 10 ", acol);
    }

    /**
     * Job 10: in SAYC, Acol (strong twos) and SEF North on an imported deal (15 points, 2-2-4-5) opens 1C and rebids 2C
     * over South's 1S; South (11 points, five spades and four hearts, no heart stopper) bids 2H, a new suit, forcing, and
     * North (two hearts, diamonds stopped) bids 3NT (South passed 2C: after 1C-1S-2C, 1D-1S-2C and 1D-1S-2D the responder
     * had no row for his second suit, and his invitational 2NT and 3C rows need stoppers in the unbid suits or four clubs).
     */
    @Test
    public void responderBidsHisSecondMajorOverTheOpenersMinorRebid() {
        String deal = "N:A2.Q3.QT86.AK875 T43.KJ6.J532.T64 KQJ86.9854.K94.Q 975.AT72.A7.J932";
        String sayc = tappedCodes(importAndOpenBid("1", "N", deal), 11);
        String acol = tappedCodes(importAndOpenBid("2", "N", deal), 11);
        String sef = tappedCodes(importAndOpenBid("3", "N", deal), 11);
        backToSayc();
        assertEquals("1 4 6 8 15 PASS ", sayc);
        assertEquals("1 4 6 8 15 PASS ", acol);
        assertEquals("1 4 6 8 15 PASS ", sef);
    }

    /**
     * Job 10: in SEF and SAYC North on an imported deal (18 points, balanced) opens 1H and rebids 2NT over South's 1NT,
     * and South (9 points, the top of the 6-10 reply) bids 3NT; in Acol South with 8 (top of the 6-9 reply) does the
     * same (he passed: the 3NT rows keyed on his own 1NT and partner's 2NT held 14 or 16 points, meant for the opener
     * of 1m-1M-1NT-2NT, and none fitted the 1NT responder).
     */
    @Test
    public void notrumpResponderAcceptsTheTwoNotrumpRebidWithAMaximum() {
        String deal = "N:AJ3.AKT32.J97.AJ 98752.754.3.Q953 Q64.J6.K82.KT864 KT.Q98.AQT654.72";
        String sef = tappedCodes(importAndOpenBid("3", "N", deal), 7);
        String sayc = tappedCodes(importAndOpenBid("1", "N", deal), 7);
        String acol = tappedCodes(importAndOpenBid("2", "N", "N:AK2.AT432.QT9.AJ 87.QJ97.J74.K843 943.K.K653.Q9752 QJT65.865.A82.T6"), 7);
        backToSayc();
        assertEquals("3 5 10 15 ", sef);
        assertEquals("3 5 10 15 ", sayc);
        assertEquals("3 5 10 15 ", acol);
    }

    /**
     * Job 10: in SAYC over East's weak 2H South (16 points, balanced, A63 of hearts) overcalls 2NT and North (9 points,
     * five spades) bids 4S; over South's weak 2D West (16 points, balanced, K4 of diamonds) overcalls 2NT and East
     * (9 points) bids 3NT (South and West jumped to 3NT: over a weak two the next seat had no rows, so the natural-contract
     * fallback chose; the replies to a 2NT overcall, rows 785-787, were turned into passes by the strength check and now
     * carry GAME, 8+ points).
     */
    @Test
    public void twoNotrumpOvercallOfAWeakTwoAndItsAdvance() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:QJ964.72.AQ6.975 A2.KQJ985.743.63 K75.A63.KT9.KQJ2 T83.T4.J852.AT84");
        tapSeatsFromNorthUntilFinished(auction, 12);
        String overHearts = callCodes(auction, 1, auction.bids.size() - 1);
        String[] seats = {"East", "South", "West", "North"};
        auction = importAndOpenBid("1", "E", "N:J652.KQJ2.T9.T93 AT73.T8.J87.A642 4.654.AQ6532.Q85 KQ98.A973.K4.KJ7");
        for (int i = 0; i < 12 && !auction.isFinished(); i++) {
            tap(seats[i % 4]);
        }
        String overDiamonds = callCodes(auction, 1, auction.bids.size() - 1);
        assertEquals("PASS 8 10 PASS 19 PASS PASS PASS ", overHearts);
        assertEquals("PASS 7 10 PASS 15 PASS PASS PASS ", overDiamonds);
    }

    /**
     * Job 10: in SAYC and SEF North on an imported deal (17 points, 2-4-2-5) opens 1C and reverses into 2H over South's
     * 1S; South (11 points, three hearts) bids 3NT (North passed 1S: after 1C-1S no row held the 2H reverse, only 2D,
     * and the five-card 2C rebid stops at 15; rows 2774-2779 add it and the replies to it).
     */
    @Test
    public void openerReversesIntoHeartsAfterOneClubOneSpade() {
        String deal = "N:A2.KJ73.Q6.AK875 T97.AQ8.JT87.J96 KQJ86.954.K94.Q3 543.T62.A532.T42";
        String sayc = tappedCodes(importAndOpenBid("1", "N", deal), 9);
        String sef = tappedCodes(importAndOpenBid("3", "N", deal), 9);
        backToSayc();
        assertEquals("1 4 8 15 PASS ", sayc);
        assertEquals("1 4 8 15 PASS ", sef);
    }

    /**
     * Job 10: over North's weak 2S East (14 points, six clubs to the ace-queen) overcalls 3C in SAYC, and over North's
     * weak 2H East (13 points, six diamonds to the ace-king-jack) overcalls 3D in SEF (East passed: over a weak two only
     * 2NT and the two-level overcalls had rows, and the side-strength check, 21 points for a three-level call, turned the
     * fallback's bid into a pass; rows 2790-2795, 12-18 points and a five-card suit, carry BID).
     */
    @Test
    public void threeLevelOvercallOfAWeakTwo() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:KQJ954.83.Q72.93 7.KJ2.A84.AQT542 T3.QT94.KJT5.KJ6 A862.A765.963.87");
        tapSeatsFromNorth(2);
        String sayc = callCodes(auction, 1, 1);
        auction = importAndOpenBid("3", "N", "N:83.KQT975.64.J52 AJ4.2.AKJ873.943 KQT7.J86.QT9.KT7 9652.A43.52.AQ86");
        tapSeatsFromNorth(2);
        String sef = callCodes(auction, 1, 1);
        backToSayc();
        assertEquals("9 11 ", sayc);
        assertEquals("8 12 ", sef);
    }

    /**
     * Job 10: in SAYC and SEF West on an imported deal (dealer, 12 points, 2-3-4-4) opens 1D and rebids 1NT over East's
     * 1S, then passes East's 2S sign-off (West rebid 2C: the 1NT rebid, row 293, ranked below the 2C new suit, row 297;
     * it now ranks first as in Acol, and rows 2864-2865 pass the 2M sign-off, where a fallback jumped to 3NT).
     */
    @Test
    public void balancedOpenerRebidsNotrumpAfterOneDiamondOneSpade() {
        String deal = "N:T3.K95.J986.J943 KQ8742.J83.Q32.5 J95.QT42.K7.AKQ7 A6.A76.AT54.T862";
        String[] seats = {"West", "North", "East", "South"};
        String[] codes = new String[2];
        for (int s = 0; s < 2; s++) {
            AuctionManager auction = importAndOpenBid(s == 0 ? "1" : "3", "W", deal);
            for (int i = 0; i < 12 && !auction.isFinished(); i++) {
                tap(seats[i % 4]);
            }
            codes[s] = callCodes(auction, 1, auction.bids.size() - 1);
        }
        backToSayc();
        assertEquals("2 PASS 4 PASS 5 PASS 9 PASS PASS PASS ", codes[0]);
        assertEquals("2 PASS 4 PASS 5 PASS 9 PASS PASS PASS ", codes[1]);
    }

    /**
     * Job 10: in SAYC and SEF North on an imported deal (16 points, 4-1-5-3) opens 1D and reverses into 2S over South's
     * 1NT; South (8 points, two diamonds) bids 2NT (North passed 1NT: after 1m-1NT no row held a reverse; rows
     * 2850-2852 add 2D after 1C, 2H and 2S after 1D, and rows 2855-2863 South's 3NT, preference and 2NT replies).
     */
    @Test
    public void openerReversesOverOneNotrumpResponse() {
        String deal = "N:AQ75.4.AKJ87.Q87 T96.AJ72.T42.KT9 K83.Q65.Q3.J6543 J42.KT983.965.A2";
        String sayc = tappedCodes(importAndOpenBid("1", "N", deal), 9);
        String sef = tappedCodes(importAndOpenBid("3", "N", deal), 9);
        backToSayc();
        assertEquals("2 5 9 10 PASS ", sayc);
        assertEquals("2 5 9 10 PASS ", sef);
    }

    /**
     * Job 10: in SAYC on an imported deal North (dealer) opens 1D, East (21 points, six spades) doubles and West (6
     * points) answers 1H; East now bids his own suit, 1S (he passed 1H: after the double and a plain reply only the
     * 2NT rebid, row 2690, had a row; row 2820, a new suit of five cards or more at the cheapest level with 17-21).
     */
    @Test
    public void takeoutDoublerWithAStrongHandBidsHisOwnSuit() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:76.Q84.AQJT9.KJT AKQJ94.AK5.7.A92 T52.T3.8632.7643 83.J9762.K54.Q85");
        tapSeatsFromNorth(6);
        assertEquals("2 DOUBLE PASS 3 PASS 4 ", callCodes(auction, 1, 5));
    }

    /**
     * Job 10: in SAYC and SEF North on an imported deal (8 points, six spades) opens a weak 2S, South (26 points, A6 of
     * spades) asks with 2NT and North shows a minimum with 3S; South now bids 4S (he passed 3S: after the feature ask
     * and the minimum reply no row was keyed on the asker's 2NT; rows 2880-2881 raise to game with 17+ and two-card
     * support).
     */
    @Test
    public void featureAskerRaisesTheMinimumWeakTwoToGame() {
        String deal = "N:KQ9754.32.T3.K76 T8.65.874.QT9542 A6.AKJ9.AKQJ5.A3 J32.QT874.962.J8";
        String sayc = tappedCodes(importAndOpenBid("1", "N", deal), 7);
        String sef = tappedCodes(importAndOpenBid("3", "N", deal), 7);
        backToSayc();
        assertEquals("9 10 14 19 ", sayc);
        assertEquals("9 10 14 19 ", sef);
    }

    /**
     * Job 10: in SAYC over North's weak 2S East (15 points, one spade, four hearts) doubles for takeout and West (8
     * points, four hearts, four diamonds) answers 3H (East passed: no takeout double of a weak two had a row; and with
     * it West passed the double, as the 0-8 answers stopped at the two level; rows 2796-2798 and 2920-2925).
     */
    @Test
    public void takeoutDoubleOfAWeakTwoAndItsAnswer() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:AJT873.95.Q5.T83 5.AQ84.KJ73.KJ62 KQ.T76.T92.AQ974 9642.KJ32.A864.5");
        tapSeatsFromNorth(4);
        backToSayc();
        assertEquals("9 DOUBLE PASS 13 ", callCodes(auction, 1, 3));
    }

    /**
     * Job 10: with Acol (strong twos) chosen on Settings > Bidding system, North on an imported deal (18 points, four
     * hearts, six clubs) opens the longer suit, 1C (he opened 1H: the four-card 1S and 1H openings outranked 1C/1D;
     * rows 2940-2947 open a six-card minor with a four-card major).
     */
    @Test
    public void acolOpensTheLongerMinorBeforeAFourCardMajor() {
        AuctionManager auction = importAndOpenBid("2", "N", "N:K.AJ65.Q4.AKJ853 AQ42.KQ3.J82.T94 J8763.874.K65.62 T95.T92.AT973.Q7");
        tap("North");
        backToSayc();
        assertEquals("1", auction.bids.get(0).bidCode);
    }

    /**
     * Job 10: in SAYC, after North's weak two and East's takeout double, West with 9-11 points invites: 4H over 2S with
     * five hearts and no spade stopper, 2NT over 2H with AJ8 of hearts and no four-card spade suit (he bid 3H and 3D, the
     * same calls as with 0-8 points: the invitational jumps are rows for one-level doubles; rows 2900-2903).
     */
    @Test
    public void advancerInvitesAfterATakeoutDoubleOfAWeakTwo() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:KQJ954.73.Q62.94 72.AJ84.KJ7.AJ62 AT.T6.A8543.T753 863.KQ952.T9.KQ8");
        tapSeatsFromNorth(4);
        String overSpades = callCodes(auction, 1, 3);
        auction = importAndOpenBid("1", "N", "N:93.KQT974.A4.J72 AQ84.5.KJ73.KT63 JT72.632.Q86.A94 K65.AJ8.T952.Q85");
        tapSeatsFromNorth(4);
        String overHearts = callCodes(auction, 1, 3);
        backToSayc();
        assertEquals("9 DOUBLE PASS 18 ", overSpades);
        assertEquals("8 DOUBLE PASS 10 ", overHearts);
    }

    /**
     * Job 10: in SAYC over North's weak 2S East (19 points, 3-3-4-3 with three small spades: no overcall, too strong for
     * 2NT, the wrong shape for the takeout double) doubles, and West (8 points, four hearts) answers 3H (East passed: no
     * row doubled a weak two with 17+ of any shape; rows 2904-2906).
     */
    @Test
    public void strongHandDoublesAWeakTwoWithAnyShape() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:KQT954.73.962.94 763.AK5.AQJ4.KQ5 A2.T962.873.AT82 J8.QJ84.KT5.J763");
        tapSeatsFromNorth(4);
        backToSayc();
        assertEquals("9 DOUBLE PASS 13 ", callCodes(auction, 1, 3));
    }

    /**
     * Job 10: in Acol North on an imported deal (dealer, 15 points, 3-2-5-3) opens 1D and rebids 1NT over South's 1H,
     * then passes South's 2H sign-off (North bid 3NT: rows 2864-2865 pass it with 12-14 in SAYC and SEF only, so the
     * responder's 3NT after a reverse, row 2855, took the 15-16 Acol rebid); in SAYC after 1C-1H-1NT-2H North (14
     * points) passes as well. Rows 2866-2867 (SAYC, SEF, 1C) and 2868-2871 (Acol, 1C and 1D) pass the sign-off.
     */
    @Test
    public void openerPassesTheMajorSignOffAfterHisNotrumpRebid() {
        String acol = tappedCodes(importAndOpenBid("2", "N", "N:KJ8.Q9.AJ762.A83 AT96.K65.T94.KT7 74.AJT872.85.Q92 Q532.43.KQ3.J654"), 10);
        String sayc = tappedCodes(importAndOpenBid("1", "N", "N:KJ8.Q9.A83.KJ762 AT96.K65.KT7.T94 74.AJT872.Q92.85 Q532.43.J654.AQ3"), 10);
        backToSayc();
        assertEquals("2 3 5 8 PASS ", acol);
        assertEquals("1 3 5 8 PASS ", sayc);
    }

    /**
     * Job 10: in SAYC North on an imported deal (dealer, 17 points, 2-4-2-5) opens 1C and the user (South) answers 1NT;
     * North reverses into 2H and South (8 points, four clubs) gives preference with 3C (after 1C-1NT no row held a
     * major reverse, and North passed; rows 2872-2873 add 2H and 2S, and rows 2874-2879 South's 3NT, 3C and 2NT).
     */
    @Test
    public void openerReversesIntoAMajorOverOneClubOneNotrump() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:65.AKJ8.Q7.AQJ62 A943.Q65.A986.T9 J87.T92.KJ5.K843 KQT2.743.T432.75");
        tap("North");
        tap("East");
        tap(BidKind.BID_1NT.label);
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), BidKind.BID_1NT.label, -1));
        shadowOf(Looper.getMainLooper()).idle();
        tap("West");
        tap("North");
        tap("East");
        tap("South");
        backToSayc();
        assertEquals("1 PASS 5 PASS 8 PASS 11 ", callCodes(auction, 1, 6));
    }

    /**
     * Job 10: in SAYC North on an imported deal opens 1S, South (13 points, two spades, five clubs, stoppers in hearts
     * and diamonds) answers 2C and North raises to 3C; South now bids 3NT (he passed 3C: after 1M-2m-3m SAYC and SEF
     * held only the raise to game in the major with three-card support; rows 2882-2885, 3NT with 10-18 and stoppers in
     * the two unbid suits). In SEF the same holds after 1H-2D-3D (South 13 points, two hearts, stoppers in spades
     * and clubs).
     */
    @Test
    public void twoOverOneResponderBidsThreeNotrumpOverTheMinorRaise() {
        String sayc = tappedCodes(importAndOpenBid("1", "N", "N:AKJ84.73.92.KJ84 Q5.A92.7543.Q962 72.KQ5.KJ6.AT753 T963.JT864.AQT8."), 7);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:73.AKJ84.KJ84.92 AJT2.Q73.T7.8764 KQ5.62.AQ953.QT3 9864.T95.62.AKJ5"), 7);
        backToSayc();
        assertEquals("4 6 11 15 ", sayc);
        assertEquals("3 7 12 15 ", sef);
    }

    /**
     * Job 10: with Acol (strong twos) chosen on Settings > Bidding system, North on imported deals opens a major, South
     * (13 points, five diamonds) answers 2D and North raises to 3D. With three spades (stoppers in hearts and clubs)
     * after 1S South bids 4S (he bid 3NT: the 3NT row, 2242, and the game raise, 2753, both had priority 10 and the tie
     * went to 3NT; rows 2242, 2340 and 2341 now have priority 20, below the game in the major with three-card support).
     * With two hearts (stoppers in spades and clubs) after 1H South bids 3NT (he passed 3D: Acol's 3NT rows over the
     * raise of a two-level minor covered 1S-2C, 1S-2D, 1H-2C and 1D-2C but not 1H-2D; row 2886).
     */
    @Test
    public void acolTwoOverOneResponderPrefersTheMajorGameToThreeNotrump() {
        String fit = tappedCodes(importAndOpenBid("2", "N", "N:AKJ84.73.KJ84.92 T.QJ942.T2.A8754 Q62.K5.AQ953.Q63 9753.AT86.76.KJT"), 7);
        String noFit = tappedCodes(importAndOpenBid("2", "N", "N:73.AKJ84.KJ84.92 AJT2.Q73.T7.8764 KQ5.62.AQ953.QT3 9864.T95.62.AKJ5"), 7);
        backToSayc();
        assertEquals("4 7 12 19 ", fit);
        assertEquals("3 7 12 15 ", noFit);
    }

    /**
     * Job 10: in SAYC on an imported deal West (dealer) opens 1S and North (13 points) doubles for takeout; South (12
     * points, four hearts, no spade stopper) now bids 4H (he passed, leaving the double in: the replies stopped at the
     * 9-11 jump and the notrump ones need stoppers; rows 2950-2955, the game reply with 12+ and a four-card major).
     */
    @Test
    public void takeoutDoubleAdvancerWithOpeningValuesBidsGameInHisMajor() {
        String[] seats = {"West", "North", "East", "South"};
        AuctionManager auction = importAndOpenBid("1", "W", "N:A3.T932.QJ4.AQ83 9872.5.KT85.7542 JT.QJ87.A972.KJT KQ654.AK64.63.96");
        for (int i = 0; i < 6; i++) {
            tap(seats[i % 4]);
        }
        assertEquals("4 DOUBLE PASS 18 PASS PASS ", callCodes(auction, 1, 5));
    }

    /**
     * Job 10: in SAYC and SEF North on an imported deal opens 1D and East (20 points, balanced) doubles for takeout;
     * after West's 1H reply East now rebids 2NT (he passed: the takeout rebids held the 2NT with 18-19 balanced and a
     * new five-card suit with 17-21, nothing for a balanced 20-21; row 2980).
     */
    @Test
    public void takeoutDoublerRebidsTwoNotrumpWithTwentyToTwentyOneBalanced() {
        String deal = "N:JT9.J7.AQT97.AJ6 AQ8.AK4.KJ5.K973 7643.T862.32.T52 K52.Q953.864.Q84";
        AuctionManager auction = importAndOpenBid("1", "N", deal);
        tapSeatsFromNorth(6);
        String sayc = callCodes(auction, 1, 5);
        auction = importAndOpenBid("3", "N", deal);
        tapSeatsFromNorth(6);
        String sef = callCodes(auction, 1, 5);
        backToSayc();
        assertEquals("2 DOUBLE PASS 3 PASS 10 ", sayc);
        assertEquals("2 DOUBLE PASS 3 PASS 10 ", sef);
    }

    /**
     * Job 10: on an imported deal (dealer North) East opens 1H, West (19 points, four spades, three hearts) answers 1S and
     * East rebids 2H; West now bids 4H in SAYC and in SEF (he passed 2H: the responder's second call is
     * looked up by the opening, his answer and the opener's rebid, and 1H-1S-2H had no rows; rows 3022-3026, the game
     * and the invitational raise in hearts, 3NT and 2NT with clubs and diamonds stopped, 4S with six spades).
     */
    @Test
    public void responderWithNineteenPointsBidsGameInTheOpenersMajor() {
        String deal = "N:98743..9632.T984 Q5.AKQJ32.QT5.73 J2.T875.A874.Q65 AKT6.964.KJ.AKJ2";
        AuctionManager sayc = importAndOpenBid("1", "N", deal);
        tapSeatsFromNorth(8);
        String saycCodes = callCodes(sayc, 1, 7);
        AuctionManager sef = importAndOpenBid("3", "N", deal);
        tapSeatsFromNorth(8);
        String sefCodes = callCodes(sef, 1, 7);
        backToSayc();
        assertEquals("PASS 3 PASS 4 PASS 8 PASS 18 ", saycCodes);
        assertEquals("PASS 3 PASS 4 PASS 8 PASS 18 ", sefCodes);
    }

    /**
     * Job 10: in SAYC on an imported deal East (13 points, six spades, a singleton heart) opens 1S and West answers with
     * the limit raise to 3S; East now bids 4S (he passed: the acceptances of the limit raise, rows 396 and 422, start at
     * 14 points; rows 3020 and 3021, game with 12-13 points and a six-card major).
     */
    @Test
    public void openerWithASixCardMajorAcceptsTheLimitRaise() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:J9.J986.8764.KJT Q87642.T.AK3.A64 3.AQ743.QJT2.987 AKT5.K52.95.Q532");
        tapSeatsFromNorth(6);
        backToSayc();
        assertEquals("PASS 4 PASS 14 PASS 19 ", callCodes(auction, 1, 5));
    }

    /**
     * Job 10: in SAYC on an imported deal North opens 1C, South (12 points, 4-4-4-1 with a singleton club) answers 1H
     * and North rebids 1NT; South now invites with 2NT (he passed: the 2NT invitations over the 1NT rebid, rows
     * 1890-1895, were for balanced hands only; rows 3027-3032, the same for any shape).
     */
    @Test
    public void responderWithAnUnbalancedTwelveInvitesOverTheNotrumpRebid() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:AKT.Q92.T5.A9864 QJ.8764.QJ62.QJ3 9853.AKJ3.A987.5 7642.T5.K43.KT72");
        String codes = tappedCodes(auction, 7);
        backToSayc();
        assertEquals("1 3 5 10 ", codes);
    }

    /**
     * Job 10: in SAYC after North's weak 2S, East's takeout double and West's three-level answer, the doubler rebids:
     * with 19 points, three hearts and no spade stopper he raises West's 3H to 4H; with 20 points, balanced, stoppers
     * in all suits, he bids 3NT over West's 3C (he passed both: after a double and a plain answer the TAKEOUT rebid
     * lookup found only 2NT, 18-19, and a new five-card suit, rows 2690 and 2820; rows 2960-2961 raise partner's major
     * with 17+ and three-card support, row 2962 bids 3NT with 18-21 balanced when 2NT is too low).
     */
    @Test
    public void takeoutDoublerOfAWeakTwoRebidsOverTheThreeLevelAnswer() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:KQT954.73.962.94 763.AK5.AQJ4.KQ5 A2.T962.873.AT82 J8.QJ84.KT5.J763");
        tapSeatsFromNorth(6);
        String raise = callCodes(auction, 1, 5);
        auction = importAndOpenBid("1", "N", "N:KQT973.K4.T52.63 A52.AQ5.AKJ7.K92 4.J8632.983.AQ54 J86.T97.Q64.JT87");
        tapSeatsFromNorth(6);
        String notrump = callCodes(auction, 1, 5);
        backToSayc();
        assertEquals("9 DOUBLE PASS 13 PASS 18 ", raise);
        assertEquals("9 DOUBLE PASS 11 PASS 15 ", notrump);
    }

    /**
     * Job 10: in SAYC over North's weak 2S East doubles for takeout and West (14 points, four hearts, three small spades)
     * bids 4H (he passed, leaving the double in: over a weak two the answers stopped at 9-11 points and 3NT, row 712,
     * needs all four suits stopped; rows 2956-2959, the game reply with 12+ and a four-card major over 2D, 2H, 2S).
     */
    @Test
    public void advancerWithOpeningValuesBidsGameOverADoubledWeakTwo() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:KQJ973.84.T52.63 4.AQ52.KJ87.KJ92 AT6.T63.963.Q854 852.KJ97.AQ4.AT7");
        tapSeatsFromNorth(4);
        backToSayc();
        assertEquals("9 DOUBLE PASS 18 ", callCodes(auction, 1, 3));
    }

    /**
     * Job 10: in SAYC North on imported deals opens 1S, South answers 2C and North raises to 3C. With 12 points, two
     * spades and the red suits stopped South bids 3NT (rows 2882-2885 asked 13+, so he passed); with 11 points and
     * three spades he invites with 3S (row 3000) and North (16 points) accepts with 4S (row 3004).
     */
    @Test
    public void twoOverOneResponderWithInvitationalValuesGoesOnOverTheMinorRaise() {
        String notrump = tappedCodes(importAndOpenBid("1", "N", "N:AKJ84.73.92.KJ84 Q65.A842.7543.Q2 72.KQ5.QJ6.AT753 T93.JT96.AKT8.96"), 7);
        String spades = tappedCodes(importAndOpenBid("1", "N", "N:AKJ84.A3.92.KJ84 T53.J742.KJ87.Q2 Q72.K5.Q63.AT753 96.QT986.AT54.96"), 9);
        backToSayc();
        assertEquals("4 6 11 15 ", notrump);
        assertEquals("4 6 11 14 19 ", spades);
    }

    /**
     * Job 10: in SEF North on an imported deal (dealer, 13 points, 4-4-4-1 with a singleton club) opens 1D and South
     * answers 2C: North now bids 2H (he passed the forcing 2C: after 1D-2C only a five-card diamond suit could show a
     * major; rows 3008-3009, 2H/2S with four cards and four diamonds) and South bids 3NT.
     */
    @Test
    public void openerWithFourFourFourOneShowsHisMajorOverTwoClubs() {
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:AQ74.K843.KJ84.2 T63.QJT.A65.T876 852.A65.T2.AKJ53 KJ9.972.Q973.Q94"), 7);
        backToSayc();
        assertEquals("2 6 8 15 ", sef);
    }

    /**
     * Job 10: with Acol, weak twos chosen for North-South on Deal > Teams, North on an imported deal (22 points, six
     * diamonds to the ace-king-queen, 2-3-6-2) opens 1D and South answers 1NT; North now bids 3NT (he passed 1NT: Acol's
     * rebids over 1C-1NT and 1D-1NT stopped at 18 points; rows 3052-3055, 3NT with 19-22 and six of the minor or 19
     * balanced, and rows 3050-3051, the same six-card minor 3NT with 19-21 in SAYC and SEF).
     */
    @Test
    public void acolOpenerWithLongDiamondsBidsGameOverOneNotrump() {
        AuctionManager auction = benjaminAuction("N:AK.AQ5.AKQT93.84 J86.KT963.J6.932 974.872.82.KQJ76 QT532.J4.754.AT5", 5, 1);
        assertEquals("2 PASS 5 PASS 15 ", callCodes(auction, 1, 4));
    }

    /**
     * Job 10: in SAYC North on imported deals (dealer, 13-14 points, six diamonds) opens 1D, South answers 2C and North
     * rebids 2D: South now goes to game, 3NT with 13 points and both majors stopped, 5D with 13 points, three diamonds
     * and no heart stopper (he passed 2D: there were no responder's rows over 1D-2C-2D; rows 2963-2966, 3NT and 5D
     * with 13-19, 2NT and 3D invitational with 10-12).
     */
    @Test
    public void twoClubResponderGoesOnOverTheDiamondRebid() {
        String notrump = tappedCodes(importAndOpenBid("1", "N", "N:82.K4.AKJ954.Q73 QT9.QT76.QT8.K65 KJ5.A8.63.AJ9842 A7643.J9532.72.T"), 7);
        String diamonds = tappedCodes(importAndOpenBid("1", "N", "N:A2.74.AKJ954.Q73 QJ98.AQ65.T87.T9 K5.983.Q63.AKJ82 T7643.KJT2.2.654"), 7);
        backToSayc();
        assertEquals("2 6 7 15 ", notrump);
        assertEquals("2 6 7 22 ", diamonds);
    }

    /**
     * Job 10: in SAYC North on an imported deal (dealer, 13 points, balanced) opens 1D, South (12 points, five clubs)
     * answers 2C and North rebids 2NT (12-14): South now bids 3NT (he passed 2NT: row 2550 began at 13 points; now 12).
     */
    @Test
    public void twoClubResponderWithTwelveRaisesTheNotrumpRebid() {
        String sayc = tappedCodes(importAndOpenBid("1", "N", "N:KQ4.QJ3.A854.J92 JT9.AT9.KQJT.T65 A82.K75.63.KQ874 7653.8642.972.A3"), 7);
        backToSayc();
        assertEquals("2 6 10 15 ", sayc);
    }

    /**
     * Job 10: in SAYC North on an imported deal (dealer, 14 points, five diamonds and four clubs) opens 1D, South answers
     * 2C and North raises to 3C: South now goes to game, 3NT with 13 points and both majors stopped, 5C with 12 points,
     * six clubs and no heart stopper (he passed 3C: the rows over 1D-2C-3C began at 15 points, Acol's 3NT at 11; rows
     * 2967-2968, 3NT with 12-14 in SAYC and SEF, 5C with 12-14 in all systems).
     */
    @Test
    public void twoClubResponderGoesOnOverTheClubRaise() {
        String notrump = tappedCodes(importAndOpenBid("1", "N", "N:7.K84.AQJ85.KJ63 KJ98.QT97.T96.A8 AQ3.AJ6.7.QT9742 T6542.532.K432.5"), 7);
        String clubs = tappedCodes(importAndOpenBid("1", "N", "N:5.A94.KQ874.KJ53 KJ98.K85.JT6.T86 AQ3.762.9.AQ9742 T7642.QJT3.A532."), 7);
        backToSayc();
        assertEquals("2 6 11 15 ", notrump);
        assertEquals("2 6 11 21 ", clubs);
    }

    /**
     * Job 10: North on imported deals (12 points, four spades and five or six diamonds) opens 1D, South answers 1H and
     * North rebids 1S. With 10-12 points South now invites: in SAYC with 11, balanced, two spades and clubs stopped he
     * bids 2NT; in SEF with 11 and six hearts, 3H; in Acol with 11, four diamonds and a singleton spade, 3D (he passed
     * all three: after 1D-1H-1S only the 3S raise invited; rows 2981-2983, as after 1D-1H-2C and 1D-1H-2D).
     */
    @Test
    public void responderInvitesOverTheOpenersOneSpadeRebid() {
        String sayc = tappedCodes(importAndOpenBid("1", "N", "N:KQ74.82.AQJ85.73 T3.975.K63.A8652 A52.KT63.T4.KJ94 J986.AQJ4.972.QT"), 7);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:KQ74.82.AQJ85.73 AT632.Q5.964.J62 95.AKJT73.K2.984 J8.964.T73.AKQT5"), 7);
        String acol = tappedCodes(importAndOpenBid("2", "N", "N:KQ74.8.AQJ852.73 AJT2.Q764.9.Q864 6.AKJ32.KT64.952 9853.T95.73.AKJT"), 7);
        backToSayc();
        assertEquals("2 3 4 10 ", sayc);
        assertEquals("2 3 4 13 ", sef);
        assertEquals("2 3 4 12 ", acol);
    }

    /**
     * Job 10: North on imported deals opens a major, South (13 points, six cards of a minor, a doubleton in the major)
     * answers in his minor and North raises it; with no stoppers for 3NT South now bids game in the minor, 5C after
     * 1S-2C-3C in SAYC and 5D after 1H-2D-3D in SEF (he passed the raise: over 1M-2m-3m SAYC and SEF held the major
     * with three-card support and 3NT with the two unbid suits stopped; rows 3033-3036, 5C/5D with 13+ and five+ of the
     * minor, priority 25, behind 3NT and the major).
     */
    @Test
    public void twoOverOneResponderWithoutStoppersBidsGameInHisMinor() {
        String sayc = tappedCodes(importAndOpenBid("1", "N", "N:AKQ84.73.J2.Q984 T96.AJ86.KT94.T6 72.KQ5.76.AKJ753 J53.T942.AQ853.2"), 7);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:73.AKJ84.KJ84.92 AQT8.T73.92.Q864 652.Q6.AQT753.AJ KJ94.952.6.KT753"), 7);
        backToSayc();
        assertEquals("4 6 11 21 ", sayc);
        assertEquals("3 7 12 22 ", sef);
    }

    /**
     * Job 10: in SAYC North on an imported deal (16 points, eight spades to the ace-king-queen) opens 1S and South raises
     * to 2S; North now bids 4S (he bid 3S, an invitation South passed: the opener's rebids over 1M-2M gave game only
     * with 19-21; rows 3056-3057, 4H/4S with 15-18 points and seven cards in the major).
     */
    @Test
    public void openerWithASevenCardMajorBidsGameOverTheSingleRaise() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:AKQT9854.62.7.AK 3.43.AQJ9653.832 J72.K85.T82.QJ75 6.AQJT97.K4.T964");
        tapSeatsFromNorth(5);
        backToSayc();
        assertEquals("4 PASS 9 PASS 19 ", callCodes(auction, 1, 4));
    }

    /**
     * Job 10: with Acol, weak twos chosen for North-South on Deal > Teams, North on an imported deal (14 points, 4-1-4-4)
     * opens 1S and South answers 2H; North now bids 3C (he passed the forcing 2H: the new-suit rebids at the three level
     * asked five spades or five of the minor; rows 3058-3059, 3C/3D with an unbalanced hand, four spades and four of
     * the minor).
     */
    @Test
    public void acolOpenerWithFourSpadesAndFourClubsAnswersTheTwoLevelResponse() {
        AuctionManager auction = benjaminAuction("N:AKQ2.Q.7642.KT94 98653.T83.8.8632 JT7.AJ654.AJT3.5 4.K972.KQ95.AQJ7", 5, 1);
        assertEquals("4 PASS 8 PASS 11 ", callCodes(auction, 1, 4));
    }

    /**
     * Job 10: in SAYC on an imported deal North and East pass, South opens a weak 2D, West overcalls 2NT and East raises
     * to 3NT; West's next turn ends the auction with a pass (the app ended there: the engine took the opponents' first
     * call, North's pass, for their first bid and read its suit).
     */
    @Test
    public void overcallerBidsOnAfterTheOpponentsOpenedBehindAPass() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:QJT.J72.954.KQ32 K764.QT43.AJ.654 32.A98.QT8762.T9 A985.K65.K3.AJ87");
        tapSeatsFromNorthUntilFinished(auction, 12);
        backToSayc();
        assertEquals("PASS PASS 7 10 PASS 15 PASS PASS PASS ", callCodes(auction, 1, auction.bids.size() - 1));
    }

    /**
     * Job 10: in SAYC North on an imported deal (13 points, 3-4-4-2) opens 1D, South answers 1S, North rebids 1NT and
     * South (12 points, six spades) invites with 3S; North with three spades now bids 4S (he passed: the opener accepted
     * the invitation only with 14; rows 3080-3084, 4H/4S with 13 points and three cards in the major).
     */
    @Test
    public void notrumpRebidderWithThirteenAndThreeTrumpsAcceptsTheInvitation() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:QT7.KQ96.AQT7.94 854.A84.94.AQT65 AKJ632.73.KJ3.83 9.JT52.8652.KJ72");
        tapSeatsFromNorth(9);
        backToSayc();
        assertEquals("2 4 5 14 19 ", callCodes(auction, 2, 8));
    }

    /**
     * Job 10: North on imported deals opens 1C, South (15 points, 5-3-3-2, J83 in hearts) answers 1S and North rebids
     * 2C; South now bids 2D, forcing: in SAYC and SEF North (four hearts) bids 2H and South 3NT; with Acol, weak twos,
     * North (four diamonds, no heart stopper) raises to 3D and South bids 5C (South passed 2C: the forcing 2D asked
     * four diamonds and after 1C-1S-2C-2D-3D only 3NT or 5D with four diamonds bid game; rows 2984-2985, 2D with 13+
     * and three diamonds, 5C with 13-15 and two clubs).
     */
    @Test
    public void responderWithGameValuesAndThreeDiamondsBidsTheForcingTwoDiamondsOverTheClubRebid() {
        AuctionManager acol = benjaminAuction("N:5.976.AKQ8.KQJ76 J962.T542.74.852 AKQT7.J83.J52.AT 843.AKQ.T963.943", 8, 1);
        tapSeatsFromNorthUntilFinished(acol, 4);
        String acolCodes = callCodes(acol, 2, Math.min(10, acol.bids.size() - 1));
        String deal = "N:J5.AK97.93.KQJ86 943.2.AQ876.9752 AKQT7.J83.J52.AT 862.QT654.KT4.43";
        AuctionManager sayc = importAndOpenBid("1", "N", deal);
        tapSeatsFromNorthUntilFinished(sayc, 14);
        String saycCodes = callCodes(sayc, 2, Math.min(10, sayc.bids.size() - 1));
        AuctionManager sef = importAndOpenBid("3", "N", deal);
        tapSeatsFromNorthUntilFinished(sef, 14);
        String sefCodes = callCodes(sef, 2, Math.min(10, sef.bids.size() - 1));
        backToSayc();
        assertEquals("1 4 6 7 8 15 ", saycCodes);
        assertEquals("1 4 6 7 8 15 ", sefCodes);
        assertEquals("1 4 6 7 12 21 ", acolCodes);
    }

    /**
     * Job 10: in SAYC North on an imported deal (15 points, five clubs, four hearts to the ace-queen) opens 1C, South
     * answers 1S and North rebids 2C; South (13 points, 4-2-5-2, no heart stopper) now bids 2D, forcing, and North
     * bids 3NT (South passed 2C: his rows after 1C-1S-2C asked for a club fit, six spades or both red suits stopped;
     * rows 3085-3098, the responder's 2D and the opener's and responder's next calls).
     */
    @Test
    public void responderWithGameValuesAndDiamondsBidsTheNewSuitOverTheClubRebid() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:J4.AQ72.K8.AJT98 T873.K984.652.65 KQ62.JT.AQJ73.74 A95.653.T94.KQ32");
        tapSeatsFromNorthUntilFinished(auction, 9);
        backToSayc();
        assertEquals("1 4 6 7 15 ", callCodes(auction, 2, Math.min(8, auction.bids.size() - 1)));
    }

    /**
     * Job 10: North on imported deals (13 points, four spades and five clubs) opens 1C, South answers 1H and North
     * rebids 1S. With 10-12 points South now invites: in SAYC with 11, balanced, three spades and diamonds stopped he
     * bids 2NT; in SEF with 11 and six hearts, 3H; in SAYC with 11, five clubs, a singleton spade and no diamond stopper,
     * 3C (he passed all three: after 1C-1H-1S only the 3S raise invited; rows 2969-2971, as 2981-2983 after 1D-1H-1S).
     */
    @Test
    public void responderInvitesOverTheOpenersOneSpadeRebidAfterOneClub() {
        String sayc = tappedCodes(importAndOpenBid("1", "N", "N:KQ74.82.A3.KJ853 A96.AT63.T862.T4 T53.KJ74.KQ5.Q96 J82.Q95.J974.A72"), 7);
        String sef = tappedCodes(importAndOpenBid("3", "N", "N:KQ74.82.A3.KJ853 AT62.J5.QT75.A94 95.AQT973.K84.Q6 J83.K64.J962.T72"), 7);
        String raise = tappedCodes(importAndOpenBid("1", "N", "N:KQ74.82.A3.KJ853 AT83.KT63.QT74.6 6.AJ74.862.AQ972 J952.Q95.KJ95.T4"), 7);
        backToSayc();
        assertEquals("1 3 4 10 ", sayc);
        assertEquals("1 3 4 13 ", sef);
        assertEquals("1 3 4 11 ", raise);
    }

    /**
     * Job 10: in SAYC North on an imported deal opens 1D, South (16 points, six clubs, two diamonds, no heart stopper)
     * answers 2C and North rebids 2D; South now bids 5C (he passed 2D: over 1D-2C-2D game was 3NT with both majors
     * stopped or 5D with three diamonds; rows 3010-3011, 5C with six clubs, else 5D with a doubleton).
     */
    @Test
    public void responderWithSixClubsAndNoMajorStopperBidsGameOverTheDiamondRebid() {
        String sayc = tappedCodes(importAndOpenBid("1", "N", "N:K5.Q43.AKJ974.82 JT98.AJ5.T86.QT7 AQ7.86.Q5.AKJ943 6432.KT972.32.65"), 7);
        backToSayc();
        assertEquals("2 6 7 21 ", sayc);
    }

    /**
     * Job 10: with Acol (strong twos) North on an imported deal (14 points, five diamonds, four clubs) opens 1D, South
     * (11 points, six clubs, no heart stopper) answers 2C and North raises to 3C; South now invites with 4C and North
     * bids 5C (South passed 3C: Acol's 2C promises 9+, and over 1D-2C-3C only 3NT with both majors stopped started at
     * 11, game in clubs at 12; rows 3012-3013, 4C with 11 points and four+ clubs, 5C with 14+ points).
     */
    @Test
    public void acolResponderWithElevenPointsInvitesOverTheClubRaise() {
        String acol = tappedCodes(importAndOpenBid("2", "N", "N:A4.72.KQJ74.KJ65 JT98.KJ53.A96.T8 KQ5.864.3.AQ9732 7632.AQT9.T852.4"), 9);
        backToSayc();
        assertEquals("2 6 11 16 21 ", acol);
    }

    /**
     * Job 10: in Acol (strong twos; the rows are shared with the weak twos and Benjamin) North on an imported deal (13
     * points, 3-4-4-2) opens 1NT, South (12 points, six spades) transfers with 2H and invites with 3S over 2S; North
     * with three spades now bids 4S (he passed: the acceptance asked for 14; rows 3100-3101, 4H/4S with 13 points and
     * three or more cards in the major).
     */
    @Test
    public void acolNotrumpOpenerWithThirteenAndThreeTrumpsAcceptsTheTransferInvitation() {
        AuctionManager auction = importAndOpenBid("2", "N", "N:QT7.KQ96.AQT7.94 854.A84.94.AQT65 AKJ632.73.KJ3.83 9.JT52.8652.KJ72");
        tapSeatsFromNorth(9);
        backToSayc();
        assertEquals("5 8 9 14 19 ", callCodes(auction, 2, 8));
    }

    /**
     * Job 10: in Acol (strong twos; the rows are shared with the weak twos and Benjamin) North on an imported deal (15
     * points, 3-3-4-3) opens 1D, South answers 1S, North rebids 1NT (15-16) and South (9 points, six spades) invites
     * with 3S; North with three spades now bids 4S (he passed: the acceptance asked for 16; rows 3102-3107, 4H/4S with
     * 15 points and three cards, and with 17 after 1H-1S-1NT, whose rebid is 15-17).
     */
    @Test
    public void acolNotrumpRebidderWithFifteenAndThreeTrumpsAcceptsTheInvitation() {
        AuctionManager auction = importAndOpenBid("2", "N", "N:KJ7.Q84.AQ63.K92 96.KJ93.T98.AJ74 AQT853.72.J42.Q6 42.AT65.K75.T853");
        tapSeatsFromNorth(9);
        backToSayc();
        assertEquals("2 4 5 14 19 ", callCodes(auction, 2, 8));
    }

    /**
     * Job 10: in SAYC North on an imported deal (14 points, 1-3-4-5, no heart stopper) opens 1C, South answers 1S, North
     * rebids 2C and South (14 points, 5-2-4-2, no heart stopper) bids 2D, forcing; North now raises to 3D and South
     * bids 5D (North passed 2D: no row for five clubs and four diamonds without three spades or a heart stopper;
     * rows 3108-3110, the opener's 3D and the responder's 3NT/5D after it).
     */
    @Test
    public void openerWithFourDiamondsRaisesTheResponderForcingTwoDiamonds() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:9.832.AQ73.AKJ85 QT87.K976.T98.96 AKJ62.T4.KJ64.Q7 543.AQJ5.52.T432");
        tapSeatsFromNorthUntilFinished(auction, 11);
        backToSayc();
        assertEquals("1 4 6 7 12 22 ", callCodes(auction, 2, Math.min(10, auction.bids.size() - 1)));
    }

    /**
     * Job 10: with Acol chosen, on an imported deal West passes, North opens 1NT (12 points, three hearts) and South (14
     * points, five spades, five hearts) transfers with 2H; over North's 2S South bids 3H, forcing, and North raises to 4H
     * (South bid 3NT, passed out: after the transfer the responder's rows had 3NT, 4S or an invitation for five spades
     * and no second suit; rows 3120-3125, the responder's 3H and the opener's 4H or 4S).
     */
    @Test
    public void responderWithBothMajorsShowsTheHeartsAfterTransferringToSpades() {
        AuctionManager auction = importAndOpenBid("2", "W", "N:95.KJT.A42.KJ932 642.Q73.985.A754 AQJT3.A9542.J7.Q K87.86.KQT63.T86");
        for (int i = 0; i < 13 && !auction.isFinished(); i++) {
            tap(new String[]{"West", "North", "East", "South"}[i % 4]);
        }
        backToSayc();
        assertEquals("PASS 5 PASS 8 PASS 9 PASS 13 PASS 18 PASS PASS PASS ", callCodes(auction, 1, auction.bids.size() - 1));
    }

    /**
     * Job 10: on an imported deal North (dealer, 19 points, four spades and five diamonds, 5-4-2-2) opens 1D and South
     * (9 points, five diamonds) raises to 2D; North bids 3NT (North passed 2D: over the single minor raise the opener's
     * rows had 3NT for 18-19 balanced only and the 3D re-raise up to 18; rows 3140-3143, 3NT with 18-21 semi-balanced).
     */
    @Test
    public void semiBalancedOpenerBidsGameOverTheSingleMinorRaise() {
        AuctionManager auction = importAndOpenBid("1", "N", "N:AT64.KT.AKQ75.K7 KJ87.A985.92.J93 Q.Q72.J8643.AT86 9532.J643.T.Q542");
        tapSeatsFromNorthUntilFinished(auction, 12);
        backToSayc();
        assertEquals("2 PASS 7 PASS 15 PASS PASS PASS ", callCodes(auction, 1, auction.bids.size() - 1));
    }

    /**
     * Job 10: with Acol chosen, on an imported deal South and West pass, North opens 1H (17 points, balanced), South (9
     * points) answers 1S, North rebids 1NT (15-17) and South invites with 2NT; North, with the maximum, bids 3NT (North
     * passed 2NT: the acceptance rows over 1H-1S-1NT-2NT and 1C-1D-1NT-2NT had 16 points only; rows 3144-3145, 17).
     */
    @Test
    public void notrumpRebidderAcceptsTheInvitationWithSeventeen() {
        AuctionManager auction = importAndOpenBid("2", "S", "N:Q74.AQJT4.A86.A8 AJT2.K82.T53.743 K986.976.KQ74.J9 53.53.J92.KQT652");
        for (int i = 0; i < 16 && !auction.isFinished(); i++) {
            tap(new String[]{"South", "West", "North", "East"}[i % 4]);
        }
        backToSayc();
        assertEquals("PASS PASS 3 PASS 4 PASS 5 PASS 10 PASS 15 PASS PASS PASS ", callCodes(auction, 1, auction.bids.size() - 1));
    }

    /**
     * Job 10: on an imported deal East (dealer, 17 points, balanced) opens 1NT; the user's calls are overcalls over the
     * opponents' 1NT: 2H is offered plain, and South's 2H is an overcall (the box had offered the 1NT opener's replies,
     * Stayman, transfers and Gerber, as 2H*).
     */
    @Test
    public void overcallOverOpponentsNotrump() {
        AuctionManager auction = importAndOpenBid("E", "E:KQ32.AJ3.KQ2.Q32 AJ54.654.A43.K54 T9.KQT9.JT9.JT98 876.872.8765.A76");
        tap("East");
        assertEquals("5", auction.bids.get(0).bidCode);
        tap(BidKind.BID_2H.label);
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), BidKind.BID_2H.label, -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8", auction.bids.get(1).bidCode);
        assertEquals("Overcall", auction.bids.get(1).bidDescription);
    }

    /** Job 10: the seats bid until three passes end the auction with a contract and declarer; Rollback takes calls back. */
    @Test
    public void autoBidEndsWithContractOrPassOut() {
        AuctionFragment fragment = dealAndOpenBid();
        AuctionManager auction = fragment.viewModel.getAuctionManager(1);
        for (int i = 0; i < 40 && !auction.isFinished(); i++) {
            String seat = auction.getNextPlayer().name();
            tap(seat.charAt(0) + seat.substring(1).toLowerCase());
        }
        assertTrue(auction.isFinished());
        AuctionState state = auction.currentState();
        int calls = auction.bids.size();
        if (state.auctionStatus.equals("AS_PASSED_OUT")) {
            assertEquals(4, calls);
        } else {
            assertEquals("AS_COMPLETED", state.auctionStatus);
            assertEquals(3, state.passCount);
            assertNotEquals("-", state.contractCode);
            assertNotEquals("-", state.declarer);
            for (int i = calls - 3; i < calls; i++) {
                assertEquals("PASS", auction.bids.get(i).bidCode);
            }
        }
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
}
