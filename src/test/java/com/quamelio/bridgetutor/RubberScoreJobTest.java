package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.auction.DealScore;
import app.auction.GameState;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.RubberViewModel;
import app.bridge.sync.TrickPlayPresenter;
import app.bridge.ui.DealSettingsProvider;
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

/** Job 17: two deals played to their end and scored in a row; each is a deal of its own on the rubber score pad, scored once. */
@RunWith(RobolectricTestRunner.class)
public class RubberScoreJobTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    private MainActivity activity;

    private void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ViewTreeDump.tap(view));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text, ViewTreeDump.clickText(activity.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object screen() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int pad(String cell) {
        int id = activity.getResources().getIdentifier("textView" + cell, "id", activity.getPackageName());
        return Integer.parseInt(((TextView) activity.findViewById(id)).getText().toString());
    }

    /** Deals and bids (again when passed out), plays all 13 tricks as ReplayJobsTest does, then Score. */
    private void playAndScore() {
        AuctionManager auction = null;
        for (int deal = 0; deal < 6 && (auction == null || auction.currentState().auctionStatus.equals("AS_PASSED_OUT")); deal++) {
            if (auction != null) {
                assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
            }
            tap("DEAL");
            tap("New Deal");
            ViewTreeDump.dealtOut();
            activity.getOnBackPressedDispatcher().onBackPressed();
            tap("BID");
            auction = ((AuctionFragment) screen()).viewModel.getAuctionManager(1);
            for (int i = 0; i < 40 && !auction.isFinished(); i++) {
                String seat = auction.getNextPlayer().name();
                tap(seat.charAt(0) + seat.substring(1).toLowerCase());
            }
        }
        tap("Play");
        PlayBaseFragment play = (PlayBaseFragment) screen();
        TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
        Button primary = play.getButtonList().get(1);
        ViewTreeDump.playToTheEnd(play, table);
        click(primary);
    }

    @Test
    public void twoDealsAreScoredOnTheRubberPad() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.playButton));
        playAndScore();
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        playAndScore();
        RubberViewModel state = DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository.state;
        // The second deal is deal 2 and scored: the next deal is number 3, the pad adds up both deals.
        assertEquals(3, ((GameState) state.getValue()).nextDealNumber);
        assertEquals(2, state.tricks.size());
        DealScore first = (DealScore) state.tricks.get(0);
        DealScore second = (DealScore) state.tricks.get(1);
        assertEquals(2, second.dealNumber);
        assertEquals(first.nsTotal + second.nsTotal + pad("WeRubbers"), pad("WeTotal"));
        assertEquals(first.ewTotal + second.ewTotal + pad("TheyRubbers"), pad("TheyTotal"));
        String totals = pad("WeTotal") + "/" + pad("TheyTotal");
        // New Rubber with deals on the pad asks first; No keeps them. Back leaves the pad.
        click(activity.findViewById(R.id.new_rubber_button));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("New Rubber asks", ask.isShowing());
        assertTrue(ViewTreeDump.tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, state.tricks.size());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!(screen() instanceof com.quamelio.bridgetutor.fragment.RubberScoreFragment));
        // Score of the play menu shows the pad again; the last deal is not scored a second time.
        tap("SCORE");
        assertEquals(totals, pad("WeTotal") + "/" + pad("TheyTotal"));
    }

    /** A defender holding four trump honours scores them: West holds the ace to jack of spades against South's 4♠. */
    @Test
    public void defendersHonoursAreScoredOnTheirSide() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.playButton));
        tap("DEAL");
        tap("New Deal");
        ViewTreeDump.dealtOut();
        activity.getOnBackPressedDispatcher().onBackPressed();
        tap("BID");
        ViewTreeDump.importDeal(activity, "[Board \"1\"]\n[Dealer \"S\"]\n[Vulnerable \"None\"]\n"
                + "[Deal \"S:T98.T98.JT98.QJT AKQJ.AKQJ.AKQ.AK 765.765.765.9876 432.432.432.5432\"]\n[Auction \"S\"]\n4S Pass Pass Pass\n", 1);
        ViewTreeDump.waitFor(2);
        tap("Play");
        PlayBaseFragment play = (PlayBaseFragment) screen();
        ViewTreeDump.playToTheEnd(play, play.getPlayViewModel().playViewDataPack.primaryQueue);
        click(play.getButtonList().get(1));
        // This deal's entry on the pad (the pad itself adds up the deals before it, which an earlier test may have left).
        RubberViewModel state = DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository.state;
        DealScore deal = (DealScore) state.tricks.get(state.tricks.size() - 1);
        assertEquals("0/100", deal.nsHonors + "/" + deal.ewHonors);
    }
}
