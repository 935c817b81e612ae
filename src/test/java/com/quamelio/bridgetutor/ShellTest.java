/*
 * Robolectric tests of MainActivity's navigation shell. They cover the start screen and its action
 * bar, the route to settings and Help and back, Back on the first screen closing the activity, and
 * the busy lock set through setGameControlsEnabled. Each test builds its own activity through
 * start() and idles the main looper after every action, so navigation has settled before the
 * destination is read. The last test builds a HelpFragment on its own and checks which navigation
 * action its home destination takes for a given source argument.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.fragment.HelpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** The start, the main menu routes, Help's way back and the busy lock. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Looked up on each call from the host fragment, so it belongs to whichever activity is passed
     * in.
     */
    private static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /**
     * The controller is not kept; calling start() again gives a new activity and leaves the old
     * one unused.
     */
    private static MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void startShowsMainMenuAndSettingsOpens() {
        MainActivity activity = start();
        assertEquals(R.id.mainFragment, nav(activity).getCurrentDestination().getId());
        assertTrue(activity.findViewById(R.id.playButton).isShown());
        // Masking with DISPLAY_SHOW_TITLE checks that the action bar hides its title on the main
        // menu.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_SHOW_TITLE);
        // A second of looper time passes before each tap so work queued by the previous step has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.settingsButton)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boSettingsFragment, nav(activity).getCurrentDestination().getId());
        // Help and back: Back from Help returns to the settings and Back from there to the main menu, not to Help again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.help));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.helpFragment, nav(activity).getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boSettingsFragment, nav(activity).getCurrentDestination().getId());
        // The second Back must reach the main menu, which shows that Help was not left on the back
        // stack beneath settings.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mainFragment, nav(activity).getCurrentDestination().getId());
        // Back at the first screen closes the app; it does not pop the main menu and leave an empty screen.
        activity = start();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the start destination must finish the activity rather than pop the last fragment
        // and leave an empty screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void busyLockSwallowsBack() {
        MainActivity activity = start();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(activity.findViewById(R.id.settingsButton)));
        shadowOf(Looper.getMainLooper()).idle();
        // With the lock on, Back is consumed and the destination stays on settings, and the Help
        // item is disabled.
        activity.setGameControlsEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boSettingsFragment, nav(activity).getCurrentDestination().getId());
        assertFalse(activity.getOptionsMenu().findItem(R.id.help).isEnabled());
        // Unlocking enables the item again straight away, before any idle, and the next Back
        // navigates to the main menu as usual.
        activity.setGameControlsEnabled(true);
        assertTrue(activity.getOptionsMenu().findItem(R.id.help).isEnabled());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mainFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void helpReturnsToItsSource() {
        // The fragment is created directly and never attached; only the action id of its home
        // destination is compared.
        HelpFragment help = new HelpFragment();
        Bundle args = new Bundle();
        // A source_fragment of DealSaveLoad must map to the action back to the deal save/load
        // screen.
        args.putString("source_fragment", "DealSaveLoad");
        help.setArguments(args);
        assertEquals(R.id.action_helpFragment_to_dealSaveLoadFragment, help.getHomeDestination().getActionId());
        help = new HelpFragment();
        // An empty bundle, with no source at all, falls back to the action to the main menu.
        help.setArguments(new Bundle());
        assertEquals(R.id.action_helpFragment_to_mainFragment, help.getHomeDestination().getActionId());
    }
}
