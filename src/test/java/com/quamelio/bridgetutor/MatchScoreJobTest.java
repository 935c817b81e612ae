package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.auction.AuctionState;
import app.auction.BoardScore;
import app.auction.GameState;
import app.auction.PlayState;
import app.bridge.bidding.BidKind;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.GameController;
import app.bridge.ui.DealSettingsProvider;
import app.navigation2.PlayBaseFragment;
import com.quamelio.bridgetutor.fragment.MatchScoreFragment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 18: a 4-board match; a board bid and played to its end in both rooms, then Score: the match score lists
 * the board with the IMPs of both rooms' net score on the IMP scale. */
@RunWith(RobolectricTestRunner.class)
public class MatchScoreJobTest {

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

    /** A new 4-board match from the play menu; back on the play menu. */
    private GameController newMatch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.playButton));
        tap("SCORE");
        click(activity.findViewById(R.id.new_match_button));
        AlertDialog boards = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ViewTreeDump.tap(boards.getListView().getChildAt(0)));
        click(boards.getButton(DialogInterface.BUTTON_POSITIVE));
        click(activity.findViewById(R.id.mainbo));
        return DealSettingsProvider.forContext(activity).getTutorRepositoryLive().repository;
    }

    /** A new deal, then the given one (North dealing, none vulnerable) imported on Deal > Import/Export; back on the play menu. */
    private void importDeal(String deal) {
        tap("DEAL");
        tap("New Deal");
        ViewTreeDump.dealtOut();
        ViewTreeDump.importDeal(activity, "[Board \"1\"]\n[Dealer \"N\"]\n[Vulnerable \"None\"]\n[Deal \"" + deal + "\"]\n");
    }

    /** Room 1's auction to its end, the computer calling for the other seats. */
    private void bid(AuctionManager auction) {
        for (int i = 0; i < 40 && !auction.isFinished(); i++) {
            String seat = auction.getNextPlayer().name();
            // South (the user) first jumps three steps above the last bid, so the rooms' contracts differ
            if (seat.equals("SOUTH") && auction.bids.stream().noneMatch(bid -> bid.bidder.equals("S"))) {
                String last = auction.currentState().lastBid;
                BidKind call = BidKind.values()[Math.min(35, (last.matches("\\d+") ? Integer.parseInt(last) : 0) + 3)];
                tap(call.label);
                assertTrue(call.label, ViewTreeDump.clickText(activity.getWindow().getDecorView(), call.label, -1));
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            tap(seat.charAt(0) + seat.substring(1).toLowerCase());
        }
    }

    /** Room 2's computer play keeps step with room 1 also when a claim is offered (it ran out of cards before). */
    @Test
    public void playedBoardIsScoredInImps() {
        GameController game = newMatch();
        AuctionManager auction = game.auction(1);
        // West holds the top cards of every suit: the user (South) jumps where room 2's computer South calls otherwise,
        // and a claim is offered during room 1's play
        importDeal("N:876.876.8765.654 JT9.JT9.JT9.T987 5432.5432.432.32 AKQ.AKQ.AKQ.AKQJ");
        tap("BID");
        bid(auction);
        tap("Play");
        PlayBaseFragment play = (PlayBaseFragment) screen();
        ViewTreeDump.playToTheEnd(play, game.primaryQueue);
        assertTrue(game.auction(2).isFinished());
        AuctionState table2 = game.auction(2).currentState();
        String contract2 = table2.auctionStatus.equals("AS_PASSED_OUT") ? activity.getPassedOutText()
                : table2.describeContract(activity.getByText(), activity.getSuitSymbols(), activity.getBiddingModeNames());
        assertNotEquals(auction.currentState().describeContract(activity.getByText(), activity.getSuitSymbols(), activity.getBiddingModeNames()), contract2);
        assertEquals(table2.auctionStatus.equals("AS_PASSED_OUT") ? 0 : 13, game.secondaryQueue.trickList.size());
        int room1 = ((PlayState) game.primaryQueue.getPlayState()).handScore;
        click(play.getButtonList().get(1));
        BoardScore board = ((MatchScoreFragment) screen()).adapter.boards.get(0);
        assertEquals(room1, board.team1Room1Total);
        int net = board.team1Room1Total + board.team1Room2Total, imps = 0;
        for (int top : new int[]{10, 40, 80, 120, 160, 210, 260, 310, 360, 420, 490, 590, 740, 890, 1090, 1290, 1490, 1740, 1990, 2240, 2490, 2990, 3490, 3990}) {
            imps += Math.abs(net) > top ? 1 : 0;
        }
        assertEquals(net, board.team1NetTotal);
        assertEquals(Integer.signum(net) * imps, board.matchPointsTeam1);
        assertEquals((net > 10 ? "+" : "") + board.matchPointsTeam1, ((TextView) activity.findViewById(R.id.text_view_IMPs)).getText().toString());
        assertEquals(1, ((GameState) game.state.getValue()).completedBoardCount);
        // the total and the score info's room read with their labels
        assertEquals("Total IMPs:", ((TextView) activity.findViewById(R.id.text_view_TotalIMPsText)).getText().toString());
        click(activity.findViewById(R.id.infoButton));
        assertEquals("Room:", ((TextView) activity.findViewById(R.id.textRoomText)).getText().toString());
        // the board's score tab in room 1: the columns are the two teams at that room's table (NS's and EW's points there)
        click(((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.dealsRecyclerView)).getChildAt(0));
        click(activity.findViewById(R.id.playButton));
        click(activity.findViewById(R.id.button_right));
        assertEquals("1 " + board.ns1Total + "/" + board.ew1Total, ((TextView) activity.findViewById(R.id.textRoom)).getText() + " "
                + ((TextView) activity.findViewById(R.id.textViewWeTotal)).getText() + "/" + ((TextView) activity.findViewById(R.id.textViewTheyTotal)).getText());
        // the room switch on the score tab shows room 2's own contract line (it kept room 1's)
        click(activity.findViewById(R.id.roomSwitchButton));
        assertEquals(contract2, ((TextView) activity.findViewById(R.id.textview_contract)).getText().toString());
        // the hands tab's main-screen button leads to the play menu, as the other tabs' do (it did nothing)
        click(activity.findViewById(R.id.button_left));
        click(activity.findViewById(R.id.mainScreenButton));
        assertTrue(screen() instanceof com.quamelio.bridgetutor.fragment.BOMainFragment);
    }

    /** No seat holds an opening hand: room 2's computer seats pass the board out, room 1's contract is played alone,
     * and the board scores room 1's points against room 2's 0. */
    @Test
    public void boardPassedOutInRoom2ScoresRoom1Alone() {
        GameController game = newMatch();
        importDeal("N:T98.765.432.AKQJ AKQJ.T98.765.432 432.AKQJ.T98.765 765.432.AKQJ.T98");
        tap("BID");
        bid(game.auction(1));
        tap("Play");
        PlayBaseFragment play = (PlayBaseFragment) screen();
        ViewTreeDump.playToTheEnd(play, game.primaryQueue);
        assertEquals("AS_PASSED_OUT", game.auction(2).currentState().auctionStatus);
        assertEquals(0, game.secondaryQueue.trickList.size());
        int room1 = ((PlayState) game.primaryQueue.getPlayState()).handScore;
        click(play.getButtonList().get(1));
        BoardScore board = ((MatchScoreFragment) screen()).adapter.boards.get(0);
        assertEquals(room1 + "/0/" + room1 + "/" + Integer.signum(room1), board.team1Room1Total + "/" + board.team1Room2Total + "/"
                + board.team1NetTotal + "/" + Integer.signum(board.matchPointsTeam1));
    }

    /** Back on the play menu after the opening lead and PLAY again, the board plays on to its end in both rooms
     * (room 2's stored play state was a card behind, and its next card broke off the play). */
    @Test
    public void playLeftAfterTheLeadPlaysOut() {
        GameController game = newMatch();
        importDeal("N:8765.QJ3.KQ4.AKQ 432.T987.T98.JT9 AKQJT9.AK2.A32.2 .654.J765.876543");
        tap("BID");
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Auto Bid"));
        tap("Play");
        click(((PlayBaseFragment) screen()).getButtonList().get(1));
        assertTrue(ViewTreeDump.clickMenuItem(activity, R.id.mainbo));
        tap("PLAY");
        ViewTreeDump.playToTheEnd((PlayBaseFragment) screen(), game.primaryQueue);
        assertEquals(13, game.secondaryQueue.trickList.size());
    }

    /** A play file (East's 1NT after two tricks) imported on a match board's play screen goes on in both rooms to the
     * board's score (room 2's import read its rows from room 1's, and the import threw). */
    @Test
    public void importedPlayGoesOnInBothRooms() {
        GameController game = newMatch();
        importDeal("N:AKQ2.AK2.K32.A32 J543.QJ3.QJ4.QJ4 T976.T98.T98.T98 8.7654.A765.K765");
        tap("BID");
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Auto Bid"));
        tap("Play");
        click(activity.findViewById(R.id.saveLoadButton));
        Uri file = Uri.parse("content://test/part.pbn");
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(("[Board \"1\"]\n[Dealer \"E\"]\n"
                + "[Vulnerable \"None\"]\n[Deal \"N:AKQ2.AK2.K32.A32 J543.QJ3.QJ4.QJ4 T976.T98.T98.T98 8.7654.A765.K765\"]\n[Declarer \"E\"]\n"
                + "[Contract \"1NT\"]\n[Auction \"E\"]\n1NT Pass Pass Pass\n[Play \"S\"]\nST S8 SA SJ\nHT H7 HA HQ\n*\n").getBytes(StandardCharsets.ISO_8859_1)));
        click(activity.findViewById(R.id.button_import));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(file));
        shadowOf(Looper.getMainLooper()).idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        PlayState room2 = (PlayState) game.secondaryQueue.getPlayState();
        assertEquals("3 2", room2.trickNumber + " " + room2.nsTricks);
        PlayBaseFragment play = (PlayBaseFragment) screen();
        ViewTreeDump.playToTheEnd(play, game.primaryQueue);
        assertEquals(13, game.secondaryQueue.trickList.size());
        click(play.getButtonList().get(1));
        assertEquals(1, ((MatchScoreFragment) screen()).adapter.boards.size());
    }

    /** An auction under way (1NT Pass 2H Pass) imported on a match board's bid screen goes on with North's call and
     * Auto Bid ends it in both rooms (room 2's replay took room 1's rows, and North's call threw). */
    @Test
    public void importedAuctionGoesOnInBothRooms() {
        GameController game = newMatch();
        String deal = "N:8765.QJ3.KQ4.AKQ 432.T987.T98.JT9 AKQJT9.AK2.A32.2 .654.J765.876543";
        importDeal(deal);
        tap("BID");
        ViewTreeDump.importDeal(activity, "[Board \"1\"]\n[Dealer \"N\"]\n[Vulnerable \"None\"]\n[Deal \"" + deal
                + "\"]\n[Auction \"N\"]\n1NT Pass 2H Pass\n", 1);
        tap("North");
        assertEquals("5 2", game.auction(1).bids.size() + " " + game.auction(2).currentState().auctionId);
        assertTrue(ViewTreeDump.clickIcon(activity.getWindow().getDecorView(), "Auto Bid"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("true true", game.auction(1).isFinished() + " " + game.auction(2).isFinished());
    }
}
