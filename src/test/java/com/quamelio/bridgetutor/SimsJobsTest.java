/*
 * Robolectric tests of the play info screen's simulations. Each test deals, bids and starts play
 * through the real screens, opens play info, runs the simulations and reads the answer text, the
 * simulation list and the trick list. playInfo performs that walk and sets activity, host and
 * playedFirst, so it must run before the helpers that read those fields. A @Before hook makes
 * Room's background work run in order, because taps here follow each other in fake time. The tests
 * check the odds against the listed results, simulated deals matching the tricks played and the
 * auction, Stop then Continue, and the lock on menu and Back during a run.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.auction.AuctionState;
import app.auction.PlayState;
import app.bridge.sync.AuctionManager;
import com.quamelio.bridgetutor.fragment.AuctionFragment;
import com.quamelio.bridgetutor.fragment.SimsInfoFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Play > info: the simulations give the odds of making the contract (job 15); controls are locked while they run (job 26). */
@RunWith(RobolectricTestRunner.class)
public class SimsJobsTest {

    /**
     * Runs before each test so the delegate it installs on ArchTaskExecutor is in place before the
     * activity starts its Room work.
     */
    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    /**
     * Set by playInfo or by the test itself; every helper below reads them, so they hold a value
     * only after one of those has built the activity.
     */
    private MainActivity activity;
    private NavHostFragment host;

    /**
     * The string is first tried as a view id name such as playButton or infoButton. getIdentifier
     * returns 0 when no such id exists, and the string is then tapped as a Compose node's text,
     * such as DEAL or North.
     */
    private void tap(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int id = activity.getResources().getIdentifier(text, "id", activity.getPackageName());
        assertTrue(text, id != 0 ? ViewTreeDump.tap(activity.findViewById(id))
                : ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects the id to name a TextView in the current layout and returns its text.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The cards played in tricks, each as card@seat. */
    private static java.util.Set<String> playedBy(List<app.auction.Trick> tricks) {
        // A set, so repeated pairs collapse. Each trick stores its cards in play order from the
        // leader, so the seats are the leader, then next(), partner() and previous(). For example,
        // card 12 led by EAST becomes 12@EAST.
        java.util.Set<String> played = new java.util.HashSet<>();
        for (app.auction.Trick trick : tricks) {
            app.bridge.bidding.Seat leader = app.bridge.bidding.Seat.fromCode(trick.ledBy);
            played.addAll(List.of(trick.cardLedInt + "@" + leader, trick.cardSecondInt + "@" + leader.next(),
                trick.cardThirdInt + "@" + leader.partner(), trick.cardFourthInt + "@" + leader.previous()));
        }
        return played;
    }

    /**
     * The card@seat pairs of the tricks played before play info was opened; simulation results
     * must contain them all.
     */
    private java.util.Set<String> playedFirst;

    /**
     * No tricks played: play info opens right after the auction.
     */
    private AuctionState playInfo() {
        return playInfo(0);
    }

    /** Deals, bids to the end, plays tricks tricks and opens the play info screen; returns the auction's final state. */
    private AuctionState playInfo(int tricks) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AuctionState state = null;
        // A passed-out deal has nothing to play: the next deal is bid.
        for (int deal = 0; deal < 4 && (state == null || "AS_PASSED_OUT".equals(state.auctionStatus)); deal++) {
            // From the second round on, the mainbo menu item returns to the play menu before the
            // next deal is made.
            if (state != null) assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
            tap("DEAL");
            tap("New Deal");
            // Waits on the real clock until all 13 cards are dealt; until then the play menu's Bid
            // is not enabled.
            ViewTreeDump.dealtOut();
            // Back from the deal screen returns to the play menu, where BID is tapped.
            activity.getOnBackPressedDispatcher().onBackPressed();
            tap("BID");
            // The auction screen's view model gives the AuctionManager for argument 1; its next
            // player decides which seat button is tapped.
            AuctionManager auction = ((AuctionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).viewModel.getAuctionManager(1);
            // Each round taps the button named after the seat to call, so NORTH becomes North; the
            // cap of 40 rounds ends the loop even if the auction never finishes.
            for (int i = 0; i < 40 && !auction.isFinished(); i++) {
                String seat = auction.getNextPlayer().name();
                tap(seat.charAt(0) + seat.substring(1).toLowerCase());
            }
            state = auction.currentState();
        }
        // After at most four deals the auction must have ended with a contract, or the test fails
        // here.
        assertEquals("AS_COMPLETED", state.auctionStatus);
        tap("Play");
        app.navigation2.PlayBaseFragment play = (app.navigation2.PlayBaseFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        app.bridge.sync.TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
        // Until nsTricks plus ewTricks reaches the wanted count, with at most 40 taps, a legal
        // card of the hand to play is tapped. The primary button is tapped instead when there is
        // no such card or it reads Play Card or Next Trick, which must be pressed to go on.
        for (int taps = 0; ((PlayState) table.getPlayState()).nsTricks + ((PlayState) table.getPlayState()).ewTricks < tricks && taps < 40; taps++) {
            android.view.View card = ViewTreeDump.legalCard(play.requireView(), table);
            String label = play.getButtonList().get(1).getText().toString();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(ViewTreeDump.tap(card != null && !label.equals("Play Card") && !label.equals("Next Trick") ? card : play.getButtonList().get(1)));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // subList(0, tricks) keeps only the finished tricks; with tricks at 0 the set is empty and
        // the containment check below holds trivially.
        playedFirst = playedBy(table.trickList.subList(0, tricks));
        tap("infoButton");
        assertEquals(R.id.playInfoFragment, host.getNavController().getCurrentDestination().getId());
        return state;
    }

    @Test
    public void simulationsGiveTheOddsOfMakingTheContract() {
        // One trick is played first, so every simulation must keep those four cards with the seats
        // that played them.
        AuctionState auction = playInfo(1);
        tap("runSimulationButton");
        // After the run the initialized flag is false; the lock test sees it true while a run is
        // going.
        assertFalse(MainApplication.instance.initialized);
        // The answer text is kept to compare with the odds recomputed from the listed results.
        String odds = text(R.id.textView_answer);
        tap("selectSimulationButton");
        List<?> sims = ((SimsInfoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).adapter.sims;
        // A finished run lists 13 simulations, and each is a full play of 13 tricks by the real
        // declarer.
        assertEquals(13, sims.size());
        int made = 0;
        for (Object sim : sims) {
            PlayState play = (PlayState) sim;
            assertEquals(auction.declarer, play.declarer);
            assertEquals(13, play.nsTricks + play.ewTricks);
            made += play.contractMade ? 1 : 0;
        }
        // The odds are the share of made contracts as a whole percent, truncated: 8 made out of 13
        // gives 800 / 13 = 61, shown as 61%.
        assertEquals(made * 100 / 13 + "%", odds);
        tap("selectSimulationOKButton");
        // OK shows the first simulation, numbered from 1, with its NS trick count and 13 trick
        // rows.
        assertEquals("1", text(R.id.text_view_sim_id));
        assertEquals(String.valueOf(((PlayState) sims.get(0)).nsTricks), text(R.id.text_view_NS));
        assertEquals(13, ((RecyclerView) activity.findViewById(R.id.tricks_recycler_view)).getAdapter().getItemCount());
        // The simulated deal holds the cards of the trick played before, each in the hand of the seat that played it.
        assertTrue(playedBy(((app.bridge.tricks.TrickAdapter) ((RecyclerView) activity.findViewById(R.id.tricks_recycler_view)).getAdapter()).tricks).containsAll(playedFirst));
        // Another simulation picked from the list shows its own tricks.
        tap("selectSimulationButton");
        // The list's row at index 2 is the third simulation, so the screen then shows id 3 and
        // that simulation's NS tricks.
        assertTrue(ViewTreeDump.tap(((RecyclerView) activity.findViewById(R.id.sims_recycler_view)).getChildAt(2)));
        tap("selectSimulationOKButton");
        assertEquals("3", text(R.id.text_view_sim_id));
        assertEquals(String.valueOf(((PlayState) sims.get(2)).nsTricks), text(R.id.text_view_NS));
        // Scrolled down, the trick list shows each trick's winner alone in bold (rows that scrolled off are reused).
        RecyclerView trickRows = activity.findViewById(R.id.tricks_recycler_view);
        // The swipe starts one pixel above the list's bottom edge, centred across it, and ends at
        // its top, so the rows scroll up and recycled rows are bound again.
        int[] at = new int[2];
        trickRows.getLocationInWindow(at);
        assertTrue(ViewTreeDump.swipe(trickRows.getRootView(), at[0] + trickRows.getWidth() / 2f, at[1] + trickRows.getHeight() - 1, at[1]));
        // Only the attached rows are checked. In each, exactly one of the four player fields must
        // be bold, the trick's winner, so a reused row must not keep bold from an earlier trick.
        for (int i = 0; i < trickRows.getChildCount(); i++) {
            android.view.View row = trickRows.getChildAt(i);
            int bold = 0;
            for (int id : new int[]{R.id.playerLed, R.id.playerSecond, R.id.playerThird, R.id.playerFourth}) {
                android.graphics.Typeface face = ((TextView) row.findViewById(id)).getTypeface();
                bold += face != null && face.isBold() ? 1 : 0;
            }
            assertEquals("trick " + ((TextView) row.findViewById(R.id.trickNumber)).getText(), 1, bold);
        }
    }

    /** On an imported deal East (dealer) opens 1H and South overcalls 2S: every simulated deal gives East five or more hearts, as the auction says. */
    @Test
    public void simulatedDealsFitTheAuction() {
        // This test builds its own activity and imports a fixed deal instead of a random one, so
        // the hands and the auction are known.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        tap("DEAL");
        tap("New Deal");
        ViewTreeDump.dealtOut();
        ViewTreeDump.importDeal(activity, "[Board \"1\"]\n[Dealer \"E\"]\n[Vulnerable \"None\"]\n"
            + "[Deal \"S:AKJ98.72.K54.532 743.J84.J9832.J7 T652.953.AQ6.KQ8 Q.AKQT6.T7.AT964\"]\n");
        tap("BID");
        // These taps, with the second 2♠ taken as the last node of that text, make the calls the
        // method's description gives; the loop below finishes the auction, starts play and runs
        // the simulations.
        tap("East");
        tap("2♠");
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "2♠", -1));
        for (String seat : new String[]{"West", "North", "East", "Play", "infoButton", "runSimulationButton"}) tap(seat);
        // Each of the 13 simulations is opened in turn; the list scrolls to position i so that row
        // is attached before the tap, and East's hearts are counted across all its tricks.
        for (int i = 0; i < 13; i++) {
            tap("selectSimulationButton");
            RecyclerView list = activity.findViewById(R.id.sims_recycler_view);
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ViewTreeDump.tap(list.getLayoutManager().findViewByPosition(i)));
            tap("selectSimulationOKButton");
            int hearts = 0;
            for (String card : playedBy(((app.bridge.tricks.TrickAdapter) ((RecyclerView) activity.findViewById(R.id.tricks_recycler_view)).getAdapter()).tricks)) {
                String[] played = card.split("@");
                // A card@seat string splits into its ordinal and seat; the ordinal is turned back
                // into a Card to test whether EAST played a heart.
                hearts += played[1].equals("EAST") && app.bridge.bidding.Card.fromOrdinal(Integer.parseInt(played[0])).suitCode.equals("H") ? 1 : 0;
            }
            assertTrue("simulation " + (i + 1) + ": East has " + hearts + " hearts", hearts >= 5);
        }
    }

    /** The simulations a user has listed after Stop, one line each. */
    private List<String> listedSims() {
        // Opens the list, copies each simulation's toString so lists from two moments can be
        // compared, and closes it with OK, back on the info screen.
        tap("selectSimulationButton");
        List<String> sims = new java.util.ArrayList<>();
        for (Object sim : ((SimsInfoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).adapter.sims) {
            sims.add(sim.toString());
        }
        tap("selectSimulationOKButton");
        return sims;
    }

    @Test
    public void stoppedSimulationsContinueWhereTheyStopped() {
        playInfo();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.runSimulationButton)));
        // Runs one main-looper task at a time, at most 500, until the answer text is a single
        // digit from 2 to 9; the check below then expects between 2 and 12 listed simulations, so
        // Stop comes partway through.
        for (int i = 0; i < 500 && !text(R.id.textView_answer).matches("[2-9]"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The system clock moves on a second before the same button is tapped again, and this
        // second tap stops the run.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.runSimulationButton)));
        shadowOf(Looper.getMainLooper()).idle();
        // After Stop, the run text reads the continue_sims string.
        assertEquals(activity.getString(R.string.continue_sims), text(R.id.text_view_RunText));
        // Stopped, the run gives the menu back (job 26)
        assertTrue(activity.getOptionsMenu().findItem(R.id.help).isEnabled());
        List<String> before = listedSims();
        assertTrue(before.toString(), before.size() > 1 && before.size() < 13);
        // Tapping run again continues; the list then holds all 13, and its first entries equal
        // those listed before, in the same order.
        tap("runSimulationButton");
        List<String> after = listedSims();
        assertEquals(13, after.size());
        // Continue keeps the simulations made before Stop and adds the rest
        assertEquals(before, after.subList(0, before.size()));
    }

    @Test
    public void controlsAreLockedWhileSimulationsRun() {
        // No tricks are played; the lock is checked while a run is in progress.
        playInfo();
        NavController nav = host.getNavController();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.runSimulationButton)));
        // Runs tasks one by one, at most 50, until the Help item turns disabled, the sign that the
        // run has taken the lock.
        for (int i = 0; i < 50 && activity.getOptionsMenu().findItem(R.id.help).isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(MainApplication.instance.initialized);
        ActionBar bar = activity.getSupportActionBar();
        // While locked, the action bar hides the up arrow, Help is disabled and clickMenuItem
        // refuses it.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertFalse(activity.getOptionsMenu().findItem(R.id.help).isEnabled());
        assertFalse(ViewTreeDump.clickMenuItem(activity, R.id.help));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Checked before idling, so the destination is read right after Back was pressed while
        // locked.
        assertEquals(R.id.playInfoFragment, nav.getCurrentDestination().getId());
        // After idling, the flag is false, Help is enabled and the up arrow is shown again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainApplication.instance.initialized);
        assertTrue(activity.getOptionsMenu().findItem(R.id.help).isEnabled());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }
}
