/*
 * Holds one deal row as mutable public fields, which toContentValues turns into database columns
 * and copyFrom and copy duplicate deeply. The hands are int arrays of card ordinals, and each
 * hand's high-card points are kept beside it. setHand is the path that updates both together, and
 * recalculate, normalize and the no-argument constructor all go through it. equals, hashCode and
 * toString treat arrays by content, so two deals with the same cards in the same order are equal
 * even when they hold different array objects.
 */
package app.auction;

import android.content.ContentValues;

import app.bridge.bidding.Seat;
import app.bridge.ui.BidRepository;

import java.util.Arrays;
import java.util.Objects;

/**
 * One deal of the game (table deal_state): the dealer, the four hands as card ordinals (stored as
 * comma-separated text), their high-card points, the rubber state when it was dealt and the deal
 * screen's selection. Any added field must also be handled in the constructor, copyFrom,
 * toContentValues, equals, hashCode and toString.
 */
public final class DealState implements Copyable, ContentValuesSource {
    /**
     * One RubberCursorMapper instance serves as both Companion and CREATOR, so either name reaches
     * the same object.
     */
    public static final RubberCursorMapper Companion = new RubberCursorMapper();
    public static final RubberCursorMapper CREATOR = Companion;

    /**
     * Row id, also returned by getId, getSeatIndex and getSelectedIndex.
     */
    public int dsid;
    public int version;
    public int gameStateId;
    public int dealNumber;
    /**
     * Seat code string; the no-argument constructor stores Seat.SOUTH.code.
     */
    public String dealer;
    public boolean hasBeenShown;
    public boolean hasBeenScored;
    /**
     * The four hcp fields are derived from the hands by setHand. Assigning a hand field directly
     * leaves them stale until recalculate runs.
     */
    public int southHcp;
    public int westHcp;
    public int northHcp;
    public int eastHcp;
    /**
     * setHand, recalculate and getDeck iterate these arrays, so a null hand fails there with
     * NullPointerException.
     */
    public int[] southHand;
    public int[] westHand;
    public int[] northHand;
    public int[] eastHand;
    public boolean imported;
    /**
     * Read and written as the vulnerability label through getVulnerability and setVulnerability.
     */
    public String rubberState;
    public int currentGame;
    public int nsPartScore;
    public int ewPartScore;
    /**
     * -1 for every seat in a fresh deal.
     */
    public int selectedCardN;
    public int selectedCardS;
    public int selectedCardW;
    public int selectedCardE;
    /**
     * A second set of hands, empty arrays in a fresh deal. copyFrom clones them like the main
     * hands, and equals and hashCode compare them by content.
     */
    public int[] tempSouthHand;
    public int[] tempWestHand;
    public int[] tempNorthHand;
    public int[] tempEastHand;
    public int animationSpeed;
    public boolean createNewRubber;
    public boolean createNewDeal;
    public int animateNewDealState;
    public boolean importBeingProcessed;
    public int screenChangeCounter;

    /**
     * A new first deal, not yet shown: South deals, not vulnerable, the unshuffled pack cut in the blocks startDeal
     * deals (the deal screen fans South's 13 cards before the first New deal).
     */
    public DealState() {
        // The arguments follow the full constructor's order: dsid 0, version 0, gameStateId 1 and
        // dealNumber 1. The hands hold ordinals 0..12, 13..25, 26..38 and 39..51 for South, West,
        // North and East. currentGame is 1 and every selected card is -1.
        this(0, 0, 1, 1, Seat.SOUTH.code, false, false, 0, 0, 0, 0, packBlock(0), packBlock(13), packBlock(26), packBlock(39), false,
                "Not vul", 1, 0, 0, -1, -1, -1, -1, new int[0], new int[0], new int[0], new int[0], 0, false, false, 0,
                false, 0);
        // The hcp arguments above are 0; recalculate replaces them with the sums over the four
        // pack blocks.
        recalculate();
    }

    /**
     * Builds first, first+1 up to first+12; packBlock(39) gives 39 to 51, the last 13 ordinals of
     * a 52-card pack.
     */
    private static int[] packBlock(int first) {
        int[] cards = new int[13];
        for (int i = 0; i < 13; i++) {
            cards[i] = first + i;
        }
        return cards;
    }

    /**
     * Stores every argument as given, arrays included, without copying, so the caller and this
     * deal share those arrays. The hcp values are not checked against the hands.
     */
    public DealState(int dsid, int version, int gameStateId, int dealNumber, String dealer, boolean hasBeenShown, boolean hasBeenScored, int southHcp, int westHcp, int northHcp, int eastHcp, int[] southHand, int[] westHand, int[] northHand, int[] eastHand, boolean imported, String rubberState, int currentGame, int nsPartScore, int ewPartScore, int selectedCardN, int selectedCardS, int selectedCardW, int selectedCardE, int[] tempSouthHand, int[] tempWestHand, int[] tempNorthHand, int[] tempEastHand, int animationSpeed, boolean createNewRubber, boolean createNewDeal, int animateNewDealState, boolean importBeingProcessed, int screenChangeCounter) {
        this.dsid = dsid;
        this.version = version;
        this.gameStateId = gameStateId;
        this.dealNumber = dealNumber;
        this.dealer = dealer;
        this.hasBeenShown = hasBeenShown;
        this.hasBeenScored = hasBeenScored;
        this.southHcp = southHcp;
        this.westHcp = westHcp;
        this.northHcp = northHcp;
        this.eastHcp = eastHcp;
        this.southHand = southHand;
        this.westHand = westHand;
        this.northHand = northHand;
        this.eastHand = eastHand;
        this.imported = imported;
        this.rubberState = rubberState;
        this.currentGame = currentGame;
        this.nsPartScore = nsPartScore;
        this.ewPartScore = ewPartScore;
        this.selectedCardN = selectedCardN;
        this.selectedCardS = selectedCardS;
        this.selectedCardW = selectedCardW;
        this.selectedCardE = selectedCardE;
        this.tempSouthHand = tempSouthHand;
        this.tempWestHand = tempWestHand;
        this.tempNorthHand = tempNorthHand;
        this.tempEastHand = tempEastHand;
        this.animationSpeed = animationSpeed;
        this.createNewRubber = createNewRubber;
        this.createNewDeal = createNewDeal;
        this.animateNewDealState = animateNewDealState;
        this.importBeingProcessed = importBeingProcessed;
        this.screenChangeCounter = screenChangeCounter;
    }

    /** The deal's vulnerability label ("Not vul", "NS vul" ...), kept in rubberState. */
    public String getVulnerability() { return rubberState; }

    /**
     * Writes rubberState directly with no check that the value is a known label.
     */
    public void setVulnerability(String value) { rubberState = value; }

    /** The board number, kept in dealNumber. */
    public int getBoardNumber() { return dealNumber; }

    /**
     * Writes dealNumber directly; the other fields are not touched.
     */
    public void setBoardNumber(int value) { dealNumber = value; }

    /** The row id, kept in dsid. */
    public int getId() { return dsid; }

    /** The deal the save and export screens write (its row id, -1 for none). */
    public int getSeatIndex() { return dsid; }

    /**
     * Returns the same row id as getId and getSeatIndex.
     */
    public int getSelectedIndex() { return dsid; }

    /** The hand of a seat, as card ordinals. */
    public int[] getHand(Seat seat) {
        // SOUTH, WEST and NORTH pick their own fields; every other seat, EAST included, falls
        // through to eastHand.
        switch (seat) {
        case SOUTH:
            return southHand;
        case WEST:
            return westHand;
        case NORTH:
            return northHand;
        default:
            return eastHand;
        }
    }

    /**
     * handOf and cardsFor are plain aliases of getHand with the same seat mapping.
     */
    public int[] handOf(Seat seat) { return getHand(seat); }

    public int[] cardsFor(Seat seat) { return getHand(seat); }

    /** Replaces the hand of a seat and its high-card points. */
    public void setHand(Seat seat, int[] cards) {
        // The points are summed before any field changes, so if summing throws, neither the hand
        // nor its hcp has been altered.
        int hcp = 0;
        for (int card : cards) {
            hcp += app.bridge.bidding.Card.fromIndex(card).honorPoints;
        }
        // The array is stored as given, not copied. Its hcp is written in the same case, so the
        // pair agrees after this call.
        switch (seat) {
        case SOUTH:
            southHand = cards;
            southHcp = hcp;
            break;
        case WEST:
            westHand = cards;
            westHcp = hcp;
            break;
        case NORTH:
            northHand = cards;
            northHcp = hcp;
            break;
        default:
            eastHand = cards;
            eastHcp = hcp;
            break;
        }
    }

    /** Recounts the four high-card point totals from the hands. */
    public void recalculate() {
        // Passing each hand back into setHand keeps the same array and only refreshes its hcp.
        setHand(Seat.SOUTH, southHand);
        setHand(Seat.WEST, westHand);
        setHand(Seat.NORTH, northHand);
        setHand(Seat.EAST, eastHand);
    }

    /** True when each of the four hands holds 13 cards (a complete deal, as the deal editor needs). */
    public boolean isReady() {
        // Only lengths are checked, not duplicate cards or a full set of 52 ordinals, and a null
        // hand throws.
        return southHand.length == 13 && westHand.length == 13 && northHand.length == 13 && eastHand.length == 13;
    }

    /** Sorts the four hands and recounts their high-card points (after the deal editor moved cards). */
    public void normalize() {
        for (Seat seat : Seat.values()) {
            // Sorting a clone leaves any array shared with a caller or another deal unchanged.
            // setHand then stores the sorted copy and recounts its points.
            int[] cards = getHand(seat).clone();
            // Sorts in ascending ordinal order, so {30, 2, 17} becomes {2, 17, 30}.
            java.util.Arrays.sort(cards);
            setHand(seat, cards);
        }
    }

    /** The high-card points of a seat's hand. */
    public int getHcp(Seat seat) {
        // Same seat mapping as getHand: any seat other than SOUTH, WEST or NORTH reads eastHcp.
        switch (seat) {
        case SOUTH:
            return southHcp;
        case WEST:
            return westHcp;
        case NORTH:
            return northHcp;
        default:
            return eastHcp;
        }
    }

    /** All 52 cards of the four hands, South, West, North, East. */
    public int[] getDeck() {
        // The length is the sum of the four hand lengths: 52 when each hand holds 13, and shorter
        // when any hand is short.
        int[] deck = new int[southHand.length + westHand.length + northHand.length + eastHand.length];
        int index = 0;
        for (int[] hand : new int[][]{southHand, westHand, northHand, eastHand}) {
            // Each hand is copied at the running offset: South at 0, West at 13, North at 26 and
            // East at 39 when every hand is full.
            System.arraycopy(hand, 0, deck, index, hand.length);
            index += hand.length;
        }
        return deck;
    }

    @Override
    public boolean isCopyable() {
        // Always true, so any DealState may be the target of copyFrom.
        return true;
    }

    @Override
    public void copyFrom(Copyable other) {
        // Throws ClassCastException when other is not a DealState.
        DealState source = (DealState) other;
        dsid = source.dsid;
        version = source.version;
        gameStateId = source.gameStateId;
        dealNumber = source.dealNumber;
        dealer = source.dealer;
        hasBeenShown = source.hasBeenShown;
        hasBeenScored = source.hasBeenScored;
        southHcp = source.southHcp;
        westHcp = source.westHcp;
        northHcp = source.northHcp;
        eastHcp = source.eastHcp;
        // Arrays are cloned so this deal can be sorted or edited without touching the source, and
        // null stays null. Strings are shared because they are immutable.
        southHand = source.southHand == null ? null : source.southHand.clone();
        westHand = source.westHand == null ? null : source.westHand.clone();
        northHand = source.northHand == null ? null : source.northHand.clone();
        eastHand = source.eastHand == null ? null : source.eastHand.clone();
        imported = source.imported;
        rubberState = source.rubberState;
        currentGame = source.currentGame;
        nsPartScore = source.nsPartScore;
        ewPartScore = source.ewPartScore;
        selectedCardN = source.selectedCardN;
        selectedCardS = source.selectedCardS;
        selectedCardW = source.selectedCardW;
        selectedCardE = source.selectedCardE;
        tempSouthHand = source.tempSouthHand == null ? null : source.tempSouthHand.clone();
        tempWestHand = source.tempWestHand == null ? null : source.tempWestHand.clone();
        tempNorthHand = source.tempNorthHand == null ? null : source.tempNorthHand.clone();
        tempEastHand = source.tempEastHand == null ? null : source.tempEastHand.clone();
        animationSpeed = source.animationSpeed;
        createNewRubber = source.createNewRubber;
        createNewDeal = source.createNewDeal;
        animateNewDealState = source.animateNewDealState;
        importBeingProcessed = source.importBeingProcessed;
        screenChangeCounter = source.screenChangeCounter;
    }

    public DealState copy() {
        // The no-argument constructor first builds a default deal, then copyFrom overwrites every
        // field, hcp included, with this deal's values.
        DealState copy = new DealState();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ContentValues toContentValues() {
        // Keys are the snake_case column names; an insert or update with these values relies on
        // each key matching a deal_state column.
        ContentValues values = new ContentValues();
        values.put("dsid", dsid);
        values.put("version", version);
        values.put("game_state_id", gameStateId);
        values.put("deal_number", dealNumber);
        values.put("dealer", dealer);
        // Boolean fields go in as Boolean values, which Android's SQLite layer stores as 1 or 0.
        values.put("has_been_shown", hasBeenShown);
        values.put("has_been_scored", hasBeenScored);
        values.put("south_hcp", southHcp);
        values.put("west_hcp", westHcp);
        values.put("north_hcp", northHcp);
        values.put("east_hcp", eastHcp);
        // Each hand array becomes one text column through BidRepository.joinInts, and the temp
        // hands below are written the same way.
        values.put("south_hand", BidRepository.joinInts(southHand));
        values.put("west_hand", BidRepository.joinInts(westHand));
        values.put("north_hand", BidRepository.joinInts(northHand));
        values.put("east_hand", BidRepository.joinInts(eastHand));
        values.put("imported", imported);
        values.put("rubber_state", rubberState);
        values.put("current_game", currentGame);
        values.put("ns_part_score", nsPartScore);
        values.put("ew_part_score", ewPartScore);
        values.put("selected_card_n", selectedCardN);
        values.put("selected_card_s", selectedCardS);
        values.put("selected_card_w", selectedCardW);
        values.put("selected_card_e", selectedCardE);
        values.put("temp_south_hand", BidRepository.joinInts(tempSouthHand));
        values.put("temp_west_hand", BidRepository.joinInts(tempWestHand));
        values.put("temp_north_hand", BidRepository.joinInts(tempNorthHand));
        values.put("temp_east_hand", BidRepository.joinInts(tempEastHand));
        values.put("animation_speed", animationSpeed);
        values.put("create_new_rubber", createNewRubber);
        values.put("create_new_deal", createNewDeal);
        values.put("animate_new_deal_state", animateNewDealState);
        values.put("import_being_processed", importBeingProcessed);
        values.put("screen_change_counter", screenChangeCounter);
        return values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null other fails the instanceof test and returns false.
        if (!(other instanceof DealState)) {
            return false;
        }
        DealState o = (DealState) other;
        // Arrays.equals compares hands element by element, so two hands with the same cards in a
        // different order are unequal until normalize sorts both.
        return dsid == o.dsid && version == o.version && gameStateId == o.gameStateId && dealNumber == o.dealNumber
                && Objects.equals(dealer, o.dealer) && hasBeenShown == o.hasBeenShown && hasBeenScored == o.hasBeenScored && southHcp == o.southHcp
                && westHcp == o.westHcp && northHcp == o.northHcp && eastHcp == o.eastHcp && Arrays.equals(southHand, o.southHand)
                && Arrays.equals(westHand, o.westHand) && Arrays.equals(northHand, o.northHand) && Arrays.equals(eastHand, o.eastHand) && imported == o.imported
                && Objects.equals(rubberState, o.rubberState) && currentGame == o.currentGame && nsPartScore == o.nsPartScore && ewPartScore == o.ewPartScore
                && selectedCardN == o.selectedCardN && selectedCardS == o.selectedCardS && selectedCardW == o.selectedCardW && selectedCardE == o.selectedCardE
                && Arrays.equals(tempSouthHand, o.tempSouthHand) && Arrays.equals(tempWestHand, o.tempWestHand) && Arrays.equals(tempNorthHand, o.tempNorthHand) && Arrays.equals(tempEastHand, o.tempEastHand)
                && animationSpeed == o.animationSpeed && createNewRubber == o.createNewRubber && createNewDeal == o.createNewDeal && animateNewDealState == o.animateNewDealState
                && importBeingProcessed == o.importBeingProcessed && screenChangeCounter == o.screenChangeCounter;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes by content, matching the Arrays.equals checks, so equal deals
        // give equal hashes.
        return Objects.hash(dsid, version, gameStateId, dealNumber, dealer, hasBeenShown,
                hasBeenScored, southHcp, westHcp, northHcp, eastHcp, Arrays.hashCode(southHand),
                Arrays.hashCode(westHand), Arrays.hashCode(northHand), Arrays.hashCode(eastHand), imported, rubberState, currentGame,
                nsPartScore, ewPartScore, selectedCardN, selectedCardS, selectedCardW, selectedCardE,
                Arrays.hashCode(tempSouthHand), Arrays.hashCode(tempWestHand), Arrays.hashCode(tempNorthHand), Arrays.hashCode(tempEastHand), animationSpeed, createNewRubber,
                createNewDeal, animateNewDealState, importBeingProcessed, screenChangeCounter);
    }

    @Override
    public String toString() {
        // Arrays.toString prints each hand by content, such as [0, 1, 2], rather than as an
        // identity string.
        return "DealState(dsid=" + dsid + ", version=" + version + ", gameStateId=" + gameStateId
                + ", dealNumber=" + dealNumber + ", dealer=" + dealer + ", hasBeenShown=" + hasBeenShown
                + ", hasBeenScored=" + hasBeenScored + ", southHcp=" + southHcp + ", westHcp=" + westHcp
                + ", northHcp=" + northHcp + ", eastHcp=" + eastHcp + ", southHand=" + Arrays.toString(southHand)
                + ", westHand=" + Arrays.toString(westHand) + ", northHand=" + Arrays.toString(northHand) + ", eastHand=" + Arrays.toString(eastHand)
                + ", imported=" + imported + ", rubberState=" + rubberState + ", currentGame=" + currentGame
                + ", nsPartScore=" + nsPartScore + ", ewPartScore=" + ewPartScore + ", selectedCardN=" + selectedCardN
                + ", selectedCardS=" + selectedCardS + ", selectedCardW=" + selectedCardW + ", selectedCardE=" + selectedCardE
                + ", tempSouthHand=" + Arrays.toString(tempSouthHand) + ", tempWestHand=" + Arrays.toString(tempWestHand) + ", tempNorthHand=" + Arrays.toString(tempNorthHand)
                + ", tempEastHand=" + Arrays.toString(tempEastHand) + ", animationSpeed=" + animationSpeed + ", createNewRubber=" + createNewRubber
                + ", createNewDeal=" + createNewDeal + ", animateNewDealState=" + animateNewDealState + ", importBeingProcessed=" + importBeingProcessed
                + ", screenChangeCounter=" + screenChangeCounter + ")";
    }
}
