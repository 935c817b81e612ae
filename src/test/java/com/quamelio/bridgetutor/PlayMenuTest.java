package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The play menu (job 4): DEAL opens the Deal screen and back returns to the menu. */
@RunWith(RobolectricTestRunner.class)
public class PlayMenuTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    @Test
    public void dealOpensTheDealScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.playButton)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boMainFragment, nav.getCurrentDestination().getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.clickText(activity.getWindow().getDecorView(), "DEAL"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dealFragment, nav.getCurrentDestination().getId());
        assertTrue(ViewTreeDump.dump(activity.getWindow().getDecorView()).contains("\"New Deal\""));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boMainFragment, nav.getCurrentDestination().getId());
    }
}
