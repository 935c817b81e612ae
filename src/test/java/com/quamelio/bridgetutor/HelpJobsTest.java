/*
 * Robolectric tests that walk the app's screens by taps and back presses and check the navigation
 * destination and the texts shown. The static activity, set by each test, is read by the helpers
 * here and, through the package-visible ones, by DealInfoJobTest; close finishes it after every
 * test. Each tap is followed by idle, which lets a second of main-looper time pass so fragments
 * settle before the next check.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import app.auction.DealState;
import app.bidding.viewmodel.HelpTopicLoader;
import app.bridge.bidding.ScoringType;
import app.bridge.ui.DealSettingsProvider;
import app.help.TopicText;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 3: the main menu's info button shows the main screen's help texts; Back returns to the main menu.
 * Job 7: Deal > Edit, swap two cards, OK stores the deal.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    /**
     * Package-visible so other tests in the package reach the same screen through dealIcon, screen
     * and shown.
     */
    static MainActivity activity;

    /** The screen closes after each test, as the app's process holds the state of one screen at a time. */
    @After
    public void close() {
        activity.finish();
        // Lets the finish run its lifecycle through the looper before the next test builds its
        // activity.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static int screen() {
        // The id of the navigation destination now shown, compared with fragment ids such as
        // R.id.dealFragment.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    static String shown() {
        // The whole window's view tree as text; tests search it for quoted labels.
        return ViewTreeDump.dump(activity.getWindow().getDecorView());
    }

    private static void tap(int id) {
        assertTrue(ViewTreeDump.tap(activity.findViewById(id)));
        idle();
    }

    /** Opens the deal screen and taps the icon button labelled label (the label is the icon's next sibling). */
    static void dealIcon(String label) {
        // Builds a new activity into the static field, so it must run before screen, shown or deal
        // are used.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(R.id.playButton);
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "DEAL"));
        idle();
        assertTrue(label, ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), label));
        idle();
    }

    private static DealState deal() {
        // Read from the settings provider rather than a fragment, so the same call works on the
        // edit screen and the deal screen.
        return (DealState) DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository.reports.getValue();
    }

    /** Selects the first card of North and of South and swaps them. */
    private static void swapFirstCards() {
        assertTrue(ViewTreeDump.tap(((ViewGroup) activity.findViewById(R.id.northRecyclerView)).getChildAt(0)));
        idle();
        assertTrue(ViewTreeDump.tap(((ViewGroup) activity.findViewById(R.id.southRecyclerView)).getChildAt(0)));
        idle();
        tap(R.id.swapButton);
    }

    @Test
    public void dealEditOkStoresTheSwap() {
        dealIcon("Edit");
        assertEquals(R.id.dealEditFragment, screen());
        // Both hands are cloned before the swap so they stay as they were.
        int[] north = deal().northHand.clone();
        int[] south = deal().southHand.clone();
        swapFirstCards();
        tap(R.id.selectdealEditOKButton);
        assertEquals(R.id.dealFragment, screen());
        int[] edited = deal().southHand.clone();
        assertTrue(!Arrays.equals(south, edited));
        // Each card of the edited South hand is counted against all 13 of North's old cards: one
        // swap brings exactly one over, so moved is 1; no swap gives 0, two give 2.
        int moved = 0;
        for (int card : edited) {
            for (int n : north) moved += n == card ? 1 : 0;
        }
        assertEquals(1, moved);
    }

    @Test
    public void mainMenuInfoShowsItsHelpAndBackReturns() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.infoButton)));
        idle();
        assertEquals(R.id.helpFragment, screen());
        // The help expected on the main menu is topic 45 of the main-screen help; both its title
        // and its text must appear in the dump.
        TopicText topic = (TopicText) HelpTopicLoader.buildHelpTopics(ScoringType.HT_MAIN, new int[]{45}, false).get(0);
        assertTrue(shown(), shown().contains(topic.title) && shown().contains(topic.text));
        // Back goes through the dispatcher, as a system back press would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.mainFragment, screen());
    }

    @Test
    public void scoreInfoHelpBackReturnsToTheRubberScore() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(R.id.playButton);
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "SCORE"));
        idle();
        tap(R.id.infoButton);
        // Help is a menu item, opened once the info button has shown the menu.
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.help));
        idle();
        assertEquals(R.id.helpFragment, screen());
        // Two back presses in turn: the first must land on score info, the second on the rubber
        // score.
        for (int screen : new int[]{R.id.scoreInfoFragment, R.id.rubberScoreFragment}) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertEquals(screen, screen());
        }
    }
}
