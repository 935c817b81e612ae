/*
 * Keeps the current bridge deal as one DealState entity and drives its life cycle. startDeal
 * shuffles and deals four new hands, importState overwrites the deal with imported data, and the
 * getters read hands, dealer, vulnerability and per-seat selected cards. importState and startDeal
 * edit the held entity in place, save it through saveEntity and finish with deleteAsync on its
 * dsid and version; setDealer saves through persist instead. Getters such as currentPlayer and
 * getVulnerability throw through checkNotNull when no entity is held, while cardsFor and playerAt
 * return null.
 */
package app.bridge.sync;

import a2.HashCombiner;
import kotlinx.coroutines.CompletableJob;
import g4.CompositeHelper;
import g5.ViewBindings;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.Card;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Vulnerability;
import java.util.ArrayList;
import java.util.Collections;
import app.bridge.ui.DealSettingsProvider;
import ka.ArraysKt;
import ka.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import app.bridge.dao.DealStateDao;
import app.auction.DealState;
import x9.Intrinsics;

public final class GameSessionManager extends ObservableEntityHolder<DealState> {
    public static final CompletableJob dispatcher;
    public static final kotlinx.coroutines.CoroutineScope scope4;

    public GameSessionManager(DealStateDao dealStateDao) {
        super(new DealState(), dealStateDao);
    }

    /**
     * Each card index is mapped to its symbol with Card.Companion.fromIndex and appended to the
     * running string followed by a space. A null array gives the empty starting string.
     */
    public static String formatCards(int[] cardNumbers) {
        String strO = "";
        if (cardNumbers != null) {
            int length = cardNumbers.length;
            for (int i = 0; i < length; i++) {
                strO = HashCombiner.concat(CompositeHelper.builderOf(strO), Card.Companion.fromIndex(cardNumbers[i]).symbol, " ");
            }
        }
        return strO;
    }

    @Override
    public final DealState load() {
        // load returns a new DealState each time, without reading anything.
        return new DealState();
    }

    public final void importState(DealState dealStateFrom, int i, String str, boolean z) {
        Intrinsics.checkNotNullParameter("importedData", dealStateFrom);
        Object objF = getEntity();
        Intrinsics.checkNotNull(objF);
        DealState dealState = (DealState) objF;
        // Only when z is false and the deal is not yet imported is the current deal first saved as
        // version 1. version is then put back to 0, so the imported content below is saved as
        // version 0.
        if (!z && !dealState.imported) {
            updateAsync(dealState.dsid, 1);
            dealState.version = 1;
            saveEntity(dealState);
            deleteAsync(dealState.dsid, dealState.version);
            dealState.version = 0;
        }
        // imported and dealNumber are set after copyFrom, and so is the dealer unless str is "-".
        // These assignments therefore override whatever the copied data carried.
        dealState.copyFrom(dealStateFrom);
        dealState.imported = true;
        dealState.dealNumber = i;
        // "-" keeps the dealer that came with the imported data.
        if (!Intrinsics.areEqual(str, "-")) {
            dealState.dealer = str;
        }
        saveEntity(dealState);
        deleteAsync(dealState.dsid, dealState.version);
    }

    /** The held DealState, under the name the bidding actions read. */
    public final DealState value() {
        return getValue();
    }

    /** The cards dealt to the seat in the current deal (the screens' "player at the seat"); null with no deal. */
    public final int[] playerAt(app.bridge.bidding.SeatEntry seat) {
        // The seat must be a Seat instance; any other SeatEntry fails the cast with
        // ClassCastException.
        DealState deal = getValue();
        return deal == null ? null : deal.handOf((app.bridge.bidding.Seat) seat);
    }

    public final Seat currentPlayer() {
        Seat.Lookup bidRules = Seat.Companion;
        Object objF = getEntity();
        Intrinsics.checkNotNull(objF);
        // The dealer is stored as a seat name and turned back into a Seat by a name lookup.
        return bidRules.fromName(((DealState) objF).dealer);
    }

    public final int[] cardsFor(Seat seat) {
        Intrinsics.checkNotNullParameter("player", seat);
        DealState dealState = (DealState) getEntity();
        if (dealState != null) {
            return dealState.cardsFor(seat);
        }
        return null;
    }

    public final int getSetCount() {
        Object objF = getEntity();
        Intrinsics.checkNotNull(objF);
        // Counts the seats whose selected card is not -1, giving 0 to 4. For example N=5, S=-1,
        // W=12, E=-1 gives 2.
        int i = ((DealState) objF).selectedCardN != -1 ? 1 : 0;
        if (getCurrentTrick() != -1) {
            i++;
        }
        if (getCurrentLead() != -1) {
            i++;
        }
        Object objF2 = getEntity();
        Intrinsics.checkNotNull(objF2);
        return ((DealState) objF2).selectedCardE != -1 ? i + 1 : i;
    }

    public final int getCurrentTrick() {
        Object objF = getEntity();
        Intrinsics.checkNotNull(objF);
        // South's selected card, or -1 when none.
        return ((DealState) objF).selectedCardS;
    }

    public final int getCurrentLead() {
        Object objF = getEntity();
        Intrinsics.checkNotNull(objF);
        // West's selected card, or -1 when none.
        return ((DealState) objF).selectedCardW;
    }

    /**
     * i is the game state id (gsid). i2 is both the deal number and the id. i3 is the game of the rubber,
     * and i4 and i5 are the NS and EW part-scores.
     */
    public final void startDeal(int i, int i2, String str, Vulnerability vulnerability, int i3, int i4, int i5) {
        Intrinsics.checkNotNullParameter("dealer", str);
        // Both version 0 and version 1 of deal i2 go through updateAsync before the entity is
        // rewritten.
        updateAsync(i2, 0);
        updateAsync(i2, 1);
        Object objF = getEntity();
        Intrinsics.checkNotNull(objF);
        DealState dealState = (DealState) objF;
        String rubberState = vulnerability.rubberState;
        Intrinsics.checkNotNullParameter("_rubberState", rubberState);
        dealState.gameStateId = i;
        dealState.dealNumber = i2;
        dealState.dsid = i2;
        dealState.version = 0;
        dealState.dealer = str;
        dealState.hasBeenShown = false;
        dealState.hasBeenScored = false;
        // A deck of indices 0 to 51 is shuffled, then cut into four disjoint 13-card blocks, each
        // sorted. South gets positions 0-12, West 13-25, North 26-38 and East 39-51, so every card
        // is dealt exactly once.
        ArrayList arrayList = new ArrayList();
        for (int i6 = 0; i6 < 52; i6++) {
            arrayList.add(Integer.valueOf(i6));
        }
        Collections.shuffle(arrayList);
        int[] deck = CollectionsKt.toIntArray(arrayList);
        dealState.southHand = ArraysKt.sorted(ArraysKt.copyOfRange(0, 13, deck));
        dealState.westHand = ArraysKt.sorted(ArraysKt.copyOfRange(13, 26, deck));
        dealState.northHand = ArraysKt.sorted(ArraysKt.copyOfRange(26, 39, deck));
        dealState.eastHand = ArraysKt.sorted(ArraysKt.copyOfRange(39, 52, deck));
        // recalculate runs right after the new hands are in place, so whatever it derives is based
        // on this deal's cards.
        dealState.recalculate();
        dealState.imported = false;
        dealState.rubberState = rubberState;
        dealState.nsPartScore = i4;
        dealState.ewPartScore = i5;
        dealState.currentGame = i3;
        // Setting all four to -1 marks every seat as having no selected card, so getSetCount
        // returns 0 for a fresh deal.
        dealState.selectedCardN = -1;
        dealState.selectedCardS = -1;
        dealState.selectedCardW = -1;
        dealState.selectedCardE = -1;
        // Temporary hands are cleared to empty arrays, not null.
        dealState.tempSouthHand = new int[0];
        dealState.tempWestHand = new int[0];
        dealState.tempNorthHand = new int[0];
        dealState.tempEastHand = new int[0];
        dealState.animateNewDealState = 1;
        dealState.importBeingProcessed = false;
        dealState.screenChangeCounter = 0;
        saveEntity(dealState);
        deleteAsync(dealState.dsid, dealState.version);
    }

    /** The deal editor's names: how many seats have a selected card, East's and South's selection. */
    public final int getTrickNumber() {
        return getSetCount();
    }

    public final int getTrickPending() {
        DealState dealState = (DealState) getEntity();
        Intrinsics.checkNotNull(dealState);
        // East's selected card, or -1 when none.
        return dealState.selectedCardE;
    }

    public final int getLeadPending() {
        DealState dealState = (DealState) getEntity();
        Intrinsics.checkNotNull(dealState);
        // South's selected card, or -1 when none.
        return dealState.selectedCardS;
    }

    /** The vulnerability of the held deal. */
    public final Vulnerability getVulnerability() {
        DealState dealState = (DealState) getEntity();
        Intrinsics.checkNotNull(dealState);
        // The stored rubberState string, taken from vulnerability.rubberState in startDeal, is
        // decoded through Vulnerability.Companion.fromCode.
        return Vulnerability.Companion.fromCode(dealState.rubberState);
    }

    /** Sets the dealer (seat code) of the held deal and saves it. */
    public final void setDealer(String dealer) {
        DealState dealState = (DealState) getEntity();
        Intrinsics.checkNotNull(dealState);
        dealState.dealer = dealer;
        persist(dealState);
    }

    static {
        // Class-wide job and scope, built once when the class loads and shared by every instance.
        DealSettingsProvider dealSettingsProvider = new DealSettingsProvider(12, 0);
        dispatcher = Intrinsics.supervisorJob();
        scope4 = ViewBindings.coroutineScope(dealSettingsProvider.asContext());
    }
}
