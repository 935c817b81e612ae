package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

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

/**
 * Job 13: after the auction, Play: the user's cards are tapped and played (off-suit cards refused), the computer seats answer
 * on Auto Play (auto play on), tricks are won, counted and undone, a claim is declined and accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPlayJobsTest {

    @Before
    public void roomRefreshesInOrder() {
        ViewTreeDump.roomRefreshesInOrder();
    }

    /**
     * The card taps' guard (ClickGuard) keeps the time of the last tap it let through in a static, which lives on from
     * the test before in this JVM, while the fake clock starts again with each test: that time would lie ahead of this
     * test's taps and refuse them (Hint selecting no card). A fresh process starts it unset.
     */
    @Before
    public void tapGuardStartsUnset() throws ReflectiveOperationException {
        java.lang.reflect.Field lastClickTime = guard.ClickGuard.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, -guard.ClickGuard.INTERVAL_MS);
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
        // A passed-out deal has nothing to play, nor here one North-South declare: the next deal is bid (the East-West
        // table is played).
        for (int deal = 0; deal < 16; deal++) {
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
            if (!auction.currentState().auctionStatus.equals("AS_PASSED_OUT") && "EW".contains(auction.currentState().declarer)) {
                break;
            }
            assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        }
        // Auto play on (as the settings store it): the computer seats wait for Auto Play after the user's card.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(activity.getString(R.string.auto_play_pref), true).commit();
        tap("Play");
        PlayBaseFragment play = (PlayBaseFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The East-West table is not turned: its seat labels read as the layout gives them.
        assertEquals("NESW", "" + play.getNorthLabel().getText() + play.getEastLabel().getText() + play.getSouthLabel().getText() + play.getWestLabel().getText());
        // The labels' yellow stands on the table's baize, not on the white of the screen.
        assertEquals(activity.getColor(R.color.greenBaize), ((android.graphics.drawable.ColorDrawable) ((View) play.getNorthLabel().getParent()).getBackground()).getColor());
        TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
        // Hint at the user's turn selects a legal card (then played by Play Card).
        Button primary = play.getButtonList().get(1);
        for (int i = 0; i < 8 && !primary.getText().toString().equals("Hint"); i++) click(primary);
        click(primary);
        assertEquals("Play Card", primary.getText().toString());
        assertTrue(PlayEngine.isLegalPlay(table, app.bridge.bidding.Card.fromCode(((PlayState) table.getPlayState()).cardSelected)));
        // Select (the engine picks a legal card, the hinted card back in the hand: when it is the only card of the suit
        // led, it is picked again) replaces the hinted card, which goes back to the hand; a card kept stays where it was
        // (at a lead no selected card is put on the table).
        if (play.getButtonList().get(0).getText().toString().equals("Select")) {
            app.bridge.bidding.Card hinted = app.bridge.bidding.Card.fromCode(((PlayState) table.getPlayState()).cardSelected);
            app.bridge.bidding.Seat seat = app.bridge.bidding.Seat.fromCode(((PlayState) table.getPlayState()).nextPlayer);
            boolean hintedShown = play.getHandLayoutGroup().findLayout(seat).findCardView(hinted).isShown();
            click(play.getButtonList().get(0));
            app.bridge.bidding.Card selected = app.bridge.bidding.Card.fromCode(((PlayState) table.getPlayState()).cardSelected);
            assertTrue(PlayEngine.isLegalPlay(table, selected));
            assertEquals(hinted != selected || hintedShown, play.getHandLayoutGroup().findLayout(seat).findCardView(hinted).isShown());
        }
        playTricks(play, table, 2);
        PlayState state = (PlayState) table.getPlayState();
        assertEquals(2, state.nsTricks + state.ewTricks);
        assertTrue(table.trickList.get(0).wonBy.matches("[NESW]"));
        assertTrue(table.trickList.get(1).cardFourthInt != -1);
        assertEquals("DS_DUMMY_DOWN", state.distributionState);
        // Tricks won counts the declaring side's tricks.
        int won = "NS".contains(state.declarer) ? state.nsTricks : state.ewTricks;
        assertTrue(play.getTextViewList().get(3).getText().toString().startsWith("Tricks won: " + won + " "));

        // Undo one trick: the second trick's cards are taken back and its leader (the first trick's winner) leads again.
        tap("restart_button");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The 5 second delay after an undo is counted down with the controls at rest.
        assertFalse(primary.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(primary.isEnabled());
        state = (PlayState) table.getPlayState();
        assertEquals(1, state.nsTricks + state.ewTricks);
        assertEquals(-1, table.trickList.get(1).cardLedInt);
        assertEquals(table.trickList.get(0).wonBy, state.nextPlayer);
        // No card stays selected (when North-South declare, the user played the first trick's last card).
        assertEquals("-", state.cardSelected);
        playTricks(play, table, 2);
        assertTrue(table.trickList.get(1).cardFourthInt != -1);

        // No to a claim (the dialog playNextCard shows): the claim is not offered again, on the dialog or the button.
        ConfirmDialogFragment claim = ConfirmDialogFragment.newInstance("Claim", "", "Yes", "No");
        claim.show(play.getParentFragmentManager(), "AcceptRejectClaim");
        shadowOf(Looper.getMainLooper()).idle();
        click(((AlertDialog) claim.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(play.getButtonList().get(0).getText().toString().equals("Claim"));
        // Yes plays the claimed tricks out to the end of the deal.
        claim = ConfirmDialogFragment.newInstance("Claim", "", "Yes", "No");
        claim.show(play.getParentFragmentManager(), "AcceptRejectClaim");
        shadowOf(Looper.getMainLooper()).idle();
        click(((AlertDialog) claim.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        state = (PlayState) table.getPlayState();
        assertEquals(13, state.nsTricks + state.ewTricks);
        assertEquals("Score", primary.getText().toString());
    }

    /**
     * Job 13: on an imported deal the user declares 2NT with North (1S P 2NT P P P, dealer South) and claims after the
     * first trick; Yes plays the claim out and North-South win every trick left (the computer seats ducked with their
     * side's sure winners once the contract was safe: East-West won a diamond).
     */
    @Test
    public void acceptedClaimGivesTheClaimersTheRemainingTricks() {
        startWithDeal("AKQJT9.AK2.A32.2 .654.J765.876543 8765.QJ3.KQ4.AKQ 432.T987.T98.JT9");
        for (String seat : new String[]{"South", "West", "North", "East", "South", "West"}) tap(seat);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(activity.getString(R.string.auto_play_pref), true).commit();
        tap("Play");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        PlayBaseFragment play = (PlayBaseFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
        playTricks(play, table, 1);
        assertEquals("Claim", play.getButtonList().get(0).getText().toString());
        click(play.getButtonList().get(0));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        PlayState state = (PlayState) table.getPlayState();
        assertEquals("N", state.declarer);
        assertEquals(13, state.nsTricks);
        assertEquals("Score", play.getButtonList().get(1).getText().toString());
    }

    /**
     * Job 13: the user defends against East (P P P 1NT P 2NT P P P on Auto Bid, dealer South): dummy West's cards lie on
     * the left by the W label, face down until the opening lead is made and face up after it; declarer East's lie on the
     * right.
     */
    @Test
    public void dummyWestLiesOnTheLeftWhenEastDeclares() {
        startWithDeal("A94.T98.T987.987 K32.K52.J32.JT32 QJT.A764.A65.654 8765.QJ3.KQ4.AKQ");
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Auto Bid"));
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(activity.getString(R.string.auto_play_pref), true).commit();
        tap("Play");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        PlayBaseFragment play = (PlayBaseFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        TrickPlayPresenter table = play.getPlayViewModel().playViewDataPack.primaryQueue;
        assertEquals("E", ((PlayState) table.getPlayState()).declarer);
        ViewGroup left = activity.findViewById(R.id.layout_left_hand);
        assertEquals("", cards(left, false));
        assertEquals("10♣ 2♠ 2♣ 2♥ 2♦ 3♠ 3♣ 3♦ 5♥ J♣ J♦ K♠ K♥ ", cards(left, true));
        playTricks(play, table, 1);
        assertEquals("10♣ 2♠ 2♣ 2♥ 3♠ 3♣ 3♦ 5♥ J♣ J♦ K♠ K♥ ", cards(left, false));
    }

    /** Starts the app, deals, imports the deal (dealer South, none vulnerable; South's hand first) and opens its auction. */
    private static void startWithDeal(String hands) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("playButton");
        tap("DEAL");
        tap("New Deal");
        ViewTreeDump.dealtOut();
        ViewTreeDump.importDeal(activity, "[Board \"1\"]\n[Dealer \"S\"]\n[Vulnerable \"None\"]\n[Deal \"S:" + hands + "\"]\n");
        tap("BID");
    }

    /** The labels of the layout's shown cards, face up (or face down), in label order. */
    private static String cards(ViewGroup layout, boolean backs) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof CardImageView && child.isShown() && ((CardImageView) child).showBack == backs) {
                labels.add(((CardImageView) child).getCard().label);
            }
        }
        java.util.Collections.sort(labels);
        return String.join(" ", labels) + (labels.isEmpty() ? "" : " ");
    }

    /**
     * Plays until count tricks are won: the user's cards by a tap and Play Card, the other seats' by Auto Play / Next
     * Trick. A tapped card that does not follow suit is refused; with auto play on, Play Card plays the user's card only.
     */
    private static void playTricks(PlayBaseFragment play, TrickPlayPresenter table, int count) {
        Button primary = play.getButtonList().get(1);
        int taps = 0;
        while (((PlayState) table.getPlayState()).nsTricks + ((PlayState) table.getPlayState()).ewTricks < count && taps++ < 40) {
            View card = ViewTreeDump.legalCard(play.requireView(), table);
            String label = primary.getText().toString();
            if (card != null && !label.equals("Play Card") && !label.equals("Next Trick")) {
                View offSuit = offSuitCard(play.requireView(), table);
                if (offSuit != null) {
                    click(offSuit);
                    assertEquals("-", ((PlayState) table.getPlayState()).cardSelected);
                }
                click(card);
                assertEquals(((CardImageView) card).getCard().label, ((PlayState) table.getPlayState()).cardSelected);
            } else {
                int played = cardsPlayed(table);
                click(primary);
                if (label.equals("Play Card")) {
                    assertEquals(played + 1, cardsPlayed(table));
                }
            }
        }
    }

    private static int cardsPlayed(TrickPlayPresenter table) {
        PlayState state = (PlayState) table.getPlayState();
        return (state.trickNumber - 1) * 4 + state.cardNumber;
    }

    /** A card of the hand to play that the user may tap but that does not follow suit. */
    private static View offSuitCard(View view, TrickPlayPresenter table) {
        if (view instanceof CardImageView && view.isShown() && view.hasOnClickListeners() && !PlayEngine.isLegalPlay(table, ((CardImageView) view).getCard())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = offSuitCard(((ViewGroup) view).getChildAt(i), table);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
