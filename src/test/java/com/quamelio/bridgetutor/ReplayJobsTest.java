package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.auction.GameState;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.RubberViewModel;
import app.bridge.sync.TrickPlayPresenter;
import app.bridge.ui.DealSettingsProvider;
import app.navigation2.PlayBaseFragment;
import com.quamelio.bridgetutor.fragment.AuctionFragment;
import com.quamelio.bridgetutor.fragment.PlayFragment;
import jalberix.PlayEngine;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 14 and 17: a deal played to its end is replayed trick by trick (Show All); the next, played out by auto play all, is counted by Score. */
@RunWith(RobolectricTestRunner.class)
public class ReplayJobsTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    private static MainActivity activity;
    private static NavHostFragment host;

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(view));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(String text) {
        int id = activity.getResources().getIdentifier(text, "id", activity.getPackageName());
        if (id != 0) {
            click(activity.findViewById(id));
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Fragment screen() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The card views on show (the hands' cards and the four table spots). */
    private static int shownCards(View view) {
        int count = view instanceof CardImageView && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += shownCards(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    /** The first card view on show in a hand. */
    private static View shownIn(ViewGroup hand) {
        for (int i = 0; i < hand.getChildCount(); i++) {
            if (hand.getChildAt(i).isShown()) return hand.getChildAt(i);
        }
        return null;
    }

    /** Whether the card view shows a card the seat named by the label was dealt. */
    private static boolean holds(app.auction.DealState deal, View label, View view) {
        int card = ((CardImageView) view).getCard().ordinal();
        String seat = ((android.widget.TextView) label).getText().toString();
        int[] dealt = seat.equals("W") ? deal.westHand : seat.equals("E") ? deal.eastHand : seat.equals("N") ? deal.northHand : deal.southHand;
        return java.util.Arrays.stream(dealt).anyMatch(held -> held == card);
    }

    /**
     * Deals, bids (dealing again when passed out) and plays all 13 tricks, by taps or, with autoPlayAll, by the
     * auto-play-all button after the first trick: the screen then offers Score.
     */
    private static PlayBaseFragment playDeal(boolean autoPlayAll) {
        for (int deal = 0; deal < 6; deal++) {
            tap("DEAL");
            tap("New Deal");
            ViewTreeDump.dealtOut();
            activity.getOnBackPressedDispatcher().onBackPressed();
            tap("BID");
            AuctionManager auction = ((AuctionFragment) screen()).viewModel.getAuctionManager(1);
            for (int i = 0; i < 40 && !auction.isFinished(); i++) {
                String seat = auction.getNextPlayer().name();
                tap(seat.charAt(0) + seat.substring(1).toLowerCase());
            }
            if (!auction.currentState().auctionStatus.equals("AS_PASSED_OUT")) {
                break;
            }
            assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        }
        tap("Play");
        PlayBaseFragment play = (PlayBaseFragment) screen();
        TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
        Button primary = play.getButtonList().get(1);
        String score = activity.getString(R.string.score_button);
        if (autoPlayAll) {
            // After the first trick the user's next card is selected, not played: auto play all plays the deal out from there.
            for (int taps = 0; taps < 30; taps++) {
                View card = ViewTreeDump.legalCard(play.requireView(), table);
                String label = primary.getText().toString();
                boolean toTap = card != null && !label.equals("Play Card") && !label.equals("Next Trick");
                click(toTap ? card : primary);
                if (toTap && table.trickList.size() >= 2) {
                    break;
                }
            }
            click(activity.findViewById(R.id.auto_play_all_button));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(13, ((app.auction.PlayState) table.getPlayState()).nsTricks + ((app.auction.PlayState) table.getPlayState()).ewTricks);
        } else {
            ViewTreeDump.playToTheEnd(play, table);
        }
        assertEquals(score, primary.getText().toString());
        return play;
    }

    @Test
    public void playedDealIsReplayedAndScored() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        int menu = host.getNavController().getCurrentDestination().getId();

        // Job 14: at the end of play Show All opens the replay; previous / next step through the tricks.
        PlayBaseFragment play = playDeal(false);
        assertEquals(activity.getString(R.string.show_all), play.getButtonList().get(0).getText().toString());
        click(play.getButtonList().get(0));
        PlayFragment replay = (PlayFragment) screen();
        assertTrue(replay.getLandscapeBinding().statusText.isShown() && replay.getLandscapeBinding().statusText.getText().toString().startsWith("You are "));
        // It opens on the last trick: the hands are empty, the trick's four cards on the table.
        assertEquals(0, shownCards(replay.getBinding().getRoot()) - 4);
        ImageView spot = (ImageView) replay.getBinding().playTable.topCardPlayLayout.getChildAt(0);
        click(replay.getBinding().autoPlayAllButton);
        click(replay.getBinding().autoPlayAllButton);
        // After trick 11 each hand holds 2 cards, its card of trick 11 being on the table; after trick 12, 1.
        assertEquals(11, replay.getReplayTricks());
        assertEquals(8, shownCards(replay.getBinding().getRoot()) - 4);
        Drawable eleventh = spot.getDrawable();
        click(replay.getBinding().restartButton);
        assertEquals(12, replay.getReplayTricks());
        assertEquals(4, shownCards(replay.getBinding().getRoot()) - 4);
        assertNotSame(eleventh, spot.getDrawable());
        // Each side hand holds a last card of the seat its label names (the table turns for a North declarer), and the
        // spots beside the W and S labels show those seats' cards of trick 12.
        app.auction.DealState deal = (app.auction.DealState) DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository.reports.getValue();
        assertTrue(holds(deal, replay.getBinding().playTable.textViewWest, shownIn(replay.getBinding().layoutLeftHand)));
        assertTrue(holds(deal, replay.getBinding().playTable.textViewEast, shownIn(replay.getBinding().layoutRightHand)));
        assertTrue(holds(deal, replay.getBinding().playTable.textViewWest, replay.getBinding().playTable.leftCardPlayLayout.getOriginalImageView()));
        assertTrue(holds(deal, replay.getBinding().playTable.textViewSouth, replay.getBinding().playTable.bottomCardPlayLayout.getOriginalImageView()));
        // Show perceived hands (on by default): a played card tapped shows the hands as seen from that side (its letter
        // shown), tapped again the table as played.
        View side = "S".equals(((app.auction.PlayState) replay.getPlayViewModel().playViewDataPack.primaryQueue.getPlayState()).declarer)
                ? replay.getBinding().playTable.rightCardPlayLayout : replay.getBinding().playTable.bottomCardPlayLayout;
        click(side);
        assertTrue(((android.widget.TextView) replay.getBinding().controls.currentDirectionText).getText().toString().matches("[NESW]"));
        click(side);
        // The hands are back as trick 12 left them.
        assertEquals(4, shownCards(replay.getBinding().getRoot()) - 4);
        assertEquals(activity.getString(R.string.as_seen), replay.getButtonList().get(0).getText().toString());
        click(replay.getButtonList().get(0));
        // As Seen leaves the replay for the finished deal's play screen; back to the play menu.
        assertTrue(screen() instanceof PlayBaseFragment);
        for (int i = 0; i < 5 && host.getNavController().getCurrentDestination().getId() != menu; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Job 17: the next deal is played out by auto play all; Score opens the rubber score, where the deal is counted.
        play = playDeal(true);
        RubberViewModel state = DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository.state;
        int deals = ((GameState) state.getValue()).nextDealNumber;
        click(play.getButtonList().get(1));
        assertEquals(R.id.rubberScoreFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals(deals + 1, ((GameState) state.getValue()).nextDealNumber);
    }
}
