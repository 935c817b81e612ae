/*
 * Drives the bridge bidding screen: it answers display questions about the auctions held by the
 * game controller, and it carries out the user's and the robots' actions on them. State holders
 * are built once in the constructor from the persisted auction info and from one auction's state.
 * Auctions are addressed by index 1 or 2, and table 2 is used only in match play. A new deal runs
 * resetHand, then setFirstBidder, then dealCards; setFirstBidder writes only while the next player
 * is "-". rewindAuction removes calls and launches background deletes of their stored rows.
 * makeAutoBid picks and records one robot call for whoever is next.
 */
package app.bidding.viewmodel;

import com.quamelio.bridgetutor.R;
import com.google.android.gms.internal.play_billing.h0;

import app.auction.AuctionInfoState;
import app.auction.AuctionState;
import app.auction.Bid;
import app.auction.BidAuctionState;
import app.auction.BidSystem;
import app.auction.DealState;
import app.auction.GameState;
import app.auction.PerceivedPoints;
import app.auction.PlayState;
import app.bridge.bidding.AuctionStatus;
import app.bridge.bidding.BidKind;
import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.BidEngines;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.BiddingConventions;
import app.bridge.bidding.BiddingStatus;
import app.bridge.bidding.BiddingSystem;
import app.bridge.bidding.DoubleState;
import app.bridge.bidding.GameType;
import app.bridge.bidding.HandOwner;
import app.bridge.bidding.NtTryState;
import app.bridge.bidding.Seat;
import app.bridge.bidding.SlamState;
import app.bridge.bidding.Suit;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.Vulnerability;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.AuctionSnapshot;
import app.bridge.sync.BidWriteLauncherKt;
import app.bridge.sync.GameController;
import app.bridge.sync.GameRepository;
import app.bridge.sync.LaunchTrickPointsSaveKt;
import app.bridge.sync.LessonRepository3;
import app.bridge.sync.ObservableEntityHolder;
import app.bridge.sync.PerceivedLaunchTask;
import app.bridge.sync.RubberViewModel;
import app.bridge.sync.SeatRegistry;
import app.bridge.sync.TransactionLaunchTask;
import app.bridge.sync.BidInfoExistenceChecker;
import app.bridge.sync.TrickPlayPresenter;
import app.bridge.sync.TrickRepository;
import app.bridge.ui.BidRepository;
import app.bridge2.BridgeHelper;
import app.db.BoolResultRef;
import app.db.cursor.BridgeRepositories;
import bid.storage.SystemsBid;
import bridge.bidding.BidEngine;
import checks.Checks;
import collections.ArrayUtil;
import collections.CardCodec;
import errors.IllegalEnumStateException;
import flow.FlowValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import state.IntStateHolder;
import state.ValueStateHolder;
import strings.Strings;
import support.BridgeConverters;
import text.Texts;
import tuple.Candidate;
import util.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Auction ViewModel: Answers questions AND delegates actions.
 */
public class AuctionViewModel extends TableViewModel {

    /** The game controller (the base class's repository), as the auction and play code name it. */
    public final GameController gameController;

    /**
     * Wraps a flow seeded once, at construction, with the auction info state; nothing in this
     * class pushes later info changes into it.
     */
    public final FlowValue gameState;
    /**
     * Seeded from the info's auctionNumber; getDealerSeatIndex reads it as an int and the
     * constructor uses it as the index of the auction that seeds playerState.
     */
    public final ValueStateHolder dealer;
    /**
     * Seeded from the info's dealNumber at construction.
     */
    public final ValueStateHolder vulnerability;
    /**
     * Seeded from the info's selectedBidInAuction.
     */
    public final IntStateHolder biddingIndex;
    /**
     * Local mirror of the info's selectedBidInList; setCallIndex writes the persisted value first
     * and then this holder, so getCallIndex never runs ahead of storage.
     */
    public final IntStateHolder callIndex;
    /**
     * Seeded from the info's screenChangeCounter; resetPassState sets both the stored counter and
     * this holder back to 0.
     */
    public final IntStateHolder passOutCount;
    /**
     * Wraps a flow seeded with the state of the auction at the dealer index, read once at
     * construction.
     */
    public final FlowValue playerState;
    public final ValueStateHolder seatState;
    /**
     * Starts at the auction state's roundNumber and goes up by one on each new deal or rewind, so
     * observers see a change even when the call list looks the same.
     */
    public final IntStateHolder roundNumber;
    /**
     * Holds the auction state's autoAuctionInProgress value; isAutoPlayEnabled unboxes it as a
     * boolean.
     */
    public final ValueStateHolder autoPlayFlag;

    /**
     * Seat codes in table order South, West, North, East; seatForDirection indexes it, so valid
     * directions are 0 to 3 while it keeps four entries.
     */
    public String[] seatOrder;

    /**
     * Reads auction 1 only. Unlike isSouthToBid, a missing state throws from requireNonNull
     * instead of giving false.
     */
    public static boolean isPassedOut(AuctionViewModel vm) {
        Object state = vm.auctionAt(1).getState();
        Checks.requireNonNull(state);
        return AuctionStatus.valueOf(((AuctionState) state).auctionStatus) == AuctionStatus.AS_PASSED_OUT;
    }

    /**
     * Field order matters here: dealer must be set before auctionAt(getDealerSeatIndex()) runs
     * below, and the info state must already exist, or requireNonNull throws.
     */
    public AuctionViewModel(GameController gameController, BridgeRepositories bridgeRepository) {
        super(gameController, bridgeRepository);
        this.gameController = gameController;
        Checks.requireArgument("bridgeRepository", bridgeRepository);

        Object info = gameController.auctionInfo.getState();
        Checks.requireNonNull(info);
        MutableStateFlow infoFlow = Checks.mutableFlow(info);
        gameState = new FlowValue(infoFlow);

        dealer = BridgeConverters.stateOf(((AuctionInfoState) infoFlow.getValue()).auctionNumber);
        vulnerability = BridgeConverters.stateOf(((AuctionInfoState) infoFlow.getValue()).dealNumber);
        biddingIndex = h0.z0(((AuctionInfoState) infoFlow.getValue()).selectedBidInAuction);
        callIndex = h0.z0(((AuctionInfoState) infoFlow.getValue()).selectedBidInList);
        passOutCount = h0.z0(((AuctionInfoState) infoFlow.getValue()).screenChangeCounter);
        // The auction index comes from the dealer holder just filled in, so playerState,
        // seatState, roundNumber and autoPlayFlag all describe that auction.
        Object player = auctionAt(getDealerSeatIndex()).getState();
        Checks.requireNonNull(player);
        MutableStateFlow playerFlow = Checks.mutableFlow(player);

        playerState = new FlowValue(playerFlow);
        seatState = BridgeConverters.stateOf(((AuctionState) playerFlow.getValue()).doubledState);
        roundNumber = h0.z0(((AuctionState) playerFlow.getValue()).roundNumber);

        autoPlayFlag = BridgeConverters.stateOf(((AuctionState) playerFlow.getValue()).autoAuctionInProgress);

        // Fixed order S, W, N, E; isUnknownBid also reads this array.
        seatOrder = new String[]{"S", "W", "N", "E"};
    }

    /**
     * Builds the point range that South perceives for the given player, e.g. "12-15".
     */
    public static String getPerceivedPointsText(AuctionViewModel vm, Seat player) {
        // Only the South viewpoint is searched: entries whose player is South and whose perceived
        // player is the argument. Anything other than exactly one match, including none or
        // duplicates, gives an empty string.
        Checks.requireArgument("player", player);
        AuctionManager manager = vm.auctionAt(1);
        ArrayList matches = new ArrayList<>();
        for (Object item : manager.perceivedPoints) {
            PerceivedPoints points = (PerceivedPoints) item;
            if (Checks.areEqual(points.player, Seat.SOUTH.code) && Checks.areEqual(points.perceivedPlayer, player.code)) {
                matches.add(item);
            }
        }
        // Builds min + sign + max. For min 12, sign "-" and max 15 the result is "12-15". With max
        // 0 the max is left out, giving "12-". With a blank sign only the min is used, so "12" is
        // returned even when max is 15.
        String text = "";
        if (matches.size() == 1) {
            PerceivedPoints points = (PerceivedPoints) matches.get(0);
            int max = points.maxPoints;
            if (max != 0) {
                text = String.valueOf(max);
            }
            String min = String.valueOf(points.minPoints);
            if (!Texts.isBlank(points.sign)) {
                String withSeparator = Strings.concat(min, points.sign);
                if (!Texts.isBlank(text)) {
                    text = Strings.concat(withSeparator, text);
                } else {
                    text = withSeparator;
                }
            } else {
                text = min;
            }
        }
        return text;
    }

    /**
     * Values come from auction 1 in the fixed order spades, hearts, diamonds, clubs, so callers
     * index 0 to 3 by that suit order.
     */
    public static String[] getSuitHoldings(AuctionViewModel vm, Seat player) {
        Checks.requireArgument("player", player);
        String[] holdings = new String[4];
        AuctionManager manager = vm.auctionAt(1);
        holdings[0] = manager.getPairBidValue(player, Suit.SPADES);
        holdings[1] = manager.getPairBidValue(player, Suit.HEARTS);
        holdings[2] = manager.getPairBidValue(player, Suit.DIAMONDS);
        holdings[3] = manager.getPairBidValue(player, Suit.CLUBS);
        return holdings;
    }

    /**
     * A missing auction-1 state counts as "not South's turn" rather than an error.
     */
    public static boolean isSouthToBid(AuctionViewModel vm) {
        AuctionState state = (AuctionState) vm.auctionAt(1).getState();
        return state != null ? state.userToBid : false;
    }

    /**
     * The persisted info is written and saved before the local holder is reset, so a reload after
     * this call also sees 0.
     */
    public void resetPassState() {
        ObservableEntityHolder holder = gameController.auctionInfo;
        Object value = holder.getState();
        Checks.requireNonNull(value);
        AuctionInfoState info = (AuctionInfoState) value;
        info.screenChangeCounter = 0;
        holder.setState(info);
        holder.persist();
        passOutCount.setInt(0);
    }

    public final void setRoundNumber(int number) {
        roundNumber.setInt(number);
    }

    public final int getRoundNumber() {
        return roundNumber.getInt();
    }

    /**
     * Runs on table 1 always and on table 2 only in match play. For each table, resetHand comes
     * before setFirstBidder, which acts only while the next player is "-", and dealCards comes
     * last so the perceived data uses the fresh state. The round number rises by one at the end.
     */
    public final void startNewDeal() {
        resetHand(1);
        setFirstBidder(1, dealerSeat());
        dealCards(1);
        if (isAuctionsVisible()) {
            resetHand(2);
            setFirstBidder(2, dealerSeat());
            dealCards(2);
        }

        resetPlayerViews();
        setRoundNumber(getRoundNumber() + 1);
    }


    /**
     * Persists selectedBidInList through the auction info holder, then mirrors it in callIndex;
     * both must change together because the bid lookups read only the local holder.
     */
    public final void setCallIndex(int index) {
        ObservableEntityHolder holder = gameController.auctionInfo;
        Object value = holder.getState();
        Checks.requireNonNull(value);
        AuctionInfoState info = (AuctionInfoState) value;
        info.selectedBidInList = index;

        holder.setState(info);
        holder.persist();

        callIndex.setInt(index);
    }

    public final int getCallIndex() {
        return callIndex.getInt();
    }

    /**
     * Sets and saves the next player on the chosen auction. Only after the save does it check that
     * the next player is no longer "-"; if it still is, an exception is thrown. Every throwable is
     * rethrown unchanged through sneakyThrow, so callers get no checked exception declared.
     */
    public void advanceTurn(int pIdx, Seat seat) {
        try {
            AuctionManager manager = auctionAt(pIdx);
            // getClass on a null reference throws NullPointerException, so this line fails fast
            // when no auction exists at that index.
            manager.getClass();
            Object value = manager.getState();
            Checks.requireNonNull(value);
            AuctionState state = (AuctionState) value;

            state.setNextPlayer(seat.code);
            manager.setState(state);

            manager.save();

            if (Checks.areEqual(state.nextPlayer, "-")) {
                throw new Exception("setNextPlayer: Should not get here");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Undoes the last bidCount calls on every visible auction.
     */
    public final void rewindAuction(int bidCount) {
        // Calls that survive the rewind. With 6 calls and bidCount 2, 4 remain and calls are cut
        // back to 4. With bidCount 6 or more, nothing remains, so a whole new deal is started
        // instead.
        int remainingCount = auctionAt(1).bids.size() - bidCount;
        if (remainingCount > 0) {
            GameController controller = gameController;
            TrickPlayPresenter presenter = controller.playPresenter;
            Object play = presenter.getState();
            Checks.requireNonNull(play);
            // The play session id is read before both play presenters are restarted and is then
            // handed to the background transaction.
            int playSessionId = ((PlayState) play).psid;
            TrickPlayPresenter.restartPlay(presenter);
            TrickPlayPresenter.restartPlay(controller.secondPlayPresenter);
            controller.listener.notifyChanged();
            TrickRepository r = controller.trickRepository;
            r.getClass();
            BoolResultRef ct = new BoolResultRef();
            ViewBindings.launch(r.scope, (scope, k) -> new TransactionLaunchTask(playSessionId, r, ct).run((kotlin.coroutines.Continuation) k));
            // Table 2 is cut back to the same number of calls as table 1, and only in match play.
            removeCallsAfter(remainingCount, 1);
            if (isAuctionsVisible()) {
                removeCallsAfter(remainingCount, 2);
            }

            resetPlayerViews();
            // Bumping the round number after the views reset lets observers of roundNumber redraw
            // the rewound auction.
            setRoundNumber(getRoundNumber() + 1);
        } else {
            startNewDeal();
        }
    }

    /** The bid-count dialog's choice: takes back the last bidCount calls (rewindAuction). */
    public final void rewindBids(int bidCount) {
        rewindAuction(bidCount);
    }

    /** The bid-count dialog's "all": takes back every call, so the auction of the deal starts again. */
    public final void rewindAllBids() {
        // Passing the full call count makes the remaining count 0, which takes rewindAuction's
        // new-deal branch.
        rewindAuction(auctionAt(1).bids.size());
    }

    /**
     * Removes calls from the end of the auction, with their stored records, until bidCount remain.
     */
    public final void removeCallsAfter(int bidCount, int pIdx) {
        // The loop condition fetches the auction again by index each time, while the removals
        // below go through m.
        AuctionManager m = auctionAt(pIdx);
        while (auctionAt(pIdx).bids.size() > bidCount) {
            // The last element of bids, whose index is also used for systemBids and auctionStates;
            // these three lists are kept parallel, so all of them lose the same position each
            // turn.
            int lastElement = ViewBindings.lastIndex(m.bids);
            BidAuctionState lastBid = (BidAuctionState) m.auctionStates.get(lastElement);

            // The four keys are copied into locals before the lists shrink, so each launched task
            // gets the values of the call being removed in this turn.
            int psid = lastBid.auctionId;
            int r = lastBid.auctionStateId;
            int c = lastBid.bidNumber;
            int lv = lastBid.version;

            // Three background tasks are launched per removed call: one with the bid DAO, one with
            // the bid-info DAO and one with the bid-system DAO. Each gets the same auction id,
            // auction state id, bid number and version.
            GameRepository br = new GameRepository(m.bidDao);
            BoolResultRef bidResult = new BoolResultRef();
            ViewBindings.launch(m.getContext(), (scope, k) -> BidWriteLauncherKt.bidWriteLauncher(br, r, psid, c, lv, (kotlin.coroutines.Continuation) k));

            BidInfoExistenceChecker tr = new BidInfoExistenceChecker(m.bidInfoDao);
            BoolResultRef perceivedResult = new BoolResultRef();
            ViewBindings.launch(m.getContext(), (scope, k) -> new PerceivedLaunchTask(psid, r, c, lv, tr, perceivedResult).run((kotlin.coroutines.Continuation) k));

            LessonRepository3 lr = new LessonRepository3(m.bidSystemDao);
            BoolResultRef pointsResult = new BoolResultRef();
            ViewBindings.launch(m.getContext(), (scope, k) -> LaunchTrickPointsSaveKt.launchTrickPointsSave(lr, pointsResult, psid, r, c, lv, (kotlin.coroutines.Continuation) k));

            m.bids.remove(lastElement);
            // The display list is replaced with a new empty list rather than trimmed.
            m.displayBids = new ArrayList<>();
            m.systemBids.remove(lastElement);
            m.auctionStates.remove(lastElement);
        }

        // Runs once after all removals, and also when nothing was removed because the auction
        // already had bidCount calls or fewer.
        m.updateLatestState();
    }

    public final int getDealerSeatIndex() {
        // The dealer holder's number, used as an auction index by the constructor; a null value
        // would throw on the cast or the unboxing.
        return ((Number) dealer.getValue()).intValue();
    }

    /** The deal's dealer, who makes the first call (as resetHand reads it from the deal state). */
    public final Seat dealerSeat() {
        return gameController.dealState.currentPlayer();
    }

    /**
     * Maps seatOrder[dir] to a seat: "N", "S" and "E" keep their code and any other entry becomes
     * "W". With the default order, 0 gives South, 1 West, 2 North and 3 East; an index outside 0
     * to 3 throws ArrayIndexOutOfBoundsException.
     */
    public final Seat seatForDirection(int dir) {
        String char1 = this.seatOrder[dir];
        String localizedDirection;
        switch (char1) {
            case "N":
                localizedDirection = "N";
                if (!localizedDirection.equals(char1)) {
                    localizedDirection = "W";
                }
                break;
            case "S":
                localizedDirection = "S";
                if (!localizedDirection.equals(char1)) {
                    localizedDirection = "W";
                }
                break;
            case "E":
                localizedDirection = "E";
                if (!localizedDirection.equals(char1)) {
                    localizedDirection = "W";
                }
                break;
            default:
                localizedDirection = "W";
                break;
        }
        return Seat.Companion.seatFromCode(localizedDirection);
    }

    /**
     * Makes at most one robot call, on table 2, and only in match play while that auction is open.
     * After the call it advances the auction and asks for the next player's options.
     */
    public final void applyAutoBids(String[] dir) {
        if (isAuctionsVisible()) {
            if (!auctionAt(2).isFinished()) {
                makeAutoBid(2);
                auctionAt(2).advance();
                applyBidsFor(dir);
            }
        }
    }

    /**
     * Repeats robot calls on auction 2 until it is over.
     */
    public final void playUntilUserTurn(String[] orderedTable) {

        if (isAuctionsVisible()) {
            while (!auctionAt(2).isFinished()) {
                makeAutoBid(2);
                auctionAt(2).advance();
                applyBidsFor(orderedTable);
            }
        }
    }

    /**
     * Does nothing once auction 2 is finished, or when the deal has no cards for the next seat.
     * Otherwise it passes that hand, the current rubber vulnerability, the table order and the
     * auction state to the manager's option builder.
     */
    public final void applyBidsFor(String[] orderedTable) {
        AuctionManager manager = auctionAt(2);
        if (!manager.isFinished()) {
            Seat seat = manager.getNextPlayer();
            GameController controller = gameController;
            int[] hand = controller.dealState.cardsFor(seat);
            if (hand != null) {
                Vulnerability current = controller.rubber.currentRubberState();
                Object state = manager.getState();
                Checks.requireNonNull(state);
                AuctionManager.getBidOptionsFor(manager, hand, current, 0, orderedTable, (AuctionState) state);
            }
        }
    }

    public final boolean isAutoPlayEnabled() {
        // Unboxing cast: a null flag throws NullPointerException instead of reading as false.
        return (boolean) autoPlayFlag.getValue();
    }

    /**
     * The bidding-system option stored for auction 1's next player is turned into a BiddingSystem
     * by id, and the returned text is that system's HandOwner description.
     */
    public final String getPositionName() {
        AuctionManager manager = auctionAt(1);
        Object state = manager.getState();
        Checks.requireNonNull(state);
        int num = ((AuctionState) state).getBiddingSystemOption(manager.getNextPlayer());

        BiddingSystem system = BiddingSystem.Companion.systemFromId(num);
        return HandOwner.Companion.describe(system.code).text;
    }

    /**
     * Resets the auction held at the given index.
     *
     * @param pIdx The index of the auction being reset.
     */
    public final void resetHand(int pIdx) {
        // Play is restarted for the same table before its auction restarts, so trick state never
        // outlives the auction it belongs to.
        TrickPlayPresenter.restartPlay(gameController.trickPlay(pIdx));

        AuctionManager manager = gameController.auction(pIdx);
        Seat seat = gameController.dealState.currentPlayer();

        // Restarts the auction with the deal's current player as first seat, then tells the
        // controller's listener so the views refresh.
        manager.startDeal(null, true, seat, false);
        gameController.listener.notifyChanged();
    }

    /** The deal the imported rows are keyed to: the current auction's deal. */
    private int importTarget() {
        // The asid of auction 1's state; it is used for both tables when importing.
        Object state = auctionAt(1).getState();
        Checks.requireNonNull(state);
        return ((AuctionState) state).asid;
    }

    /**
     * Imported rows are first pointed at auction 1's deal. Match play passes the rubber points of
     * East and North, in that order, to the replays; any other game type passes 0 for both. Only
     * match play replays the second table.
     */
    public final void importGame(SeatRegistry importedData, GameType gameType, String[] language) {
        Checks.requireArgument("importedData", importedData);
        Checks.requireArgument("gameType", gameType);
        importedData.setCurrentTurn(importTarget());

        int northScore = switch (gameType) {
            case GT_MATCH -> gameController.rubber.pointsFor(Seat.NORTH);
            default -> 0;
        };
        int eastScore = switch (gameType) {
            case GT_MATCH -> gameController.rubber.pointsFor(Seat.EAST);
            default -> 0;
        };

        auctionAt(1).replayAuction(new AuctionSnapshot(importedData.getEntry(1)), importedData, 1, importedData.gameState, eastScore, northScore, language);

        if (gameType == GameType.GT_MATCH) {
            auctionAt(2).replayAuction(new AuctionSnapshot(importedData.getEntry(2)), importedData, 2, importedData.gameState, eastScore, northScore, language);
        }
    }

    /**
     * Acts only while the next player is "-", that is, before anyone has been put on turn, so
     * calling it on a running auction changes nothing. userToBid becomes true only when the first
     * player is South: dealer South gives true, dealer West gives false.
     */
    public final void setFirstBidder(int pIdx, Seat firstPlayer) {
        AuctionManager h = auctionAt(pIdx);
        h.getClass();
        Object value = h.getState();
        Checks.requireNonNull(value);
        AuctionState auctionState = (AuctionState) value;
        if (Checks.areEqual(auctionState.nextPlayer, "-")) {
            auctionState.setNextPlayer(firstPlayer.code);
            auctionState.userToBid = Checks.areEqual(auctionState.nextPlayer, Seat.SOUTH.code);
            h.setState(auctionState);
            h.saveAuction(auctionState);
        }
    }

    /**
     * getClass forces a NullPointerException when the auction index has no manager, before the
     * deal state is read.
     */
    public final void dealCards(int pIdx) {
        AuctionManager auction = auctionAt(pIdx);
        ObservableEntityHolder deals = gameController.dealState;

        auction.getClass();
        Checks.requireArgument("dealStatePack", deals);
        Object dealValue = deals.getState();
        Checks.requireNonNull(dealValue);
        DealState deal = (DealState) dealValue;

        Object stateValue = auction.getState();
        Checks.requireNonNull(stateValue);
        AuctionState auctionState = (AuctionState) stateValue;
        // With more than one call, the perceived points and distributions are reloaded from the
        // stored record of call bId - 1. If that record is missing, the current lists stay as they
        // are. With 0 or 1 calls they are rebuilt from the deal for this auction's partnership.
        int bId = auctionState.bidCount();

        if (bId > 1) {
            GameRepository br = new GameRepository(auction.bidDao);
            Bid bid = br.fetchGame(auctionState.asid, auctionState.auctionId, bId - 1, auctionState.version);
            if (bid != null) {
                auction.perceivedPoints = CardCodec.toMutableList(auction.loadPerceivedPoints(bid));
                auction.perceivedDistributions = CardCodec.toMutableList(auction.loadPerceivedDistributions(bid));
            }
        } else {
            int auctionIndex = auction.partnership;
            auction.perceivedPoints = BidRules.initialPerceivedPoints(deal, auctionIndex);
            auction.perceivedDistributions = BidRules.initialPerceivedDistributions(deal, auctionIndex, false);
        }
    }

    /**
     * Gives the auction status of the selected call, or "AS_NO_BIDS" when there is none. In the
     * unknown-bid case with the call index inside the list, the status of the call at that index
     * is used instead.
     */
    public final String getBidLabel(int pIdx) {
        Bid bid = getBidAt(getCurrentIndexIfAny(pIdx), pIdx);
        String id;
        if (bid == null || (id = bid.auctionStatus) == null) {
            id = "AS_NO_BIDS";
        }

        int callIdx = getCallIndex();
        AuctionManager manager = auctionAt(pIdx);
        return bid == null && getCallIndex() >= 0 && isUnknownBid(pIdx) && manager.bids.size() > callIdx ? ((Bid) manager.bids.get(callIdx)).auctionStatus : id;
    }

    /**
     * Returns "---" when the deal has no cards for the player or the evaluation reports no result.
     * Otherwise the score is clamped at 0 and truncated: -30.5 gives "0" and 420.7 gives "420".
     */
    public final String getDoubleDummyScore(Seat player, int rank, Bid lastCallingBid, Bid previousBid, int bidValue, String denomination, int callValue,
                                            List rawDistributions, List rawPoints, DoubleState ds, int pIdx) {
        GameController controller = gameController;
        int[] hand = controller.dealState.cardsFor(player);
        if (hand != null) {
            RubberViewModel rubber = controller.rubber;
            int seatScore = rubber.pointsFor(player);
            AuctionManager manager = auctionAt(pIdx);
            // The hand's bid level is computed with a null second argument and fed, with the
            // rubber state and the player's rubber points, into the evaluation.
            int handValue = manager.computeBidLevel(player, null);
            Candidate res = auctionAt(pIdx).evaluateBidPoints(hand, player, rank, lastCallingBid, previousBid, bidValue, denomination, callValue, rawDistributions, rawPoints, rubber.currentRubberState(), seatScore, handValue, ds);
            if ((Boolean) res.second) {
                return String.valueOf((int) Math.max(0f, ((Number) res.first).floatValue()));
            }
        }

        return "---";
    }

    /**
     * The call index is boxed only when the auction has calls and the unknown-bid case does not
     * apply; null tells getBidAt to return no bid.
     */
    public final Integer getCurrentIndexIfAny(int pIdx) {
        return !auctionAt(pIdx).bids.isEmpty() && !isUnknownBid(pIdx) ? Integer.valueOf(getCallIndex()) : null;
    }

    /**
     * Always false while South is to bid in auction 1. Otherwise it needs the call index to be at
     * or past the end of this auction's calls, and also needs the seatOrder length and its entry
     * at callIdx + 4 to match the tested values.
     */
    public final boolean isUnknownBid(int pIdx) {
        int callIdx = getCallIndex();
        int sbSize = auctionAt(pIdx).bids.size();
        return !isUserTurn(auctionAt(1)) && callIdx >= sbSize && seatOrder.length == callIdx + 5 && Checks.areEqual(seatOrder[callIdx + 4], "??");
    }

    public final Bid getBidAt(Integer currentIndexIfAny, int pIdx) {
        AuctionManager manager = auctionAt(pIdx);
        Bid bid = null;
        if (currentIndexIfAny != null) {
            // Bids are loaded on first use. An index outside the loaded bids gives no bid.
            if (manager.bids.isEmpty()) {
                manager.loadAuctionState();
            }

            // A negative index or one past the end yields null instead of throwing.
            if (currentIndexIfAny >= 0 && currentIndexIfAny < manager.bids.size()) {
                bid = (Bid) manager.bids.get(currentIndexIfAny);
            }
        }

        return bid;
    }

    /**
     * Gives the expectedScore of the call at the current call index when that index lies within
     * the auction's calls, and 0 otherwise. For example, index 2 with 5 calls reads the third
     * call's score, and index 5 with 5 calls gives 0.
     */
    public final int getCurrentBidValue(int pIdx) {
        int callIndex1 = getCallIndex();
        Integer currentIndexIfAny = getCurrentIndexIfAny(pIdx);
        int value = 0;
        AuctionManager m = auctionAt(pIdx);
        if (getBidAt(currentIndexIfAny, pIdx) == null && getCallIndex() >= 0 && isUnknownBid(pIdx) && m.bids.size() > callIndex1) {
            value = ((Bid) m.bids.get(callIndex1)).expectedScore;
        } else if (getCallIndex() >= 0 && m.bids.size() > callIndex1) {
            value = ((Bid) m.bids.get(callIndex1)).expectedScore;
        }

        return value;
    }

    /**
     * Table 2's view is reset only in match play, matching the tables startNewDeal and
     * rewindAuction touch.
     */
    public final void resetPlayerViews() {
        auctionAt(1).resetView();
        if (isAuctionsVisible()) {
            auctionAt(2).resetView();
        }
    }

    /**
     * Builds the rewind choices from auction 1's call count: "one" and "all" always, "two" above 1
     * call, "four" above 3 and "eight" above 7. With 5 calls the list is one, two, four, all.
     * Every label used must be in the map, or requireNonNull throws.
     */
    public final ArrayList buildRadioOptions(LinkedHashMap bidLabels) {
        Object[] first = new String[1];
        Object one = bidLabels.get(R.string.rb_one);
        Checks.requireNonNull(one);
        first[0] = one;
        ArrayList rbs = new ArrayList(ViewBindings.mutableListOf(first));
        int count = auctionAt(1).bids.size();
        if (count > 1) {
            Object two = bidLabels.get(R.string.rb_two);
            Checks.requireNonNull(two);
            rbs.add(two);
            if (count > 3) {
                Object four = bidLabels.get(R.string.rb_four);
                Checks.requireNonNull(four);
                rbs.add(four);
                if (count > 7) {
                    Object eight = bidLabels.get(R.string.rb_eight);
                    Checks.requireNonNull(eight);
                    rbs.add(eight);
                }
            }
        }
        Object all = bidLabels.get(R.string.rb_all);
        Checks.requireNonNull(all);
        rbs.add(all);
        return rbs;
    }


    public Seat currentPlayer(int pIdx) {
        return auctionAt(pIdx).getNextPlayer();
    }

    /**
     * Chooses and records one call for the auction's next seat. The engine builds candidates, they
     * are filtered, and try bids are replaced or narrowed. One call is then chosen and checked
     * against the hand's strength, falling back to pass. A suit shown by both partners may become
     * agreed. Finally the double, penalty or default rules are applied before the call is
     * recorded.
     */
    public final void makeAutoBid(int pIdx) {
        Seat seatOfCurrentBid = currentPlayer(pIdx);
        GameController dataPack = gameController;

        Checks.requireArgument("auctionViewDataPack", dataPack);
        Checks.requireArgument("player", seatOfCurrentBid);

        AuctionManager manager = dataPack.auction(pIdx);
        // The manager is refreshed for the bidding seat before its level is computed, and again
        // after the call is recorded.
        manager.refreshFor(seatOfCurrentBid);
        int handValue = manager.computeBidLevel(seatOfCurrentBid, null);
        AuctionManager turnManager = dataPack.auction(pIdx);
        Object turnValue = turnManager.getState();
        Checks.requireNonNull(turnValue);
        AuctionState state = (AuctionState) turnValue;
        Seat nextSeat = Seat.Companion.seatFromCode(state.nextPlayer);

        // A new call is only chosen when the side's system bids do not tell it to pass
        boolean shouldBid;
        // North-South read the NS instruction field and East-West the EW one; "PASS" there skips
        // the engine and the seat passes.
        if (ViewBindings.listOf(new Seat[]{Seat.SOUTH, Seat.NORTH}).contains(nextSeat)) {
            shouldBid = !Checks.areEqual(state.nsNextPlayerShould, "PASS");
        } else {
            shouldBid = !Checks.areEqual(state.ewNextPlayerShould, "PASS");
        }

        SystemsBid autoBid;
        if (shouldBid) {
            Object dealValue = dataPack.dealState.getState();
            Checks.requireNonNull(dealValue);
            DealState deal = (DealState) dealValue;

            int[] hand;
            // Ordinal order South, West, North, East, the same order as seatOrder; any other
            // ordinal throws.
            switch (nextSeat.ordinal()) {
                case 0:
                    hand = deal.southHand;
                    break;
                case 1:
                    hand = deal.westHand;
                    break;
                case 2:
                    hand = deal.northHand;
                    break;
                case 3:
                    hand = deal.eastHand;
                    break;
                default:
                    throw new IllegalEnumStateException();
            }

            int boardNumber = state.roundNumber;
            RubberViewModel rubber = dataPack.rubber;
            Object gameValue = rubber.getState();
            Checks.requireNonNull(gameValue);
            Vulnerability currentVulnerability = Vulnerability.Companion.vulnerabilityFromCode(((GameState) gameValue).rubberState);
            int seatScore = rubber.pointsFor(nextSeat);
            // The engine gets the board, seat, manager, hand, the call counts and status from the
            // state, the vulnerability, the seat's rubber points and the computed hand level.
            BidEngine engine = BidEngines.createEngine(boardNumber, nextSeat, turnManager, hand, state.roundBidNumber, state.auctionStatus, state.passCount,
                    currentVulnerability, seatScore, handValue);
            Suit2 seatDenomination = engine.getSeatBid();
            int bidMode = engine.bidCount;
            // bidMode selects the candidate source: 1 lists alternatives, 2 looks for convention
            // bids and any other value generates bids. The same mapping picks the chooser further
            // down.
            ArrayList candidates = CardCodec.toMutableList(bidMode != 1 ? bidMode != 2 ? engine.generateBids(seatDenomination)
                    : engine.findConventionBids(seatDenomination) : engine.listAlternatives());
            engine.active = true;
            // Position of the last non-pass call in the engine's calls, searched from 0; null when
            // every call so far is a pass or there is none.
            Integer lastIndex = engine.lastNonPassIndex(0);
            BidSystem lastCall;
            if (lastIndex != null) {
                lastCall = engine.getCallRecord(lastIndex);
            } else {
                lastCall = null;
            }
            int[] engineHand = engine.hand;
            // The candidates are cut down against the engine's hand, its dealer2 value and the
            // seat's denomination.
            ArrayList options = CardCodec.toMutableList(BidRules.filterCandidates(engineHand, candidates, engine.dealer2, seatDenomination));

            boolean hasJsrbOption = false;
            for (Object option : options) {
                if (Checks.areEqual(((SystemsBid) option).bidType, "JSRb")) {
                    hasJsrbOption = true;
                    break;
                }
            }

            AuctionManager engineAuction = engine.auction;
            Object engineValue = engineAuction.getState();
            Checks.requireNonNull(engineValue);
            AuctionState auctionState = (AuctionState) engineValue;
            // A slam try is looked for only when cue bids are allowed, no JSRb option exists and
            // some option remains.
            boolean slamTry = auctionState.allowCueBids && !hasJsrbOption
                    && (!options.isEmpty() && AutoBidRules.checkSlamTry(engine, lastCall, options, seatDenomination, true));
            Seat engineSeat = engine.seat;
            boolean conventionComplete = auctionState.allowCueBids
                    && auctionState.conventionStatusOf(engineSeat) == BiddingStatus.CBT_COMPLETE;

            // Lowest priority among the options; a missing priority counts as 100
            int minPriority;
            if (!options.isEmpty()) {
                Iterator iterator = options.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // For priorities null, 30 and 50 the minimum is 30; an empty option list gives -1.
                Integer priority = ((SystemsBid) iterator.next()).priority;
                minPriority = priority != null ? priority : 100;
                while (iterator.hasNext()) {
                    Integer nextPriority = ((SystemsBid) iterator.next()).priority;
                    int nextValue = nextPriority != null ? nextPriority : 100;
                    if (minPriority > nextValue) {
                        minPriority = nextValue;
                    }
                }
            } else {
                minPriority = -1;
            }

            // Looks for an option whose partner goal is active and whose priority equals the
            // minimum, skipping opening conventions. A missing priority counts as -1 here. So with
            // priorities null and 20 the minimum is 20, and only the option with priority 20 can
            // qualify.
            boolean hasPreferredGoal = false;
            for (Object item : options) {
                SystemsBid option = (SystemsBid) item;
                String goal = option.nextBidPartnerShould;
                if (goal == null) {
                    goal = "-";
                }
                if (BidRulesRegistry.Companion.goalFor(goal).active) {
                    Integer priority = option.priority;
                    if ((priority != null ? priority.intValue() : -1) == minPriority
                            && !ArrayUtil.contains(AutoBidRules.openingConventions(), option.convention)) {
                        hasPreferredGoal = true;
                        break;
                    }
                }
            }

            String agreedSuit = auctionState.agreedSuit(engineSeat);
            ArrayList engineBids = engine.bids;
            // The fit search and the try handling run only when none of the special states above
            // holds; otherwise every Try option is dropped.
            if (!hasJsrbOption && !slamTry && !conventionComplete && !hasPreferredGoal) {
                Candidate fit = SuitFitFinder.INSTANCE.findFit(engine, lastCall, options, true);
                if ((Boolean) fit.first) {
                    // A fit suit already recorded for the seat wins over the suit reported by the
                    // fit search; with neither, the agreed suit becomes "-".
                    if (!Checks.areEqual(auctionState.fitSuit(engineSeat), "-")) {
                        agreedSuit = auctionState.fitSuit(engineSeat);
                    } else {
                        Object fitState = fit.second;
                        if (fitState != null) {
                            Suit2 fitDenomination = ((SlamState) fitState).agreedSuit;
                            if (fitDenomination != null) {
                                agreedSuit = fitDenomination.code;
                            } else {
                                agreedSuit = "-";
                            }
                        } else {
                            agreedSuit = "-";
                        }
                    }
                    ArrayList tries = new ArrayList<>();
                    for (Object option : options) {
                        if (Checks.areEqual(((SystemsBid) option).bidType, "Try")) {
                            tries.add(option);
                        }
                    }
                    // With two or more Try options they are replaced by one chosen try bid, so
                    // options Try 3H, Try 3S and 4H become 4H plus that bid. With exactly one Try
                    // option, the options shrink to that try alone.
                    if (tries.size() > 1) {
                        Checks.requireArgument("agreedSuit", agreedSuit);
                        boolean allGsf = true;
                        for (Object option : options) {
                            if (!Checks.areEqual(((SystemsBid) option).convention, "GSF")) {
                                allGsf = false;
                                break;
                            }
                        }
                        SystemsBid tryBid;
                        // The fallback try is used only when every option, not just the tries, has
                        // the GSF convention.
                        if (allGsf) {
                            tryBid = AutoBidRules.fallbackTry(engine);
                        } else if (!ViewBindings.listOf(new String[]{"-", "NT"}).contains(agreedSuit)) {
                            BiddingSystem system = engine.getPlayerPosition();
                            switch (system) {
                                // Under BSO_SEF with every option holding a positive key-card
                                // count, a key-card ask is built. It uses the level of the last
                                // non-pass call and the first option's convention, and it asks
                                // about slam when that option's partner goal is "SLAM".
                                case BSO_SEF: {
                                    boolean allCounted = true;
                                    for (Object option : options) {
                                        String count = ((SystemsBid) option).keyCardCount == null ? null : String.valueOf(((SystemsBid) option).keyCardCount);
                                        if (!(count != null && Integer.parseInt(count) > 0)) {
                                            allCounted = false;
                                            break;
                                        }
                                    }
                                    if (allCounted) {
                                        Integer bidIndex = engine.lastNonPassIndex(0);
                                        if (bidIndex != null) {
                                            Bid indexedBid = (Bid) engineBids.get(bidIndex);
                                            AnnouncementTypes level = AnnouncementTypes.fromBidCode(Integer.parseInt(indexedBid.bidCode));
                                            SystemsBid firstOption = (SystemsBid) options.get(0);
                                            String convention = firstOption.convention;
                                            Checks.requireNonNull(convention);
                                            tryBid = AutoBidRules.keyCardAsk(engine, level, agreedSuit,
                                                    BiddingConventions.Companion.conventionFor(convention),
                                                    Checks.areEqual(firstOption.nextBidPartnerShould, "SLAM"));
                                            break;
                                        }
                                        // Reached when there is no non-pass call; tryBid must be
                                        // non-null by the end of this block or the check before it
                                        // is added throws.
                                        tryBid = null;
                                        break;
                                    }
                                    // The asking bid follows the hand's void suits in the order
                                    // clubs, diamonds, hearts, spades. A hand void in clubs and
                                    // hearts gives the 5C ask, and a hand with no void gives the
                                    // 4NT ask. " - 2D" is appended when the last history call's
                                    // short name is "7".
                                    ArrayList suits = BridgeHelper.getVoidSuits(ArrayUtil.toList(engineHand));
                                    String askText;
                                    if (!suits.isEmpty()) {
                                        if (suits.contains(Suit.CLUBS)) {
                                            askText = "SEF Blackwood asking bid - 5C";
                                        } else if (suits.contains(Suit.DIAMONDS)) {
                                            askText = "SEF Blackwood asking bid - 5D";
                                        } else if (suits.contains(Suit.HEARTS)) {
                                            askText = "SEF Blackwood asking bid - 5H";
                                        } else if (suits.contains(Suit.SPADES)) {
                                            askText = "SEF Blackwood asking bid - 5S";
                                        } else {
                                            askText = "SEF Blackwood asking bid";
                                        }
                                    } else {
                                        askText = "SEF Blackwood asking bid - 4NT";
                                    }
                                    ArrayList calls = engine.history;
                                    tryBid = BidRepository.fromDescription(!calls.isEmpty()
                                            && Checks.areEqual(((BidSystem) CardCodec.last(calls)).bidShortName, "7") ? askText.concat(" - 2D") : askText);
                                    break;
                                }
                                default:
                                    tryBid = AutoBidRules.suitSlamTry(engine, agreedSuit);
                                    break;
                            }
                        } else if (Checks.areEqual(agreedSuit, "NT")) {
                            // Agreed suit NT: the Gerber asking bid is used whatever the system.
                            tryBid = BidRepository.fromDescription("4C - Gerber asking bid");
                        } else {
                            // No agreed suit: SEF gets no try bid, and other systems get a notrump
                            // slam try.
                            BiddingSystem system = engine.getPlayerPosition();
                            switch (system) {
                                case BSO_SEF:
                                    tryBid = null;
                                    break;
                                default:
                                    tryBid = AutoBidRules.notrumpSlamTry(engine, agreedSuit);
                                    break;
                            }
                        }
                        ArrayList withoutTries = new ArrayList<>();
                        for (Object option : options) {
                            if (!Checks.areEqual(((SystemsBid) option).bidType, "Try")) {
                                withoutTries.add(option);
                            }
                        }
                        options = CardCodec.toMutableList(withoutTries);
                        Checks.requireNonNull(tryBid);
                        options.add(tryBid);
                    } else if (!tries.isEmpty()) {
                        options = CardCodec.toMutableList(tries);
                    }
                }
            } else {
                ArrayList withoutTries = new ArrayList<>();
                for (Object option : options) {
                    if (!Checks.areEqual(((SystemsBid) option).bidType, "Try")) {
                        withoutTries.add(option);
                    }
                }
                options = CardCodec.toMutableList(withoutTries);
            }

            Suit2 denomination;
            if (Checks.areEqual(agreedSuit, "-")) {
                denomination = null;
            } else {
                denomination = Suit2.Companion.denominationFromCode(agreedSuit);
            }

            if (!options.isEmpty()) {
                List optionList = CardCodec.toList(options);
                SystemsBid chosen;
                // Chooser by bidMode: 1 picks from the list, 2 chooses a call and other values
                // make a bid, each given the agreed denomination where it takes one.
                if (bidMode != 1) {
                    if (bidMode != 2) {
                        chosen = engine.makeBid(denomination, optionList);
                    } else {
                        chosen = engine.chooseCall(denomination, optionList);
                    }
                } else {
                    chosen = engine.chooseBidFrom(optionList);
                }
                // The strength checks below need both a chosen call and a previous non-pass call;
                // indexedBid is that previous call.
                Integer bidIndex = engine.lastNonPassIndex(0);
                if (chosen != null && bidIndex != null) {
                    Bid indexedBid = (Bid) engineBids.get(bidIndex);
                    Object first = engineAuction.getState();
                    Checks.requireNonNull(first);
                    boolean conventionDone = ((AuctionState) first).allowCueBids
                            && engineAuction.getCueBidTry(engineSeat) == BiddingStatus.CBT_COMPLETE;
                    Object second = engineAuction.getState();
                    Checks.requireNonNull(second);
                    boolean slamDone = ((AuctionState) second).slamStatus(engineSeat) == SlamState.ST_COMPLETE;
                    // Re-evaluation happens only when no cue-bid sequence or slam sequence is
                    // complete for the seat and the engine flags the chosen call against the
                    // previous one.
                    boolean canRaise = !conventionDone && !slamDone && engine.shouldForbidBid(chosen, indexedBid);
                    float score;
                    if (canRaise) {
                        // The chosen call is scored as a system bid, undoubled. After a takeout
                        // double the engine then chooses between passing and bidding; otherwise it
                        // may pick another call using the score and the previous call's record.
                        score = engine.evaluateContract(null, AuctionManager.makeSystemBidDefault(engineAuction, engineSeat, chosen, 0, 12), DoubleState.DS_UNDOUBLED, false);
                        if (engine.isTakeoutDouble()) {
                            chosen = engine.choosePassOrBid(chosen, score, indexedBid);
                        } else {
                            chosen = engine.chooseBid(chosen, score, indexedBid, engine.getCallRecord(bidIndex));
                        }
                    } else {
                        score = 0.0F;
                    }
                    Object third = engineAuction.getState();
                    Checks.requireNonNull(third);
                    AuctionState latest = (AuctionState) third;
                    // Strength is only checked when no convention, slam or NT sequence is running
                    boolean checkPass = !(engineSeat.isNorthSouth() && BiddingStatus.valueOf(latest.nsCueBidTry).isActive()
                            || !engineSeat.isNorthSouth() && BiddingStatus.valueOf(latest.ewCueBidTry).isActive()
                            || engineSeat.isNorthSouth() && SlamState.valueOf(latest.nsSlamTry).isActive()
                            || !engineSeat.isNorthSouth() && SlamState.valueOf(latest.ewSlamTry).isActive()
                            || engineSeat.isNorthSouth() && NtTryState.valueOf(latest.nsNtTry).isActive()
                            || !engineSeat.isNorthSouth() && NtTryState.valueOf(latest.ewNtTry).isActive());
                    if (checkPass) {
                        // A partner goal of BID, GAME or SLAM normally blocks the check. BID and
                        // GAME lift the block when the previous call already reaches its
                        // denomination's game level in the agreed suit or with none agreed. SLAM
                        // lifts it at level 6 or more: with spades agreed, 6S lifts it and 5S does
                        // not.
                        checkPass = !ViewBindings.listOf(new String[]{"BID", "GAME", "SLAM"}).contains(latest.getNextPlayerShould(engineSeat));
                        if (ViewBindings.listOf(new String[]{"BID", "GAME"}).contains(latest.getNextPlayerShould(engineSeat))) {
                            Checks.requireArgument("bid", indexedBid);
                            String call = indexedBid.bidCode;
                            Suit2 callDenomination = BridgeHelper.getBidSuit(call);
                            boolean gameReached;
                            if (denomination == null || denomination == callDenomination) {
                                int level = BridgeHelper.bidLevel(call);
                                gameReached = callDenomination != null && level >= callDenomination.gameLevel();
                            } else {
                                gameReached = false;
                            }
                            if (gameReached) {
                                checkPass = true;
                            }
                        }
                        if (ViewBindings.singletonList("SLAM").contains(latest.getNextPlayerShould(engineSeat))) {
                            Checks.requireArgument("bid", indexedBid);
                            String call = indexedBid.bidCode;
                            Suit2 callDenomination = BridgeHelper.getBidSuit(call);
                            if (!(denomination != null && denomination != callDenomination || BridgeHelper.bidLevel(call) < 6)) {
                                checkPass = true;
                            }
                        }
                    }
                    String chosenGoal = chosen.nextBidPartnerShould;
                    boolean checkStrength = false;
                    // The strength check applies only to a call without an active partner goal.
                    // The call must not be Michaels, Unusual 2NT or Gambling 3NT, nor a non-level
                    // call. Its score must be under 200 and no takeout double may be in play.
                    if (!BidRulesRegistry.Companion.goalFor(chosenGoal == null ? "-" : chosenGoal).active && checkPass) {
                        String convention = chosen.convention;
                        boolean special = convention != null
                                && CardCodec.contains(ViewBindings.listOf(new String[]{"MICHAELS", "UNUSUAL2NT", "GAMBLING_3NT"}), convention);
                        if (!special && !ArrayUtil.contains(BidRules.nonLevelCalls(), chosen.bidShortName) && score < 200.0F && !engine.isTakeoutDouble()) {
                            if (canRaise) {
                                // After re-evaluation the check runs when the engine's better
                                // stored score beats this call's score or is positive.
                                float best = Math.max(engine.bestScoreLow, engine.bestScoreHigh);
                                checkStrength = best > score || best > 0.0F;
                            } else {
                                checkStrength = true;
                            }
                        }
                    }
                    if (checkStrength) {
                        int chosenLevel = Integer.parseInt(BridgeHelper.levelPart(chosen.bidShortName));
                        int indexedLevel = Integer.parseInt(BridgeHelper.levelPart(indexedBid.bidCode));
                        int previousLevel;
                        if (bidIndex.intValue() > 0) {
                            BidSystem previousCall = engine.getCallRecord(bidIndex.intValue() - 1);
                            if (!ArrayUtil.contains(BidRules.nonLevelCalls(), previousCall.bidShortName)) {
                                previousLevel = Integer.parseInt(BridgeHelper.levelPart(previousCall.bidShortName));
                            } else {
                                previousLevel = -1;
                            }
                        } else {
                            previousLevel = -1;
                        }
                        // The check applies only to a jump above the previous call's level, or
                        // above the level of the call before it when that one had a level.
                        if (chosenLevel > indexedLevel || (1 <= previousLevel && previousLevel < chosenLevel)) {
                            int points = engine.getCurrentIndex();
                            // Needed points: 18 at level 2, 21 at 3, 24 at 4 and 27 at any other
                            // level, less 1, 2, 3 or 4 in the same level order when a suit other
                            // than notrump is agreed. Level 3 with hearts agreed needs 21 - 2 =
                            // 19, and level 5 in notrump needs 27.
                            int required = (chosenLevel != 2 ? chosenLevel != 3 ? chosenLevel != 4 ? 27 : 24 : 21 : 18)
                                    - (denomination != null && denomination != Suit2.BS_NOTRUMPS
                                    ? chosenLevel != 2 ? chosenLevel != 3 ? chosenLevel != 4 ? 4 : 3 : 2 : 1 : 0);
                            // The engine's current index stands in for points; -1 means none, and
                            // then the hand's rank values are summed. Falling short turns the call
                            // into a pass.
                            if ((points == -1 ? BridgeHelper.sumRankValues(engine.hand) : points) < required) {
                                chosen = BidRepository.fromKind(BidKind.PASS);
                                Checks.requireNonNull(chosen);
                            }
                        }
                    }
                }
                // After a completed cue-bid sequence the chosen call is adjusted for the
                // convention.
                autoBid = conventionComplete && chosen != null ? AutoBidRules.adjustForConvention(chosen, engine, denomination) : chosen;
            } else if (bidMode <= 2) {
                if (bidMode == 2 && engine.matchesAuctionStatus(AuctionStatus.valueOf(engine.label))) {
                    int nonPassCount = 0;
                    for (Bid bid : (List<Bid>) engineAuction.bids) {
                        if (!Checks.areEqual(bid.bidCode, "PASS")) {
                            nonPassCount++;
                        }
                    }
                    if (nonPassCount > 1) {
                        autoBid = engine.selectBestContract(denomination, false, false);
                    } else {
                        autoBid = null;
                    }
                } else {
                    autoBid = null;
                }
            } else {
                autoBid = engine.selectBestContract(denomination, false, false);
            }

            // Without an agreed suit, a suit shown by both partners becomes the agreed one
            if (denomination == null) {
                // A suit call in C, D, H or S agrees that suit when partner has shown it.
                // Otherwise, for Appr or Cntr bids, the bid's agreed-suit field is used under the
                // same partner check.
                if ((autoBid != null ? autoBid.suit : null) != null
                        && CardCodec.contains(ViewBindings.listOf(new String[]{"C", "D", "H", "S"}), autoBid.suit)) {
                    String partnerSuits = auctionState.suitsShown(engineSeat.partner());
                    String shownSuit = autoBid.suit;
                    Checks.requireNonNull(shownSuit);
                    if (Texts.contains(partnerSuits, shownSuit)) {
                        engineAuction.setSuitAgreed(engineSeat, shownSuit);
                    }
                } else if ((autoBid != null ? autoBid.suitAgreed : null) != null
                        && CardCodec.contains(ViewBindings.listOf(new String[]{"C", "D", "H", "S"}), autoBid.suitAgreed)) {
                    if (ViewBindings.listOf(new String[]{"Appr", "Cntr"}).contains(autoBid.bidType)) {
                        String partnerSuits = auctionState.suitsShown(engineSeat.partner());
                        String targetSuit = autoBid.suitAgreed;
                        Checks.requireNonNull(targetSuit);
                        if (Texts.contains(partnerSuits, targetSuit)) {
                            engineAuction.setSuitAgreed(engineSeat, targetSuit);
                        }
                    }
                }
            }
        } else {
            autoBid = null;
        }

        // Every path that finds no call ends in a pass, so a call is always recorded.
        if (autoBid == null) {
            autoBid = BidRepository.fromKind(BidKind.PASS);
        }

        Object nextValue = manager.getState();
        Checks.requireNonNull(nextValue);
        Seat nextPlayerObj = Seat.Companion.seatFromCode(((AuctionState) nextValue).nextPlayer);
        Object enabledValue = manager.getState();
        Checks.requireNonNull(enabledValue);
        // The rules form a chain: double rules, only when cue bids are allowed, then penalty rules
        // if the double rules did not apply, then the default rules if neither applied.
        boolean doubleApplied = ((AuctionState) enabledValue).allowCueBids
                && AutoBidRules.applyDoubleRules(dataPack, autoBid, nextPlayerObj, handValue, pIdx);
        boolean penaltyApplied = !doubleApplied && AutoBidRules.applyPenaltyRules(dataPack, autoBid, nextPlayerObj, handValue, pIdx);
        if (!doubleApplied && !penaltyApplied) {
            AutoBidRules.applyDefaultRules(dataPack, autoBid, nextPlayerObj, handValue, pIdx);
        }

        // The call is recorded as undoubled for the seat that was on turn at the start. The
        // manager is then refreshed, and the listener is told so the screen redraws.
        AutoBidRules.recordBid(autoBid, seatOfCurrentBid, dataPack, handValue, pIdx, DoubleState.DS_UNDOUBLED, null);
        manager.refreshFor(seatOfCurrentBid);
        dataPack.listener.notifyChanged();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    // The bidding screen's names for the members above.
    public static String seatHcp(AuctionViewModel vm, Seat player) { return getPerceivedPointsText(vm, player); }

    /**
     * Screen-facing aliases that forward to the methods above with the same arguments.
     */
    public static String[] seatSuits(AuctionViewModel vm, Seat player) { return getSuitHoldings(vm, player); }

    public static boolean isUserToBid(AuctionViewModel vm) { return isSouthToBid(vm); }

    public static boolean isAuctionOver(AuctionViewModel vm) { return isPassedOut(vm); }

    public final Seat seatFor(int pIdx) { return currentPlayer(pIdx); }

    public final ArrayList bidCountOptions(LinkedHashMap bidLabels) { return buildRadioOptions(bidLabels); }

    /**
     * Each call wraps the manager in a new engine.Auction object.
     */
    public final engine.Auction auction(int pIdx) { return new engine.Auction(auctionAt(pIdx)); }

    public final Seat firstSeat() { return dealerSeat(); }

    public final boolean hasSecondTable() { return isAuctionsVisible(); }

    public final String systemName() { return getPositionName(); }

    /**
     * South's high-card points from the deal value; the cast throws when the deal value is not a
     * DealState.
     */
    public final int userHcp() { return ((DealState) gameController.dealState.getValue()).southHcp; }

    /** The double the bidding screen offers South (DS_PENALTY_DOUBLED, DS_TAKEOUT_DOUBLED or DS_REDOUBLED); its double button submits it. */
    public final androidx.compose.runtime.MutableState doubleStatus = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("DS_PENALTY_DOUBLED",
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final AuctionManager getAuctionManager(int pIdx) { return auctionAt(pIdx); }

    public final void autoBidPartner(String[] bidSuitNames) { applyAutoBids(bidSuitNames); }

    /**
     * Generic erasure makes the cast unchecked, so the original throwable is thrown unwrapped even
     * when it is checked. The RuntimeException return type lets callers write "throw
     * sneakyThrow(t)", and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The second table's auction is shown only in match play. */
    public final boolean isAuctionsVisible() {
        // Match play decides whether table 2 exists for every method here that touches auction 2.
        return isMatchPlay();
    }

    /** South (the user) is the next to call in that auction. */
    private static boolean isUserTurn(AuctionManager manager) {
        // A missing state reads as not South's turn.
        AuctionState state = (AuctionState) manager.getState();
        return state != null && state.userToBid;
    }

    /** The seat whose turn it is at the table (1 or 2). */
    public Seat getPlayerAt(int seatIndex) {
        // Same as currentPlayer: the next player of the auction at that index.
        return currentPlayer(seatIndex);
    }
}
