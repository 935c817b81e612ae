/*
 * Robolectric tests that build MainActivity and drive the lesson screens with simulated taps,
 * checking the navigation destination and what the views show. All helpers read the static
 * activity, so start() must run first in each test: it builds the activity, drains the main looper
 * and taps lessonsButton. Each tap first lets one second of queued main-thread work run, then
 * drains whatever the tap queued, so navigation has finished before the next check.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 21, 23 and 24: the bundle list, a bundle's lessons and the slide show (its hand slide and quiz), tapped from the start. */
@RunWith(RobolectricTestRunner.class)
public class LessonJobsTest {

    /**
     * Shared by every helper; each test replaces it through start(), so no test sees another's
     * activity.
     */
    private static MainActivity activity;

    private static void tap(int id) {
        // Advancing the clock one second runs delayed posts first, and the idle() after the tap
        // runs the navigation it triggers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(activity.findViewById(id)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int screen() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    private static String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Every test therefore begins on the bundle listing.
        tap(R.id.lessonsButton);
    }

    @Test
    public void bundleListComesFromTheLessonsDatabase() {
        start();
        assertEquals(R.id.BTBundleListingFragment, screen());
        // A count above zero shows the adapter was filled, not just attached.
        assertTrue(((RecyclerView) activity.findViewById(R.id.bundlesRecyclerView)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void selectedBundleListsItsLessons() {
        start();
        // The tapped bundle row is highlighted (its texts activated over the row selector).
        View row = ((RecyclerView) activity.findViewById(R.id.bundlesRecyclerView)).getChildAt(0);
        assertTrue(ViewTreeDump.tap(row));
        // getCurrent() returns the drawable chosen for the view's present state, so this checks
        // the activated color rather than the selector as a whole.
        assertEquals(activity.getColor(R.color.paleGreen), ((ColorDrawable) row.findViewById(R.id.bundleName).getBackground().getCurrent()).getColor());
        tap(R.id.selectLessonsButton);
        assertEquals(R.id.BTLessonListingFragment, screen());
        assertTrue(((RecyclerView) activity.findViewById(R.id.lessonsRecyclerView)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void slideShowStepsNextAndPrevious() {
        start();
        tap(R.id.selectLessonsButton);
        // The same id is found on both listings, so two taps lead from the bundle list to the
        // lesson list and then to the slide show, here without picking a row.
        tap(R.id.selectLessonsButton);
        assertEquals(R.id.BTSlideFragment, screen());
        String first = text(R.id.textView_SlideTitle);
        // The header reads "Getting started - 1.Opening 1NT": bundle and lesson apart.
        assertEquals("-", text(R.id.textView_Dash));
        tap(R.id.slideNextButton);
        // The play button's label begins with the slide number, so "2 " confirms the step forward.
        assertTrue(text(R.id.slidePlayButton).startsWith("2 "));
        assertTrue(!first.equals(text(R.id.textView_SlideTitle)));
        // The hand slide deals South's 13 cards into a fan on the screen while the user waits.
        View root = activity.getWindow().getDecorView();
        ViewTreeDump.waitFor(3);
        ViewGroup hand = activity.findViewById(R.id.handLayout);
        int cards = 0;
        // Only CardImageView children are counted. Each must lie inside the decor view's width and
        // be wider than 2 pixels, which shows it was laid out on screen and not collapsed.
        for (int i = 0; i < hand.getChildCount(); i++) {
            View card = hand.getChildAt(i);
            if (card instanceof CardImageView) {
                cards++;
                assertTrue(card.getX() >= 0 && card.getX() + card.getWidth() <= root.getWidth() && card.getWidth() > 2);
            }
        }
        assertEquals(13, cards);
        tap(R.id.slidePreviousButton);
        // This returns to the first slide, whose quiz the two answers below use.
        assertEquals(first, text(R.id.textView_SlideTitle));
        // A quiz answer is chosen by a tap, and OK shows its explanation: a wrong answer, then the right one.
        assertEquals("That is the weak no trump of Acol.", quizAnswer(0));
        assertEquals("Right: 15 to 17 high-card points.", quizAnswer(1));
    }

    /** Opens the slide's first quiz question, taps answer [answer] and OK: the explanation shown. */
    private static String quizAnswer(int answer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first child of the question layout is the first question, and tapping it opens the
        // answer dialog.
        assertTrue(ViewTreeDump.tap(((android.view.ViewGroup) activity.findViewById(R.id.quiz_question_linear_layout)).getChildAt(0)));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView answers = question.getListView();
        // The index passed in must be 0, 1 or 2, since each question offers exactly three answers.
        assertEquals(3, answers.getCount());
        assertTrue(ViewTreeDump.tap(answers.getChildAt(answer)));
        assertTrue(ViewTreeDump.tap(question.getButton(DialogInterface.BUTTON_POSITIVE)));
        shadowOf(Looper.getMainLooper()).idle();
        // OK replaces the question with a new dialog, so the latest dialog is now the explanation,
        // and its text is in the standard message view.
        AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = ((TextView) explanation.findViewById(android.R.id.message)).getText().toString();
        // The explanation is closed so the next call starts with only the slide showing.
        assertTrue(ViewTreeDump.tap(explanation.getButton(DialogInterface.BUTTON_POSITIVE)));
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }
}
