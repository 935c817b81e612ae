package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.auction.PlayState;
import app.bridge.bidding.ConfirmDialogFragment;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.TrickPlayPresenter;
import app.navigation2.PlayBaseFragment;
import com.quamelio.bridgetutor.fragment.AuctionFragment;
import jalberix.PlayEngine;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: after the auction, Play: the user's cards are tapped and played, the computer seats answer, tricks are won and undone. */
@RunWith(RobolectricTestRunner.class)
public class CardPlayJobsTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    private static MainActivity activity;

    private static void tap(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int id = activity.getResources().getIdentifier(text, "id", activity.getPackageName());
        if (id != 0) {
            assertTrue(ViewTreeDump.tap(activity.findViewById(id)));
        } else {
            assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(view));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tricksArePlayedByTapsAndComputerSeats() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // A passed-out deal has nothing to play: the next deal is bid.
        for (int deal = 0; deal < 4; deal++) {
            tap("DEAL");
            tap("New Deal");
            ViewTreeDump.dealtOut();
            activity.getOnBackPressedDispatcher().onBackPressed();
            tap("BID");
            AuctionManager auction = ((AuctionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).viewModel.getAuctionManager(1);
            for (int i = 0; i < 40 && !auction.isFinished(); i++) {
                String seat = auction.getNextPlayer().name();
                tap(seat.charAt(0) + seat.substring(1).toLowerCase());
            }
            if (!auction.currentState().auctionStatus.equals("AS_PASSED_OUT")) {
                break;
            }
            assertTrue(shadowOf(activity).clickMenuItem(R.id.mainbo));
        }
        tap("Play");
        PlayBaseFragment play = (PlayBaseFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
        // Hint at the user's turn selects a legal card (then played by Play Card).
        Button primary = play.getButtonList().get(1);
        for (int i = 0; i < 8 && !primary.getText().toString().equals("Hint"); i++) click(primary);
        click(primary);
        assertEquals("Play Card", primary.getText().toString());
        assertTrue(PlayEngine.isLegalPlay(table, app.bridge.bidding.Card.fromCode(((PlayState) table.getPlayState()).cardSelected)));
        playTricks(play, table, 2);
        PlayState state = (PlayState) table.getPlayState();
        assertEquals(2, state.nsTricks + state.ewTricks);
        assertTrue(table.trickList.get(0).wonBy.matches("[NESW]"));
        assertTrue(table.trickList.get(1).cardFourthInt != -1);
        assertEquals("DS_DUMMY_DOWN", state.distributionState);

        // Undo one trick: the second trick's cards are taken back and its leader (the first trick's winner) leads again.
        tap("restart_button");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        state = (PlayState) table.getPlayState();
        assertEquals(1, state.nsTricks + state.ewTricks);
        assertEquals(-1, table.trickList.get(1).cardLedInt);
        assertEquals(table.trickList.get(0).wonBy, state.nextPlayer);
        // No card stays selected (when North-South declare, the user played the first trick's last card).
        assertEquals("-", state.cardSelected);
        playTricks(play, table, 2);
        assertTrue(table.trickList.get(1).cardFourthInt != -1);

        // Yes to a claim (the dialog playNextCard shows) plays the claimed trick out.
        click(play.getButtonList().get(1));
        ConfirmDialogFragment claim = ConfirmDialogFragment.newInstance("Claim", "", "Yes", "No");
        claim.show(play.getParentFragmentManager(), "AcceptRejectClaim");
        shadowOf(Looper.getMainLooper()).idle();
        click(((AlertDialog) claim.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        state = (PlayState) table.getPlayState();
        assertEquals(3, state.nsTricks + state.ewTricks);
    }

    /** Plays until count tricks are won: the user's cards by a tap and Play Card, the other seats' by Auto Play / Next Trick. */
    private static void playTricks(PlayBaseFragment play, TrickPlayPresenter table, int count) {
        Button primary = play.getButtonList().get(1);
        int taps = 0;
        while (((PlayState) table.getPlayState()).nsTricks + ((PlayState) table.getPlayState()).ewTricks < count && taps++ < 40) {
            View card = ViewTreeDump.legalCard(play.requireView(), table);
            String label = primary.getText().toString();
            if (card != null && !label.equals("Play Card") && !label.equals("Next Trick")) {
                click(card);
                assertEquals(((CardImageView) card).getCard().label, ((PlayState) table.getPlayState()).cardSelected);
            } else {
                click(primary);
            }
        }
    }
}
