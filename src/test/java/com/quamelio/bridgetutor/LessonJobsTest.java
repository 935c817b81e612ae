package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 21, 23 and 24: the bundle list, a bundle's lessons and the slide show, tapped from the start. */
@RunWith(RobolectricTestRunner.class)
public class LessonJobsTest {

    private static MainActivity activity;

    private static void tap(int id) {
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
        tap(R.id.lessonsButton);
    }

    @Test
    public void bundleListComesFromTheLessonsDatabase() {
        start();
        assertEquals(R.id.BTBundleListingFragment, screen());
        assertTrue(((RecyclerView) activity.findViewById(R.id.bundlesRecyclerView)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void selectedBundleListsItsLessons() {
        start();
        tap(R.id.selectLessonsButton);
        assertEquals(R.id.BTLessonListingFragment, screen());
        assertTrue(((RecyclerView) activity.findViewById(R.id.lessonsRecyclerView)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void slideShowStepsNextAndPrevious() {
        start();
        tap(R.id.selectLessonsButton);
        tap(R.id.selectLessonsButton);
        assertEquals(R.id.BTSlideFragment, screen());
        String first = text(R.id.textView_SlideTitle);
        tap(R.id.slideNextButton);
        assertTrue(text(R.id.slidePlayButton).startsWith("2 "));
        assertTrue(!first.equals(text(R.id.textView_SlideTitle)));
        tap(R.id.slidePreviousButton);
        assertEquals(first, text(R.id.textView_SlideTitle));
        // A quiz answer shows its explanation in a dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(((android.view.ViewGroup) activity.findViewById(R.id.quiz_question_linear_layout)).getChildAt(0)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
