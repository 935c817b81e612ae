/*
 * Plays a deal to its end, exports it as a PBN file and imports that file over a later deal,
 * checking that the hands, the tricks and a finished play screen come back. Then a fresh deal must
 * still play through. The static helpers share one activity and are reused by
 * PlaySaveLoadPartJobTest through a static import, so activity must be set before any of them
 * runs. File pickers are answered through Robolectric shadows, and content URIs are backed by
 * in-memory streams.
 */
package com.quamelio.bridgetutor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.auction.DealState;
import app.auction.Trick;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.TrickPlayPresenter;
import app.bridge.ui.DealSettingsProvider;
import app.navigation2.PlayBaseFragment;
import com.quamelio.bridgetutor.fragment.AuctionFragment;
import jalberix.PlayEngine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 16: Play > Import/Export writes the played deal as PBN; importing it shows its tricks on the play screen. */
@RunWith(RobolectricTestRunner.class)
public class PlaySaveLoadJobTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    /**
     * Static so that the static helpers, here and in the class that imports them, all drive the
     * same activity; each test assigns it before its first tap.
     */
    static MainActivity activity;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void tap(String text) {
        idle();
        // A text naming a view id, such as "saveLoadButton", is tapped by id; otherwise
        // getIdentifier gives 0 and the text is matched on screen, as for "New Deal".
        int id = activity.getResources().getIdentifier(text, "id", activity.getPackageName());
        if (id != 0) {
            assertTrue(ViewTreeDump.tap(activity.findViewById(id)));
        } else {
            assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        }
        idle();
    }

    static Object screen() {
        // The nav host's primary navigation fragment is the screen now shown; callers cast it to
        // the screen they expect.
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DealState deal() {
        return (DealState) DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository.reports.getValue();
    }

    private static NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * Taps the import or export button, takes the intent it started for a result and answers it
     * with RESULT_OK and the given URI. The first idle lets the picker start, and the second lets
     * the app handle the chosen file.
     */
    static void pick(int button, Uri uri) {
        assertTrue(ViewTreeDump.tap(activity.findViewById(button)));
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** Play menu > Deal > New Deal, Bid (dealing again when passed out), then Play. */
    static PlayBaseFragment dealBidPlay() {
        // At most six deals are tried. A passed-out auction is dealt again, and if all six pass
        // out the loop ends and Play is tapped on the last one.
        for (int deal = 0; deal < 6; deal++) {
            tap("DEAL");
            tap("New Deal");
            ViewTreeDump.dealtOut();
            activity.getOnBackPressedDispatcher().onBackPressed();
            tap("BID");
            AuctionManager auction = ((AuctionFragment) screen()).viewModel.getAuctionManager(1);
            for (int i = 0; i < 40 && !auction.isFinished(); i++) {
                String seat = auction.getNextPlayer().name();
                // Bids are made by tapping the button named after the seat to bid, so NORTH
                // becomes "North"; 40 taps bound an auction that does not finish.
                tap(seat.charAt(0) + seat.substring(1).toLowerCase());
            }
            if (!auction.currentState().auctionStatus.equals("AS_PASSED_OUT")) {
                break;
            }
            assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        }
        tap("Play");
        return (PlayBaseFragment) screen();
    }

    private static String cards(TrickPlayPresenter table) {
        StringBuilder cards = new StringBuilder();
        // Each trick becomes its leader, its four cards in order and its winner, separated by a
        // space, so two tables compare as one string.
        for (Trick trick : table.trickList) {
            cards.append(trick.ledBy).append(trick.cardLed).append(trick.cardSecond).append(trick.cardThird).append(trick.cardFourth).append(trick.wonBy).append(' ');
        }
        return cards.toString();
    }

    @Test
    public void playedDealIsExportedAndImportedWithItsTricks() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap("playButton");
        PlayBaseFragment play = dealBidPlay();
        TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
        // Index 1 is the primary button, whose label turns to the score text once every trick is
        // played.
        Button primary = play.getButtonList().get(1);
        String score = activity.getString(R.string.score_button);
        ViewTreeDump.playToTheEnd(play, table);
        assertEquals(score, primary.getText().toString());
        String played = cards(table);
        // Cloned so that a later change to the array in place cannot alter the hand expected after
        // import.
        int[] south = deal().southHand.clone();
        tap("saveLoadButton");
        assertEquals(R.id.playSaveLoadFragment, host().getNavController().getCurrentDestination().getId());
        Uri out = Uri.parse("content://test/play.pbn");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(out, written);
        pick(R.id.button_export, out);
        // The export is decoded as ISO-8859-1 and re-encoded the same way for the import, so its
        // bytes pass through unchanged.
        String pbn = written.toString("ISO-8859-1");
        assertTrue(pbn, pbn.contains("[Play \"") && pbn.contains("[Result \""));

        // Another deal, bid but not played: importing the file brings back the played deal and its 13 tricks.
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        idle();
        // table now refers to the new deal's presenter, the one the import is expected to fill
        // with the played tricks.
        table = dealBidPlay().getPlayViewModel().playViewDataPack.primaryQueue;
        tap("saveLoadButton");
        Uri in = Uri.parse("content://test/in.pbn");
        shadowOf(activity.getContentResolver()).registerInputStream(in, new ByteArrayInputStream(pbn.getBytes(StandardCharsets.ISO_8859_1)));
        pick(R.id.button_import, in);
        assertArrayEquals(south, deal().southHand);
        assertEquals(played, cards(table));
        // Back on the play screen the imported deal stands played to its end, no card left in any hand.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The fragment is looked up again after back, because the screen shown may be a new
        // instance.
        play = (PlayBaseFragment) screen();
        assertEquals(score, play.getButtonList().get(1).getText().toString());
        assertEquals(0, shownInHands(play));

        // The next deal plays from its first trick to the end (the import's rows were keyed to deal 0 and came back).
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        play = dealBidPlay();
        ViewTreeDump.playToTheEnd(play, play.getPlayViewModel().playViewDataPack.primaryQueue);
        assertEquals(score, play.getButtonList().get(1).getText().toString());
    }

    /** The hands' card views on show. */
    private static int shownInHands(PlayBaseFragment play) {
        // Counts the CardImageView children that are shown (visible with all their parents) across
        // the four hands; a finished deal should give 0.
        int count = 0;
        for (ViewGroup hand : new ViewGroup[] {play.getNorthHand(), play.getSouthHand(), play.getWestHand(), play.getEastHand()}) {
            for (int i = 0; i < hand.getChildCount(); i++) {
                if (hand.getChildAt(i) instanceof CardImageView && hand.getChildAt(i).isShown()) count++;
            }
        }
        return count;
    }

}
