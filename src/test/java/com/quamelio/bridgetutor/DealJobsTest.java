/*
 * Robolectric tests that drive the app by taps from the main menu to the deal screen, then check
 * the dealt hands through the deal fragment's view model and, through the editor, the chosen
 * vulnerability and the Swap button's colours. Each test builds a new MainActivity into the static
 * field that tap reads, so the activity must be built before the first tap. tap lets a second of
 * main-looper time pass before tapping and drains the looper after, so a screen opened by the
 * previous tap has settled.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;

import app.auction.DealState;
import app.bridge.bidding.Seat;
import com.quamelio.bridgetutor.fragment.DealFragment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: Play menu > Deal > New Deal deals four hands of 13 distinct cards, with South's HCP shown; once
 * they are dealt out the deal screen's Bid is enabled. */
@RunWith(RobolectricTestRunner.class)
public class DealJobsTest {

    @Before
    public void roomRefreshesInOrder() {
        // Called before each test, ahead of any activity being built.
        ViewTreeDump.roomRefreshesInOrder();
    }

    /**
     * Shared by tap and both tests; each test replaces it, so tap acts only on the latest
     * activity.
     */
    private static MainActivity activity;

    private static void tap(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A text that names a view id resource, as "playButton", is tapped by id; getIdentifier
        // gives 0 for any other text, as "DEAL" or "New Deal", which is then found by its shown
        // label anywhere in the window.
        int id = activity.getResources().getIdentifier(text, "id", activity.getPackageName());
        if (id != 0) {
            assertTrue(ViewTreeDump.tap(activity.findViewById(id)));
        } else {
            // The text is the assertion message, so a failure names the label that was not found.
            assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        }
        // idle runs only what is due now, unlike the one-second idleFor before the tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newDealDealsFourHandsOfThirteenDistinctCards() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        tap("DEAL");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The screen now shown is the nav host's primary navigation fragment; the cast holds only
        // once DEAL has opened the deal screen.
        DealFragment deal = (DealFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Cloned so the check at the end compares against a copy of South's cards taken before New
        // Deal.
        int[] before = ((DealState) deal.viewModel.repository.reports.getValue()).southHand.clone();
        tap("New Deal");
        DealState dealt = (DealState) deal.viewModel.repository.reports.getValue();
        // Cards of all four seats go into one set: four hands of 13 give 52 entries, and a set
        // size of 52 shows that no card was dealt twice.
        Set<Integer> cards = new HashSet<>();
        for (Seat seat : new Seat[]{Seat.SOUTH, Seat.WEST, Seat.NORTH, Seat.EAST}) {
            assertEquals(13, dealt.getHand(seat).length);
            for (int card : dealt.getHand(seat)) {
                cards.add(card);
            }
        }
        assertEquals(52, cards.size());
        // The same cards in the same order as before New Deal would fail here.
        assertTrue(!java.util.Arrays.equals(before, dealt.southHand));
        ViewTreeDump.dealtOut();
        // Job 7: the vulnerability chosen in the editor is the one the auction shows.
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Edit"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 3 of the vulnerability spinner; the text checked after Bid is "Both
        // vulnerable".
        assertTrue(ViewTreeDump.choose((AdapterView<?>) activity.findViewById(R.id.vulnerabilitySpinner), 3));
        tap("selectdealEditOKButton");
        ViewTreeDump.dealtOut();
        tap("Bid");
        assertTrue(ViewTreeDump.dump(activity.getWindow().getDecorView()).contains("\"Both vulnerable\""));
    }

    /** Job 7: once two cards are picked the enabled Swap shows its label (its text was drawn in the button's own colour). */
    @Test
    public void swapShowsItsLabelOnceTwoCardsArePicked() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        tap("DEAL");
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Edit"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first card of North's list, then of South's, with a second of idle after each so a
        // selection lands before the next tap.
        for (int seat : new int[]{R.id.northRecyclerView, R.id.southRecyclerView}) {
            assertTrue(ViewTreeDump.tap(((ViewGroup) activity.findViewById(seat)).getChildAt(0)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        MaterialButton swap = activity.findViewById(R.id.swapButton);
        assertTrue(swap.isEnabled());
        // The text colour is compared with the background tint for the button's current drawable
        // state (0 when the tint has no colour for it); equal colours would hide the label.
        assertNotEquals(swap.getBackgroundTintList().getColorForState(swap.getDrawableState(), 0), swap.getCurrentTextColor());
    }
}
