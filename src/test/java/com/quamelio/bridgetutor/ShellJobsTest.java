/*
 * Robolectric tests that drive MainActivity as a user would. They start the activity, tap views
 * and options menu items through ViewTreeDump, which refuses hidden, disabled or off-screen
 * targets, and idle the main looper after each step. They then read the current navigation
 * destination and a text dump of the window. The activity and its controller live in static fields
 * that start() and recreate() replace, so the helpers work on the newest instance. The three tests
 * cover a bidding system chosen in settings reaching the deal repository and surviving a restart,
 * Help showing per-screen topics with Back returning, and reportError writing to the CrashReport
 * log only after Play services packages are installed.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.bridge.bidding.BiddingSystem;
import app.bridge.ui.DealSettingsProvider;

import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Job 2: a bidding system chosen on the settings screen reaches the pairs the bidders read and is shown again
 * after a restart.
 * Job 3: Help from the settings screen and from the play menu (its menu item and its Info button) shows that
 * screen's own topics; Back returns to the play menu.
 * Job 25: reportError is recorded through the crash-reporting stand-in only when Play services answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * The activity the helpers read; start() replaces it and so does the restart in the bidding
     * test.
     */
    private static MainActivity activity;

    /**
     * Kept so a test can recreate the same activity, as a restart does, and see the state it
     * restores.
     */
    private static ActivityController<MainActivity> controller;

    /**
     * setup() takes the activity through create, start and resume; idling the main looper
     * afterwards lets posted navigation and fragment transactions finish before the first look at
     * the screen.
     */
    private static void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A second of looper time passes first so delayed work queued by the previous step has run.
     * The assertion then fails the test if ViewTreeDump refuses the tap because the view is
     * hidden, disabled, of size 0 or off screen. The final idle runs what the click posted.
     */
    private static void tap(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(activity.findViewById(id)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same pattern as tap(id) for an options menu item; clickMenuItem returns false when the item
     * is missing, hidden or disabled, and the assertion then fails.
     */
    private static void menu(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.clickMenuItem(activity, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id of the destination shown now, taken from the NavController of nav_host_fragment, for
     * comparison with ids such as R.id.helpFragment.
     */
    private static int screen() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    /**
     * The dump wraps each text in quotes, so a check such as contains of "SEF" in quotes matches
     * only a view or node whose whole text is SEF, not a longer text that holds it.
     */
    private static String shown() {
        return ViewTreeDump.dump(activity.getWindow().getDecorView());
    }

    /** The clickable row holding the text. */
    private static View row(View v, String text) {
        // Depth-first search in which the first TextView whose text equals the wanted text wins.
        // Its nearest clickable ancestor is returned, because the label itself does not take the
        // click.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.isClickable()) v = (View) v.getParent();
            return v;
        }
        // Children are searched in order, so the earliest match in tree order is returned; null
        // means no TextView below v holds exactly that text.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void biddingSystemChosenInSettingsIsPlayedByThePairs() {
        start();
        tap(R.id.settingsButton);
        // The repository value for (1, 1, 0) is read before any change and must differ from SEF;
        // otherwise the later equality would pass without the dialog doing anything.
        BiddingSystem before = DealSettingsProvider.getRepositories(activity).getTutorSessionRepository().repository.dealRepo.getTeamPair(1, 1, 0);
        assertNotEquals(BiddingSystem.BSO_SEF, before);
        // The Bidding system label is found through row() because its TextView is not the
        // clickable view; tapping the row opens a choice dialog.
        assertTrue(ViewTreeDump.tap(row(activity.getWindow().getDecorView(), "Bidding system")));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog just opened is the latest one ShadowDialog recorded. Its third list row
        // (index 2) is taken to be SEF, which the next two checks confirm on screen and in the
        // repository.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ViewTreeDump.tap(dialog.getListView().getChildAt(2)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown().contains("\"SEF\""));
        assertEquals(BiddingSystem.BSO_SEF, DealSettingsProvider.getRepositories(activity).getTutorSessionRepository().repository.dealRepo.getTeamPair(1, 1, 0));
        // The screen made again (a restart) shows the stored choice.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the back stack is restored, so the settings screen, not the main menu,
        // is still the current destination.
        assertEquals(R.id.boSettingsFragment, screen());
        assertTrue(shown(), shown().contains("\"SEF\""));
    }

    @Test
    public void helpShowsTheTopicsOfItsScreen() {
        start();
        tap(R.id.settingsButton);
        menu(R.id.help);
        assertEquals(R.id.helpFragment, screen());
        // The dump is passed as the failure message so a failing run prints the whole screen; the
        // settings topic must be there and the main menu's text must not.
        assertTrue(shown(), shown().contains("Play level, automatic play and bidding system are stored"));
        assertFalse(shown().contains("Choose Play to deal"));
        // A fresh activity, so the play menu's Help is reached without the settings visit above it
        // on the back stack.
        start();
        tap(R.id.playButton);
        menu(R.id.help);
        assertEquals(R.id.helpFragment, screen());
        // Each play-menu topic is checked in quotes, so it must be a whole text on screen; the
        // topic itself is the failure message.
        for (String topic : new String[]{"\"Deal\"", "\"Bid\"", "\"Play\"", "\"Score\""}) {
            assertTrue(topic, shown().contains(topic));
        }
        assertFalse(shown().contains("Choose Play to deal") || shown().contains("Play level"));
        // Back from Help must return to boMainFragment, the screen Help was opened from.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boMainFragment, screen());
        // The play menu's Info button opens the same help, and Back returns to the play menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // clickIcon taps the clickable Compose node just before the node labelled Info, the icon
        // button beside its label, and returns false if none can be tapped.
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Info"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.helpFragment, screen());
        assertTrue(shown().contains("\"Score\"") && !shown().contains("Play level"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boMainFragment, screen());
    }

    /**
     * Counts only ERROR entries under the CrashReport tag whose throwable has a cause with the
     * message lost trick. This matches the exception the test reports, which is read through the
     * logged throwable's cause.
     */
    private static int recorded() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CrashReport")) {
            count += item.type == Log.ERROR && item.throwable.getCause().getMessage().equals("lost trick") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void reportErrorIsRecordedOnlyWhenPlayServicesAnswer() throws Exception {
        start();
        // With no Play services packages in the shadow package manager, this report must leave no
        // matching entry.
        MainApplication.instance.reportError(new Exception("lost trick"));
        assertEquals(0, recorded());
        // Play services and the Play Store installed, signed with the certificate the library trusts.
        Field certs = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certs.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(((Object[]) certs.get(null))[0]));
        // Both packages get the library's own version constant, this signature and an enabled
        // ApplicationInfo, and are installed in the shadow package manager for the availability
        // check to find.
        for (String name : new String[]{"com.android.vending", "com.google.android.gms"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[]{google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        // The same report made again must now give exactly one entry; the earlier attempt added
        // none, so the count is not offset.
        MainApplication.instance.reportError(new Exception("lost trick"));
        assertEquals(1, recorded());
    }
}
