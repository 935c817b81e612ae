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
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap("playButton");
        PlayBaseFragment play = dealBidPlay();
        TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
        Button primary = play.getButtonList().get(1);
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
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(written.toByteArray()));
        pick(R.id.button_import, file);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        PlayState state = (PlayState) table.currentState();
        assertTrue(screen() instanceof PlayBaseFragment);
        assertEquals(3, state.trickNumber);
        assertEquals(2, state.nsTricks + state.ewTricks);
        assertEquals(DummyStatus.DS_DUMMY_DOWN, state.dummyStatus());
        // The play goes on from trick 3 to its end.
        play = (PlayBaseFragment) screen();
        ViewTreeDump.playToTheEnd(play, play.getPlayViewModel().playViewDataPack.primaryQueue);
        assertEquals(activity.getString(R.string.score_button), play.getButtonList().get(1).getText().toString());
    }
}
