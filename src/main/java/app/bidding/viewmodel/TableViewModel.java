/*
 * Backs the table, deal and bidding screens with state taken from a GameController. The
 * constructor copies the controller's current DealInfoState (scores holder) and DealState (reports
 * holder) into two MutableStateFlows, each wrapped in a v_2, and builds one field per column from
 * their starting values; several public fields are second names for the same objects. The flows
 * change only through the constructor and refresh, so a change made straight on a holder reaches
 * them only after refresh. The setters follow one pattern: read the holder's current entity,
 * change one column, hand it back with setValue, then call save, deleteAsync or publish, and write
 * the same value into the matching field. updateEstimate works out a probability for the question
 * chosen on the info screen and stores it in DealInfoState.answer as a percent string.
 */
package app.bidding.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.play_billing.h0;

import fb.x_2;

import g4.a0_2;
import androidx.lifecycle.LifecycleOwner;

import app.bridge.bidding.Card;
import app.bridge.bidding.HandScores;
import app.bridge.bidding.InsertAdapter;
import app.bridge.bidding.Seat;
import app.bridge.bidding.SuitFilter;
import app.bridge.bidding.TrickMapper;
import app.bridge.bidding.Vulnerability;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.MutableStateFlow;
import ib.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.bridge.ui.BidRepository;
import app.bridge.ui.DealSettingsProvider;

import ka.n_2;
import ka.q_2;

import l0.j1_2;
import l0.l1_2;

import app.bridge.sync.GameController;
import app.bridge.sync.ObservableEntityHolder;
import app.bridge.sync.TrickPlayPresenter;

import app.auction.DealInfoState;
import app.auction.DealState;
import app.auction.GameState;
import app.auction.PlayState;

import deal.CardEntry;

import app.bridge2.BridgeHelper;

import app.db.cursor.BridgeRepositories;

import x9.b_2;

import app.auction.Settings;
import app.bridge.sync.RubberViewModel;
import common.DealAction;

public class TableViewModel extends BridgeBiddingViewModel {

    /**
     * Wraps the DealState flow; dealFlow and events hold this same object.
     */
    public final v_2 playState;

    /**
     * Wraps the DealInfoState flow.
     */
    public final v_2 contractState;
    /**
     * Built from DealInfoState.answer; updateEstimate passes each new percent string to its
     * setValue.
     */
    public final l1_2 contractText;
    /**
     * Built from DealInfoState.questionPosition; updateEstimate passes the chosen position to its
     * i.
     */
    public final j1_2 contractIndex;

    /**
     * Built from DealState.southHcp; highCardPoints is the same object.
     */
    public final j1_2 playIndex;
    /**
     * Built from DealState.southHand; handData and auctionCells are the same object.
     */
    public final l1_2 playText;

    /**
     * Built from DealState.animationSpeed; no method in this class writes to it after
     * construction.
     */
    public final j1_2 tricksIndex;

    /**
     * Mirrors DealState.createNewRubber. setDoubled writes it, and so does setStartRubberRequested
     * through setDoubled.
     */
    public final l1_2 doubledFlag;
    /**
     * Mirrors DealState.createNewDeal. setRedoubled writes it, and so does setResetRequested
     * through setRedoubled.
     */
    public final l1_2 redoubledFlag;

    /**
     * Mirrors DealState.animateNewDealState. setVulnerability writes it here, and setDealAction
     * writes it through its alias dealActionState.
     */
    public final j1_2 tricksSlider;

    /**
     * The deal screen's names for the same state: the deal, the game-state holder, South's points
     * (-1 before a deal) and hand, the new-rubber and new-deal requests and the pending deal action
     * (DealAction ordinal), each the field its DealState column is mirrored in above.
     */
    public final v_2 dealFlow;
    /**
     * The controller's own state reference, not a copy.
     */
    public final RubberViewModel rubber;
    public final j1_2 highCardPoints;
    public final l1_2 handData;
    public final l1_2 startRubberRequested;
    public final l1_2 resetRequested;
    public final j1_2 dealActionState;
    /** The string resource of the deal's vulnerability. */
    public final j1_2 vulnerabilityTextRes;

    /** The bidding screen's names: the deal flow it collects, and South's hand shown fanned under the auction table. */
    public final v_2 events;
    public final l1_2 auctionCells;

    /**
     * These two are the only references through which the class sets flow values. The constructor
     * and refresh are the only places they are written.
     */
    private final MutableStateFlow infoFlow;
    private final MutableStateFlow dealFlowSource;

    public TableViewModel(GameController bridgeHybrid,
                          BridgeRepositories bridgeRepository) {
        super(bridgeHybrid, bridgeRepository);
        b_2.s("bridgeRepository", bridgeRepository);
        // The controller's scores and reports holders must already hold values. Each value is
        // passed to b_2.o and then to b_2.b, which gives the flow.
        Object l1 = bridgeHybrid.scores.getValue();
        b_2.o(l1);
        MutableStateFlow mutableStateFlow = b_2.b(l1);
        contractState = new v_2(mutableStateFlow);
        contractText = x_2.L0(((DealInfoState)mutableStateFlow.getValue()).answer);
        contractIndex = h0.z0(((DealInfoState)mutableStateFlow.getValue()).questionPosition);
        Object l2 = bridgeHybrid.reports.getValue();
        b_2.o(l2);
        MutableStateFlow mutableStateFlow1 = b_2.b(l2);
        playState = new v_2(mutableStateFlow1);
        playIndex = h0.z0(((DealState)mutableStateFlow1.getValue()).southHcp);
        playText = x_2.L0(((DealState)mutableStateFlow1.getValue()).southHand);
        tricksIndex = h0.z0(((DealState)mutableStateFlow1.getValue()).animationSpeed);
        doubledFlag = x_2.L0(((DealState)mutableStateFlow1.getValue()).createNewRubber);
        redoubledFlag = x_2.L0(((DealState)mutableStateFlow1.getValue()).createNewDeal);
        tricksSlider = h0.z0(((DealState)mutableStateFlow1.getValue()).animateNewDealState);
        x_2.L0(((DealState)mutableStateFlow1.getValue()).importBeingProcessed);
        h0.z0(((DealState)mutableStateFlow1.getValue()).screenChangeCounter);
        // From here on, the fields are assigned existing objects, so a write through one name is
        // seen through the others.
        dealFlow = playState;
        rubber = bridgeHybrid.state;
        highCardPoints = playIndex;
        handData = playText;
        startRubberRequested = doubledFlag;
        resetRequested = redoubledFlag;
        dealActionState = tricksSlider;
        // Vulnerability.fromCode reads DealState.rubberState. countHighCardPoints updates this
        // text again when a new deal arrives.
        vulnerabilityTextRes = h0.z0(Vulnerability.fromCode(((DealState)mutableStateFlow1.getValue()).rubberState).nameRes);
        events = playState;
        auctionCells = playText;
        infoFlow = mutableStateFlow;
        dealFlowSource = mutableStateFlow1;
    }

    /** Publishes the holders' current DealInfoState and DealState in the screens' flows (a holder may hold a new object). */
    public final void refresh() {
        // A holder that has no value yet leaves its flow at the last value it published.
        Object info = repository.scores.getValue();
        if (info != null) {
            infoFlow.setValue(info);
        }
        Object deal = repository.reports.getValue();
        if (deal != null) {
            dealFlowSource.setValue(deal);
        }
    }

    /** The scale of the fanned hand under the auction table (the settings' card size). */
    public final float tableScale() {
        return getLayoutScale();
    }

    /** The current deal has been scored. */
    public final boolean isScored() {
        // Gives false when there is no deal, instead of passing a null to b_2.o as most readers
        // here do.
        DealState deal = (DealState) repository.reports.getValue();
        return deal != null && deal.hasBeenScored;
    }

    /** The declarer's seat at the table (1 or 2), null when no contract was reached. */
    public final Seat seatAt(int tableId) {
        return getBidderSeat(tableId);
    }

    /** The deal has been dealt and shown. */
    public final boolean isDealComplete() {
        return isDealDone();
    }

    /** The deal is shown and table 1's auction is not over yet. */
    public final boolean isBidding() {
        // Only table 1's auction is checked.
        return isDealDone() && !getAuction(1).isFinished();
    }

    /** An import is being processed. */
    public final boolean isBusy() {
        return isLocked();
    }

    /** The fanned card scale of the settings. */
    public final float boardScale() {
        return getLayoutScale();
    }

    /** The settings' animation speed (the deal screen's card timings are 5.5 / speed times the base). */
    public final int animationSpeed() {
        // The pairRules holder holds the Settings. It must have a value.
        Object value = repository.pairRules.getValue();
        b_2.o(value);
        return ((Settings) value).animationSpeed;
    }

    /**
     * Goes through setDoubled, so this writes DealState.createNewRubber and doubledFlag.
     */
    public final void setStartRubberRequested(boolean requested) {
        setDoubled(requested);
    }

    /**
     * Goes through setRedoubled, so this writes DealState.createNewDeal and redoubledFlag.
     */
    public final void setResetRequested(boolean requested) {
        setRedoubled(requested);
    }

    /** Stores the deal action in the deal (animateNewDealState) and its state field, as setVulnerability does. */
    public final void setDealAction(DealAction action) {
        ObservableEntityHolder observableEntityHolder = repository.reports;
        Object l1 = observableEntityHolder.getValue();
        b_2.o(l1);
        // The screen sets the action on every pass: an unchanged one is not written again.
        if (((DealState)l1).animateNewDealState != action.ordinal()) {
            ((DealState)l1).animateNewDealState = action.ordinal();
            observableEntityHolder.setValue((DealState)l1);
            observableEntityHolder.deleteAsync(((DealState)l1).dsid,((DealState)l1).version);
        }
        // The field is updated even when the stored action was unchanged.
        dealActionState.i(action.ordinal());
    }

    /** Marks the deal as shown once its cards have been dealt out on the screen, and saves it. */
    public final void setDealShown() {
        // Unlike setDealAction, this writes without first checking whether the deal is already
        // marked shown.
        ObservableEntityHolder observableEntityHolder = repository.reports;
        Object l1 = observableEntityHolder.getValue();
        b_2.o(l1);
        ((DealState)l1).hasBeenShown = true;
        observableEntityHolder.setValue((DealState)l1);
        observableEntityHolder.deleteAsync(((DealState)l1).dsid,((DealState)l1).version);
    }

    /**
     * Resets the play of the tables for the deal being dealt (resetBidding's deal, GameState.nextDealNumber); after
     * Score the queues still hold the scored deal, whose stored play and tricks the score info shows.
     */
    public final void resetPlay() {
        // The deal number comes from the state holder's GameState.
        int seq = ((GameState) repository.state.getValue()).nextDealNumber;
        repository.primaryQueue.resetTrick(seq, true, false);
        // The second table is reset only in match play.
        if (isMatchPlay()) {
            repository.secondaryQueue.resetTrick(seq, true, false);
        }
    }

    /** South's high-card points in the current deal; also refreshes the vulnerability text of the (new) deal. */
    public final int countHighCardPoints() {
        Object out = repository.reports.getValue();
        b_2.o(out);
        // Refreshed here because this is called when a new deal is read, which may have a
        // different rubberState.
        vulnerabilityTextRes.i(Vulnerability.fromCode(((DealState)out).rubberState).nameRes);
        // Computed by DealState.getHcp for South, not read from the stored southHcp column.
        return ((DealState)out).getHcp(Seat.SOUTH);
    }

    /** South's cards in the current deal. */
    public final int[] collectHandData() {
        return getTrickCounts();
    }

    /**
     * Goes through the whole list and collects every CardEntry whose value equals i, then returns
     * the first one or null. For example, with values [5, 9, 5] and i = 5 it returns the entry at
     * index 0. An empty list, or no match, gives null.
     */
    public static CardEntry findFirstByCode(int i, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            boolean z = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((CardEntry) next).value != i) {
                z = false;
            }
            if (z) {
                arrayList.add(next);
            }
        }
        return !arrayList.isEmpty() ? (CardEntry) arrayList.get(0) : null;
    }

    /** Starts the auctions afresh for the deal being dealt (GameState.nextDealNumber), as resetPlay does the play. */
    public final void refreshHands() {
        GameController bridgeHybrid = repository;
        // The reports holder's currentPlayer becomes the seat passed to startDeal on both tables.
        Seat frontBack = bridgeHybrid.reports.currentPlayer();
        int seq = ((GameState) bridgeHybrid.state.getValue()).nextDealNumber;
        bridgeHybrid.primaryDao.startDeal(seq,true,frontBack,false);
        // Like resetPlay, this touches the second table only in match play.
        if (isMatchPlay()) {
            bridgeHybrid.secondaryDao.startDeal(seq,true,frontBack,false);
        }
    }

    /**
     * Same as resetPlay, except that it passes null instead of the next deal number.
     */
    public final void refreshBidding() {
        GameController bridgeHybrid = repository;
        bridgeHybrid.primaryQueue.resetTrick(null,true, false);
        if (isMatchPlay()) {
            bridgeHybrid.secondaryQueue.resetTrick(null,true , false);
        }
    }

    /**
     * Restarts a trick on a queue only when that queue reports a pending play for its PlayState
     * psid and game id, with 1 as the third argument. Both queues must hold a PlayState.
     */
    public final void clearPending() {
        GameController bridgeHybrid = repository;
        TrickPlayPresenter playQueue = bridgeHybrid.primaryQueue;
        Object l1 = playQueue.getValue();
        b_2.o(l1);
        if (playQueue.isPending(((PlayState)l1).psid, playQueue.getGameId(),1))
            bridgeHybrid.primaryQueue.startTrick(null);
        // The second queue is checked the same way, using its own psid and game id.
        playQueue = repository.secondaryQueue;
        Object l2 = playQueue.getValue();
        b_2.o(l2);
        if (playQueue.isPending(((PlayState)l2).psid, playQueue.getGameId(),1))
            playQueue.startTrick(null);
    }

    /**
     * Turns the seat's temporary hand in the current deal into CardEntry rows. The deal and that
     * hand must exist, because a null array is passed to b_2.o.
     */
    public final List buildCardList(int i, Seat frontBack) {
        List sortedList;
        ArrayList arrayList = new ArrayList();
        ObservableEntityHolder observableEntityHolder = repository.reports;
        b_2.s("player", frontBack);
        DealState dealState = (DealState)observableEntityHolder.getValue();
        int[] intArray;
        if (dealState != null) {
            int ordinal = frontBack.ordinal();
            // Seat ordinal 0 reads tempSouthHand, 1 reads tempWestHand, 2 reads tempNorthHand and
            // any other ordinal reads tempEastHand. buildHandCards writes the same columns using
            // the same mapping.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        intArray = dealState.tempEastHand;
                    } else {
                        intArray = dealState.tempNorthHand;
                    }
                } else {
                    intArray = dealState.tempWestHand;
                }
            } else {
                intArray = dealState.tempSouthHand;
            }
        } else {
            intArray = null;
        }
        b_2.o(intArray);
        int length = intArray.length;
        int i2 = 0;
        while (i2 < length) {
            int i3 = intArray[i2];
            i2++;
            String name = BidRepository.getCardName(Card.CARD_SET.byCode(i3));
            if (name == null) {
                name = "";
            }
            // Position i2 is 1-based after the increment. For example, with i = 10 and the codes
            // [40, 12], the entries are (10, 1, 40) and (11, 2, 12). A card with no name gets "".
            arrayList.add(new CardEntry(i + i2 - 1, i2, i3, name));
        }
        sortedList = q_2.F1(arrayList);
        return sortedList;
    }

    /**
     * Makes 13 descending card codes starting at i1, stores them as the seat's temporary hand,
     * saves the deal, and returns the rows. For example, i1 = 51 gives codes 51 down to 39, with
     * ids i to i + 12 and positions 1 to 13.
     */
    public final List buildHandCards(int i, int i1,Seat frontBack) {
        List sortedList;
        ArrayList arrayList = new ArrayList();
        ObservableEntityHolder observableEntityHolder = repository.reports;
        int i2 = 0;
        while (i2 < 13) {
            // The code must stay a valid Card.CARD_SET code for all 13 steps. If it does not,
            // byCode receives a value from below the set's range.
            int i3 = i1 - i2;
            i2++;
            String name = BidRepository.getCardName(Card.CARD_SET.byCode(i3));
            if (name == null) {
                name = "";
            }
            arrayList.add(new CardEntry(i - 1 + i2, i2, i3, name));
        }
        Object l1 = observableEntityHolder.getValue();
        // The deal is read after the rows are built and must exist.
        b_2.o(l1);
        List list = new ArrayList();
        Iterator iterator = ((List) arrayList).iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            list.add(((CardEntry) item).value);
        }
        // Only the card codes go into the stored hand; ids and names are rebuilt by buildCardList.
        int[] mutableCards = q_2.E1(list);
        int ordinal = frontBack.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ((DealState)l1).tempEastHand = mutableCards;
                } else {
                    ((DealState)l1).tempNorthHand = mutableCards;
                }
            } else {
                ((DealState)l1).tempWestHand = mutableCards;
            }
        } else {
            ((DealState)l1).tempSouthHand = mutableCards;
        }
        observableEntityHolder.setValue((DealState)l1);
        // Saved with save, not with deleteAsync as the setters on this holder do.
        observableEntityHolder.save();
        sortedList = q_2.F1((List) arrayList);
        return sortedList;
    }

    /**
     * Returns DealState.southHcp, not a bid level. The hcp branch of updateEstimate adds this
     * value to the points asked for.
     */
    public final int getContractLevel() {
        Object out = repository.reports.getValue();
        Integer level = out != null ? ((DealState)out).southHcp : null;
        b_2.o(level);
        return level;
    }

    /**
     * Returns DealState.southHand itself. getHands and updateEstimate split it by suit.
     */
    public final int[] getTrickCounts() {
        Object out = repository.reports.getValue();
        int[] tricks = out != null ? ((DealState)out).southHand : null;
        b_2.o(tricks);
        return tricks;
    }

    /** South's cards split by suit (four lists of Card, as updateEstimate splits them), for the hands panel. */
    public final List[] getHands() {
        return BridgeHelper.splitHandBySuit(getTrickCounts());
    }

    /**
     * Writes the vulnerability's ordinal into the same animateNewDealState column and field that
     * setDealAction uses. Unlike setDealAction, it writes even when the value is unchanged.
     */
    public final void setVulnerability(Vulnerability vulnerable) {
        ObservableEntityHolder observableEntityHolder = repository.reports;
        Object l1 = observableEntityHolder.getValue();
        b_2.o(l1);
        ((DealState)l1).animateNewDealState = vulnerable.ordinal();
        observableEntityHolder.setValue((DealState)l1);
        observableEntityHolder.deleteAsync(((DealState)l1).dsid,((DealState)l1).version);
        int vulnerabilityPosition = vulnerable.ordinal();
        j1_2 vulnerabilityState = this.tricksSlider;
        vulnerabilityState.i(vulnerabilityPosition);
    }

    /**
     * Stored in GameState.auctionButtonState and saved with save.
     */
    public final void setBidText(String string) {
        b_2.s("value", string);
        ObservableEntityHolder observableEntityHolder = repository.state;
        Object l1 = observableEntityHolder.getValue();
        b_2.o(l1);
        ((GameState)l1).auctionButtonState = string;
        observableEntityHolder.setValue((GameState)l1);
        observableEntityHolder.save();
    }

    public final void setDoubled(boolean doubled) {
        ObservableEntityHolder observableEntityHolder = repository.reports;
        Object l1 = observableEntityHolder.getValue();
        b_2.o(l1);
        ((DealState)l1).createNewRubber = doubled;
        observableEntityHolder.setValue((DealState)l1);
        observableEntityHolder.deleteAsync(((DealState)l1).dsid,((DealState)l1).version);
        this.doubledFlag.setValue(doubled);
    }

    public final void setRedoubled(boolean redoubled) {
        ObservableEntityHolder observableEntityHolder = this.repository.reports;
        Object l1 = observableEntityHolder.getValue();
        b_2.o(l1);
        ((DealState)l1).createNewDeal = redoubled;
        observableEntityHolder.setValue((DealState)l1);
        observableEntityHolder.deleteAsync(((DealState)l1).dsid,((DealState)l1).version);
        this.redoubledFlag.setValue(redoubled);
    }

    /**
     * Position selects the question: 1 is suit length, 2 is South's partners' high-card points, 3
     * is hand type, and any other value is a shape pattern filtered by length. The result is a
     * probability in float1, which is stored as a percent string. The scores holder must hold a
     * DealInfoState.
     */
    public final void updateEstimate(int position) {
        float float1;
        ObservableEntityHolder observableEntityHolder = repository.scores;
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    int[] tricks = getTrickCounts();
                    Object l1 = observableEntityHolder.getValue();
                    b_2.o(l1);
                    int trickPosition = ((DealInfoState)l1).lengthPosition;
                    int[] limits = DealSettingsProvider.suitLengths(BridgeHelper.splitHandBySuit(tricks));
                    // The filter index is lengthPosition + 1, so lengthPosition -1 selects the
                    // first SuitFilter. A value outside the range throws
                    // ArrayIndexOutOfBoundsException.
                    SuitFilter s = SuitFilter.values()[trickPosition + 1];
                    ArrayList arrayList = new ArrayList();
                    // a rank of -1 means every pattern counts
                    boolean z = s.rank == -1;
                    TrickMapper[] trickMap = TrickMapper.values();
                    int length = trickMap.length;
                    int i1 = 0;
                    for (; i1 < length; i1++) {
                        TrickMapper mapper = trickMap[i1];
                        // With a specific filter, only the mappers for which n_2.r0(mapper.rank,
                        // s.rank) holds add their patternProbability.
                        if (z || n_2.r0(mapper.rank,s.rank)) {
                            arrayList.add(Float.valueOf(DealSettingsProvider.patternProbability(mapper.rank,limits)));
                        }
                    }
                    float1 = q_2.A1(arrayList);
                } else {
                    int[] tricks = getTrickCounts();
                    Object l1 = observableEntityHolder.getValue();
                    b_2.o(l1);
                    int handPosition = ((DealInfoState)l1).handTypePosition;
                    int[] limits = DealSettingsProvider.suitLengths(BridgeHelper.splitHandBySuit(tricks));
                    // handTypePosition indexes HandScores directly. Only the mappers whose group
                    // is that constant are counted.
                    HandScores t = HandScores.values()[handPosition];
                    ArrayList arrayList = new ArrayList();
                    TrickMapper[] trickMap = TrickMapper.values();
                    int length = trickMap.length;
                    int i1 = 0;
                    for (; i1 < length; i1++) {
                        TrickMapper mapper = trickMap[i1];
                        if (mapper.group == t) {
                            arrayList.add(Float.valueOf(DealSettingsProvider.patternProbability(mapper.rank,limits)));
                        }
                    }
                    float1 = q_2.A1(arrayList);
                }
            } else {
                int[] tricks = getTrickCounts();
                // This is South's own point count, from southHcp.
                int contractLevel = getContractLevel();
                Object l1 = observableEntityHolder.getValue();
                b_2.o(l1);
                int highCardPosition = ((DealInfoState)l1).hcpPosition;
                Object l2 = observableEntityHolder.getValue();
                b_2.o(l2);
                // hcpMoreOrLessPosition picks the bounds given to pointsProbability: 0 gives
                // (asked, asked), 1 gives (asked, upper limit), 2 gives (0, asked), and any other
                // value gives 0.
                int hcpIndex = ((DealInfoState)l2).hcpMoreOrLessPosition;
                // The pack holds 40 high-card points. Asking for more than 40 minus contractLevel
                // cannot happen, so it yields 0 (or less: 100%).
                if (contractLevel + highCardPosition <= 40 || hcpIndex == 2) {
                    List[] limits = BridgeHelper.splitHandBySuit(tricks);
                    // Starts with every card of positive weight, then removes the ones South
                    // holds. What remains are the weighted cards held by the other three hands.
                    // For example, if South holds the spade ace, it is left out.
                    ArrayList excluded = new ArrayList();
                    Card[] values2 = Card.values();
                    int length2 = values2.length;
                    int i2 = 0;
                    for (; i2 < length2; i2++) {
                        Card value = values2[i2];
                        if (value.weight > 0) {
                            excluded.add(value);
                        }
                    }
                    int index2 = 0;
                    for (; index2 < 4; ++index2) {
                        Iterator suitIterator = limits[index2].iterator();
                        while (suitIterator.hasNext()) {
                            Card remWeights = (Card) suitIterator.next();
                            if (remWeights.weight > 0) {
                                excluded.remove(remWeights);
                            }
                        }
                    }
                    // A list, so cards with equal value each count.
                    List values = new ArrayList();
                    Iterator excludedIterator = excluded.iterator();
                    while (excludedIterator.hasNext()) {
                        Card cardBoardMap = (Card) excludedIterator.next();
                        b_2.s("card", cardBoardMap);
                        // Each remaining card must have an entry in InsertAdapter.cardInfoMap with
                        // a non-null value.
                        InsertAdapter card = (InsertAdapter) ((Map) InsertAdapter.cardInfoMap.getValue()).get(cardBoardMap);
                        Float cardValue = card != null ? card.value : null;
                        b_2.o(cardValue);
                        values.add(cardValue.floatValue());
                    }
                    List terminalInserts = values;
                    if (hcpIndex == 0) {
                        float1 = DealSettingsProvider.pointsProbability(highCardPosition, highCardPosition, terminalInserts);
                    } else if (hcpIndex != 1) {
                        if (hcpIndex != 2) {
                            float1 = 0.0F;
                        } else {
                            float1 = DealSettingsProvider.pointsProbability(0, highCardPosition, terminalInserts);
                        }
                    } else {
                        // The upper limit is the smaller of 40 minus South's points and 37. The
                        // loop over IntRange(1, 1) compares just those two values. For example, 5
                        // points gives min(35, 37) = 35, and 2 points gives min(38, 37) = 37.
                        int[] highCardLimit = new int[]{40 - contractLevel, 37};
                        int a = highCardLimit[0];
                        IntIterator rangeIterator = new IntRange(1, 1).iterator();
                        while (rangeIterator.hasNext()) {
                            int b = highCardLimit[rangeIterator.nextInt()];
                            if (a > b) a = b;
                        }
                        Integer upperLimit = a;
                        b_2.o(upperLimit);
                        float1 = DealSettingsProvider.pointsProbability(highCardPosition, upperLimit, terminalInserts);
                    }
                } else {
                    float1 = 0.0F;
                }
            }
        } else {
            int[] tricks = getTrickCounts();
            Object l1 = observableEntityHolder.getValue();
            b_2.o(l1);
            // Reads three columns: the number of cards asked for, the suit index, and
            // cardsMoreOrLessPosition, where 0 means exact, 1 means that length or more, and 2
            // means zero up to that length.
            int lengthIndex = ((DealInfoState)l1).cardsInSuitPosition;
            ObservableEntityHolder observableEntityHolder1 = this.repository.scores;
            Object l2 = observableEntityHolder1.getValue();
            b_2.o(l2);
            int suitIndex = ((DealInfoState)l2).suitPosition;
            Object l3 = observableEntityHolder1.getValue();
            b_2.o(l3);
            int tricks2 = ((DealInfoState)l3).cardsMoreOrLessPosition;
            List[] limits = BridgeHelper.splitHandBySuit(tricks);
            int bestSuit;
            // The suit index picks which of South's four suit lists gives South's length. Indexes
            // 1 to 3 map directly, and any other value falls back to list 0.
            if (suitIndex != 3) {
                if (suitIndex != 2) {
                    bestSuit = suitIndex == 1 ? limits[1].size() : limits[0].size();
                } else {
                    bestSuit = limits[2].size();
                }
            } else {
                bestSuit = limits[3].size();
            }
            // A suit has 13 cards, so more than 13 - bestSuit elsewhere cannot happen and yields
            // 0 (or less: 100%).
            if (bestSuit + lengthIndex <= 13 || tricks2 == 2) {
                // Mode 1 adds lengthProbability for each length from the one asked for up to 13
                // minus South's length. For example, 4 cards held and 7 asked gives lengths 7, 8
                // and 9. Mode 2 adds lengths 0 through the one asked for. Any other non-zero mode
                // leaves the list empty, which gives 0.
                if (tricks2 != 0) {
                    ArrayList lengthOptions = new ArrayList();
                    if (tricks2 == 1) {
                        int upperBound = 14 - bestSuit;
                        while (lengthIndex < upperBound) {
                            lengthOptions.add(Float.valueOf(DealSettingsProvider.lengthProbability(bestSuit,lengthIndex)));
                            lengthIndex++;
                        }
                    } else if (tricks2 == 2) {
                        int upperBound = lengthIndex + 1;
                        int count = 0;
                        while (count < upperBound) {
                            lengthOptions.add(Float.valueOf(DealSettingsProvider.lengthProbability(bestSuit,count)));
                            count++;
                        }
                    }
                    float1 = 0.0F;
                    Iterator optionIterator = lengthOptions.iterator();
                    while (optionIterator.hasNext()) {
                        float valueToProbability = ((Number) optionIterator.next()).floatValue();
                        float1 = valueToProbability + float1;
                    }
                } else {
                    float1 = DealSettingsProvider.lengthProbability(bestSuit,lengthIndex);
                }
            } else {
                float1 = 0.0F;
            }
        }
        // The position is stored as the new questionPosition and published only after the estimate
        // has been computed, so a failure above leaves the previous question in place.
        Object l1 = observableEntityHolder.getValue();
        b_2.o(l1);
        ((DealInfoState)l1).questionPosition = position;
        observableEntityHolder.setValue((DealInfoState)l1);
        observableEntityHolder.publish();
        j1_2 boo = this.contractIndex;
        boo.i(position);
        // The probability is scaled to a percentage and rounded to two decimals. For example, 0.25
        // becomes roundToDecimals(2, 25.0) followed by "%".
        String string = BridgeHelper.roundToDecimals(2, float1 * 100) + "%";
        observableEntityHolder.getClass();
        b_2.s("value", string);
        Object l4 = observableEntityHolder.getValue();
        b_2.o(l4);
        ((DealInfoState)l4).answer = string;
        observableEntityHolder.setValue((DealInfoState)l4);
        observableEntityHolder.publish();
        this.contractText.setValue(string);
    }

    /**
     * Stored in GameState.playButtonState and saved with save.
     */
    public final void setDeclarerNote(String string) {
        b_2.s("value", string);
        ObservableEntityHolder observableEntityHolder = repository.state;
        Object l1 = observableEntityHolder.getValue();
        b_2.o(l1);
        ((GameState)l1).playButtonState = string;
        observableEntityHolder.setValue((GameState)l1);
        observableEntityHolder.save();
    }

    /**
     * Binds the chosen seat's stored hcp from the holder's current deal. Ordinals 0 to 3 map to
     * South, West, North and East, and any other ordinal throws a0_2. A stored -1, meaning no
     * deal, is shown as "--".
     */
    public final void bindPlayerTally(TextView textView, LifecycleOwner owner, Seat frontBack) {
        b_2.s("player", frontBack);
        ObservableEntityHolder observableEntityHolder = repository.reports;
        Object l1 = observableEntityHolder.getValue();
        b_2.o(l1);
        String string;
        int ordinal = frontBack.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new a0_2();
                    }
                    string = String.valueOf(((DealState)l1).eastHcp);
                } else {
                    string = String.valueOf(((DealState)l1).northHcp);
                }
            } else {
                string = String.valueOf(((DealState)l1).westHcp);
            }
        } else {
            string = String.valueOf(((DealState)l1).southHcp);
        }
        observableEntityHolder.bindText(textView,owner,b_2.e(string,"-1") ? "--" : string);
    }

    /**
     * Same as bindPlayerTally, but the points come from the DealState passed in. The holder is
     * used only for bindText.
     */
    public final void bindTallyForPlayer(DealState dealState, TextView view, LifecycleOwner bindings, Seat frontBack) {
        b_2.s("player", frontBack);
        ObservableEntityHolder observableEntityHolder = repository.reports;
        String string;
        int ordinal = frontBack.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new a0_2();
                    }
                    string = String.valueOf(dealState.eastHcp);
                } else {
                    string = String.valueOf(dealState.northHcp);
                }
            } else {
                string = String.valueOf(dealState.westHcp);
            }
        } else {
            string = String.valueOf(dealState.southHcp);
        }
        observableEntityHolder.bindText(view,bindings,b_2.e(string,"-1") ? "--" : string);
    }

}
