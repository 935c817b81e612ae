/*
 * Plays a deal into its third trick, exports it and imports the same bytes back through one
 * content URI, then checks that play resumes at trick 3 with two tricks won and the dummy down. It
 * also imports a hand-written PBN stopped after twelve tricks and plays the last one. The
 * activity, taps, picks and dealing come from PlaySaveLoadJobTest's static helpers.
 */
package com.quamelio.bridgetutor;

import static com.quamelio.bridgetutor.PlaySaveLoadJobTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.Button;

import app.auction.PlayState;
import app.bridge.bidding.DummyStatus;
import app.bridge.sync.TrickPlayPresenter;
import app.navigation2.PlayBaseFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 16: a deal exported after two tricks is imported (its perceptions made as in play) and the play screen goes on from it. */
@RunWith(RobolectricTestRunner.class)
public class PlaySaveLoadPartJobTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    @Test
    public void partlyPlayedDealIsImported() throws Exception {
        // Assigns the shared static activity that the imported helpers read.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap("playButton");
        PlayBaseFragment play = dealBidPlay();
        TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
        Button primary = play.getButtonList().get(1);
        // Runs until trickNumber reaches 3, with two tricks done and the third begun, and 60 taps
        // bound it. A legal card is tapped unless the primary button reads Play Card or Next Trick
        // or no legal card is found; in those cases the primary button is pressed instead.
        for (int taps = 0; taps < 60 && ((PlayState) table.currentState()).trickNumber < 3; taps++) {
            View card = ViewTreeDump.legalCard(play.requireView(), table);
            String label = primary.getText().toString();
            assertTrue(ViewTreeDump.tap((card != null && !label.equals("Play Card") && !label.equals("Next Trick") ? card : primary)));
            idle();
        }
        tap("saveLoadButton");
        Uri file = Uri.parse("content://test/part.pbn");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(file, written);
        pick(R.id.button_export, file);
        // The URI the export wrote to is registered again as input holding exactly the written
        // bytes, so the import reads back what was exported.
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(written.toByteArray()));
        pick(R.id.button_import, file);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        PlayState state = (PlayState) table.currentState();
        assertTrue(screen() instanceof PlayBaseFragment);
        assertEquals(3, state.trickNumber);
        // Trick 3 with 2 tricks counted means the import leaves the third trick unplayed.
        assertEquals(2, state.nsTricks + state.ewTricks);
        assertEquals(DummyStatus.DS_DUMMY_DOWN, state.dummyStatus());
        // The play goes on from trick 3 to its end.
        play = (PlayBaseFragment) screen();
        ViewTreeDump.playToTheEnd(play, play.getPlayViewModel().playViewDataPack.primaryQueue);
        assertEquals(activity.getString(R.string.score_button), play.getButtonList().get(1).getText().toString());

        // A deal played to its twelfth trick (written by hand, columns from the opening leader) imports at trick 13.
        tap("saveLoadButton");
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream((DEEP).getBytes(StandardCharsets.ISO_8859_1)));
        pick(R.id.button_import, file);
        // Twelve tricks won between the two sides leave trick 13 to be played.
        assertEquals(12, ((PlayState) table.currentState()).nsTricks + ((PlayState) table.currentState()).ewTricks);
        // Back on the play screen the last trick plays itself out to the score.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        play = (PlayBaseFragment) screen();
        ViewTreeDump.playToTheEnd(play, play.getPlayViewModel().playViewDataPack.primaryQueue);
        assertEquals(activity.getString(R.string.score_button), play.getButtonList().get(1).getText().toString());
    }

    /**
     * Twelve lines of four cards follow the Play tag, which names South, the seat after declarer
     * East, as the opening leader; each line lists the cards starting from that seat, and the
     * asterisk ends the play section.
     */
    private static final String DEEP = "[Event \"Test\"]\n[Board \"1\"]\n[Dealer \"E\"]\n[Vulnerable \"None\"]\n"
            + "[Deal \"N:AKQ2.AK2.K32.A32 J543.QJ3.QJ4.QJ4 T976.T98.T98.T98 8.7654.A765.K765\"]\n[Declarer \"E\"]\n[Contract \"1NT\"]\n"
            + "[Auction \"E\"]\n1NT Pass Pass Pass\n[Play \"S\"]\nST S8 SA SJ\nHT H7 HA HQ\nCT CK CA CQ\nS9 H4 SK S5\nH9 H6 HK HJ\n"
            + "DT DA DK DQ\nD9 D7 D3 DJ\nC9 C7 C3 CJ\nS7 H5 SQ S4\nS6 D5 S2 S3\nH8 C5 H2 H3\nD8 D6 D2 D4\n*\n";
}
