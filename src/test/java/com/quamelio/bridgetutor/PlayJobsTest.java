/*
 * Drives the app under Robolectric from the main screen to the play menu's SCORE entry, then
 * checks the rubber score pad and the deal list behind its info button. Each test calls
 * rubberScore first. It builds a fresh activity and returns the navigation destination reached,
 * and tap and the view lookups all read that activity.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The score screens from the play menu: the rubber score pad (job 17) and the score info list (job 19). */
@RunWith(RobolectricTestRunner.class)
public class PlayJobsTest {

    /**
     * Assigned only in rubberScore, so tap and every findViewById call must come after it.
     */
    private MainActivity activity;

    private void tap(String text) {
        // Advances the main looper by a simulated second so pending layout and posted work run
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getIdentifier returns 0 when the text names no view id, so "playButton" is tapped by its
        // id while "SCORE" is looked up as text shown in the window.
        int id = activity.getResources().getIdentifier(text, "id", activity.getPackageName());
        assertTrue(text, id != 0 ? ViewTreeDump.tap(activity.findViewById(id))
                : ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        // Running the looper dry after the tap lets the click's queued navigation finish before
        // the caller reads the destination.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int rubberScore() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        tap("SCORE");
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    @Test
    public void rubberScorePadShowsAnEmptyRubber() {
        assertEquals(R.id.rubberScoreFragment, rubberScore());
        assertEquals("0", ((TextView) activity.findViewById(R.id.textViewWeTotal)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.textViewTheyGame1)).getText().toString());
        assertTrue(activity.findViewById(R.id.new_rubber_button).isShown());
    }

    @Test
    public void scoreInfoListsTheDeals() {
        assertEquals(R.id.rubberScoreFragment, rubberScore());
        tap("infoButton");
        assertTrue(activity.findViewById(R.id.dealsRecyclerView).isShown());
        assertTrue(!activity.findViewById(R.id.handsButton).isEnabled());
    }
}
