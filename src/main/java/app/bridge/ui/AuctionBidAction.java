/*
 * Handles one choice the user makes on the bidding screen. If the chosen label equals the play
 * label, it runs play up to the user's turn and picks a play screen from seatAt(1). Otherwise it
 * turns the label into a bid code and either records a pass on auction 1 or submits the matching
 * entry from availableBids. After a bid it lets the partner bid, resets the player views and
 * increments the round number. Every step goes through the one AuctionViewModel and its
 * gameController.
 */
package app.bridge.ui;

import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.R;

import app.auction.Bid;
import app.auction.DealState;
import app.bidding.viewmodel.AuctionViewModel;
import app.bridge.bidding.BidKind;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.DoubleState;
import app.bridge.bidding.Seat;
import app.bridge.bidding.SeatEntry;
import app.bridge.bidding.Vulnerability;
import bridge.bidding.Defaults;
import app.bridge2.BridgeHelper;
import app.bridge.holder.CardIdHelper;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.GameController;
import app.bridge.sync.GameSessionManager;
import bid.storage.SystemsBid;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AuctionBidAction extends wa.i_2 implements kotlin.jvm.functions.Function0 {
    public final AuctionViewModel bidState;
    public final NavHostFragment navHost;
    public final String[] bidSuitNames;
    public final String userBidString;
    public final String playString;
    public final String passString;
    /**
     * Each element is cast to model.AuctionCall in invoke, so the list must hold only such calls.
     */
    public final List availableBids;

    public AuctionBidAction(AuctionViewModel bidState, NavHostFragment navHost, String[] bidSuitNames, String userBidString, String playString, String passString, ArrayList availableBids) {
        super(0);
        this.bidState = bidState;
        this.navHost = navHost;
        this.bidSuitNames = bidSuitNames;
        this.userBidString = userBidString;
        this.playString = playString;
        this.passString = passString;
        this.availableBids = availableBids;
    }

    @Override
    public final Object invoke() {
        AuctionViewModel viewModel = this.bidState;
        viewModel.getClass();
        String[] suitNames = this.bidSuitNames;
        x9.b_2.s("bidSuitNames", suitNames);
        String userBid = userBidString;
        x9.b_2.s("userBidString", userBid);
        String play = playString;
        x9.b_2.s("playString", play);
        String pass = passString;
        x9.b_2.s("passString", pass);
        Iterable iterable = availableBids;
        x9.b_2.s("availableBids", iterable);
        // The labels are compared as strings, so the play branch runs only when userBidString
        // equals playString exactly.
        boolean isPlay = x9.b_2.e(userBid, play);
        m4.a_2 navAction = null;
        if (isPlay) {
            viewModel.playUntilUserTurn(suitNames);
            // This is read after playUntilUserTurn has run, so it sees any seat change that call
            // made.
            Seat seat = viewModel.seatAt(1);
            int branch;
            // A null seat becomes -1, which matches no branch below and leaves navAction null.
            if (seat == null) {
                branch = -1;
            } else {
                // The switch map turns the seat ordinal into 1 to 4. A value of 1 selects the west
                // play screen, 2 the east one, and 3 or 4 the north-south one; any other value
                // leaves navAction null.
                branch = PlayerSwitchMaps.$SwitchMap$app$bridge$bidding$Seat[seat.ordinal()];
            }
            if (branch != 1) {
                if (branch != 2) {
                    if (branch == 3 || branch == 4) {
                        navAction = new m4.a_2(R.id.action_auctionFragment_to_playByNorthSouthFragment);
                    }
                } else {
                    navAction = new m4.a_2(R.id.action_auctionFragment_to_playByEastFragment);
                }
            } else {
                navAction = new m4.a_2(R.id.action_auctionFragment_to_playByWestFragment);
            }
            NavHostFragment host = this.navHost;
            // With no host or no destination nothing navigates, and the round number is
            // incremented instead, for example from 3 to 4.
            if (host != null && navAction != null) {
                CardIdHelper.navigate(host.getNavController(), navAction);
            } else {
                viewModel.setRoundNumber(viewModel.getRoundNumber() + 1);
            }
        } else {
            // Turn the chosen label into a bid code; a pass keeps its own marker.
            String bidCode;
            if (x9.b_2.e(userBid, pass)) {
                bidCode = "PASS";
            } else if (x9.b_2.e(Locale.getDefault().getLanguage(), Locale.FRENCH.getLanguage())) {
                BidKind.helper.getClass();
                BidKind kind = (BidKind) ((Map) BidKind.frenchLabels.getValue()).get(userBid);
                if (kind == null) {
                    throw new IllegalArgumentException("BidCode illegal French mapped key: ".concat(userBid));
                }
                bidCode = String.valueOf(kind.ordinal());
            } else {
                BidKind.Lookup helper = BidKind.helper;
                helper.getClass();
                BidKind kind = (BidKind) helper.labels().get(userBid);
                if (kind == null) {
                    throw new IllegalArgumentException("BidCode illegal mapped key: ".concat(userBid));
                }
                bidCode = String.valueOf(kind.ordinal());
            }
            // Only the pass branch yields "PASS", because every other code is a string of digits.
            boolean isPass = x9.b_2.e(bidCode, "PASS");
            GameController controller = viewModel.gameController;
            if (isPass) {
                // A pass is recorded directly on auction 1 for whoever is currently to bid. It
                // carries that side's part score, the bidder's position, the vulnerability for
                // this deal number and the undoubled state.
                AuctionManager auction = viewModel.getAuction(1);
                Seat bidder = auction.currentBidder();
                Object stateValue = controller.sessionManager.value();
                x9.b_2.o(stateValue);
                DealState dealState = (DealState) stateValue;
                x9.b_2.s("bidder", bidder);
                SystemsBid passBid = BidRepository.bidOf(BidKind.PASS);
                // nsPartScore is used when the bidder is north-south, and ewPartScore otherwise.
                int indexA = bidder.isNorthSouth() ? dealState.nsPartScore : dealState.ewPartScore;
                int indexB = auction.positionOf(bidder, null);
                auction.recordBid(passBid, dealState, dealState.handOf(bidder), Vulnerability.helper.forDeal(dealState.dealNumber), indexA, indexB, DoubleState.DS_UNDOUBLED, null);
            } else {
                // Every entry whose code equals bidCode is collected, and the first one is
                // submitted. If none match, list.get(0) throws IndexOutOfBoundsException.
                ArrayList list = new ArrayList<>();
                for (Object item : iterable) {
                    Object bid;
                    Object original = bid = item;
                    if (x9.b_2.e(((model.AuctionCall) bid).code, bidCode)) {
                        list.add(original);
                    }
                }
                Bid selected = ((model.AuctionCall) list.get(0)).bid;
                GameSessionManager sessions = controller.sessionManager;
                SeatEntry southSeat = Seat.E;
                // The bid is submitted only when the session has a player at that seat; the steps
                // after this still run either way.
                if (sessions.playerAt(southSeat) != null) {
                    BidRules rules = Defaults.DEFAULT_PARAMS;
                    UserBids.submitBid(controller, selected, southSeat, DoubleState.DS_UNDOUBLED);
                }
            }
            // This runs after either a pass or a submission: perceived lists are saved before the
            // partner bids automatically. If auction 1 is finished after that, play runs up to the
            // user's turn, and the round number always goes up by one on this branch.
            viewModel.getAuction(1).savePerceivedLists();
            viewModel.autoBidPartner(suitNames);
            viewModel.resetPlayerViews();
            if (viewModel.getAuction(1).isFinished()) {
                viewModel.playUntilUserTurn(suitNames);
            }
            viewModel.setRoundNumber(viewModel.getRoundNumber() + 1);
        }
        return ja.l_2.a;
    }
}
