/*
 * Checks under Robolectric that the play menu's DEAL entry leads to the Deal screen and that
 * dealing there and pressing back returns to the menu. It then checks that every Compose semantics
 * node drawn on the menu lies within its host view. Each step taps, idles the main looper and
 * compares the nav controller's current destination with the screen expected.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The play menu (job 4): DEAL opens the Deal screen and back returns to the menu, its buttons and texts all on screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayMenuTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    @Test
    public void dealOpensTheDealScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fetched once, because its current destination follows each navigation, so every later
        // assertEquals reads where the last tap led.
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.playButton)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boMainFragment, nav.getCurrentDestination().getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // DEAL is matched by its visible text anywhere in the window rather than by a view id.
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "DEAL"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dealFragment, nav.getCurrentDestination().getId());
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "New Deal"));
        ViewTreeDump.dealtOut();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boMainFragment, nav.getCurrentDestination().getId());
        // The deal number and dealer beside DEAL, the other status texts and the four buttons lie inside the window.
        View root = activity.getWindow().getDecorView();
        // The dump of the whole view tree is the failure message of every check below, so a
        // failing check prints the screen as it stood.
        String dump = ViewTreeDump.dump(root);
        assertTrue(dump, dump.contains("Dealer: "));
        // Only the first Compose view under the decor view is checked; the ViewRootForTest cast
        // gives access to its semantics owner.
        ViewRootForTest compose = (ViewRootForTest) ViewTreeDump.composeViews(root).get(0);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), false, true)) {
            Rect b = node.getBoundsInRoot();
            // Bounds are in root coordinates, so each edge must lie between 0 and the host view's
            // width or height; a node whose right edge is at 1100 in a view 1080 pixels wide
            // fails.
            assertTrue(dump, b.getLeft() >= 0 && b.getTop() >= 0 && b.getRight() <= compose.getView().getWidth()
                    && b.getBottom() <= compose.getView().getHeight());
        }
    }
}
